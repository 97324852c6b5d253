package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Detail response for a single dynamic entry.
 */
public class DynamicInfoBean extends BaseBean {

    /**
     * curson : null
     * erros : null
     * extra : null
     */

    public Object curson;
    public DataBean data;
    public Object erros;
    public Object extra;

    public static class DataBean {
        /**
         * city : 成都
         * content : 呵呵
         * createTime : 2019-11-16 00:02:51
         * distance : 1343
         * dyId : 0eaede24fecb11c9ea8e2c30
         * hour : 6分钟前
         * lat : 123
         * lng : 123
         * status : 2
         * totalCommit : null
         * userId : 53c202a8a16a4e80bbc98a2425dc915a
         * zan : 1
         * zanId : 11
         */

        public String avatar;
        public String city;
        public String content;
        public String createTime;
        public int distance;
        public String dyId;
        public String hour;
        /**
         * lat and lng arrive as strings here, unlike the doubles in AddressListBean; parse them
         * before use.
         */
        public String lat;
        public String lng;
        public String nickName;
        /**
         * status is a String here but an int in DynamicListBean.RecordsBean, so values cannot be
         * shared between the two types without conversion.
         */
        public String status;
        /**
         * totalCommit is a String; the sample shows null.
         */
        public String totalCommit;
        public String userId;
        public int zan;
        public long zanId;
        public List<String> picsArray;
    }
}
