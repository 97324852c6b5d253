/*
 * Holds a response whose data is a list of rank entries with user name, id, avatar and the ints
 * count, num and amountChange.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class RankListBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public List<DataBean> data;

    public static class DataBean {

        public String nickName;
        public String userId;
        public int count;
        public String avatar;
        /**
         * createTime and buserId are typed Object.
         */
        public Object createTime;
        public String shortId;
        public int num;
        public Object buserId;
        public int amountChange;
    }
}
