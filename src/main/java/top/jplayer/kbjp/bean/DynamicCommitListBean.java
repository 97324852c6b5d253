package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Paged comment response; records holds the current page.
 */
public class DynamicCommitListBean extends BaseBean {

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
         * total : 3
         */

        public int current;
        public int pages;
        public boolean searchCount;
        public int size;
        /**
         * total counts all items across pages, while size is the page size.
         */
        public int total;
        public List<?> orders;
        public List<RecordsBean> records;

        public static class RecordsBean {
            /**
             * commitId : null
             * commitReplyList : null
             * content : 加油
             * createTime : 2019-11-15 23:36:26
             * dynamicId : null
             * hour : null
             * remark :
             * replyId : 9453b6029a714bca1fd519ad
             * userId : 62f349e66e034d35878896162cc820ed
             * zan : 0
             * zanId : 0
             */

            public String avatar;
            public String commitId;
            /**
             * Replies reuse RecordsBean, so nesting can go to any depth; the sample shows null
             * here.
             */
            public List<RecordsBean> commitReplyList;
            public String content;
            public String createTime;
            public String dynamicId;
            public String hour;
            public String nickName;
            public String byUserId;
            public String remark;
            public String replyId;
            public String userId;
            public int zan;
            /**
             * zanId is a long, unlike zan, so large identifiers fit without overflow.
             */
            public long zanId;
        }
    }
}
