package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Paged list of dynamic entries.
 */
public class DynamicListBean extends BaseBean {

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
         * current : 1
         * orders : []
         * pages : 0
         * searchCount : true
         * size : 2
         * total : 2
         */

        public int current;
        public int pages;
        public boolean searchCount;
        public int size;
        public int total;
        public List<?> orders;
        public List<RecordsBean> records;

        public static class RecordsBean {
            /**
             * avatar : null
             * city : 成都
             * content : 呵呵
             * createTime : 2019-11-16 00:02:51
             * distance : 1343
             * dyId : 0eaede24fecb11c9ea8e2c30
             * hour : 4分钟前
             * lat : 123
             * lng : 123
             * status : 1
             * totalCommit : null
             * userId : 53c202a8a16a4e80bbc98a2425dc915a
             * zan : 0
             * zanId : 0
             */

            public Object avatar;
            public String city;
            public String content;
            public String createTime;
            public int distance;
            public String dyId;
            public String hour;
            public String lat;
            public String lng;
            public String nickName;
            /**
             * int here but String in DynamicInfoBean; keep both in mind when comparing entries.
             */
            public int status;
            public Object totalCommit;
            public String userId;
            public int zan;
            public long zanId;
            public List<String> picsArray;
        }
    }
}
