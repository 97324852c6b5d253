/*
 * Holds a response whose data pairs two int totals, sumPond and exchange, with a list of log
 * entries.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class PondChangeListBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public int sumPond;
        public int exchange;
        public List<ListBean> list;

        /**
         * Each entry holds payFee, payEnd and status as ints, with ids, payType, remark and
         * createTime as Strings.
         */
        public static class ListBean {

            public String logId;
            public int payFee;
            public int payEnd;
            public String createTime;
            public String remark;
            public String payType;
            public String bindId;
            public String userId;
            public int status;
        }
    }
}
