package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Response wrapper for contact and notice data; data is a single object, not a list.
 */
public class AboutMeBean extends BaseBean {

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
         * noticeContent : 的名称
         * noticeTitle : 公告标题
         * noticeType : noticeType3
         * remark : null
         */

        public String callPhone;
        public String email;
        public String noticeContent;
        public String noticeTitle;
        public String noticeType;
        public Object remark;
    }
}
