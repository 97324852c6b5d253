/*
 * Response model for experience-point log entries, each with a change amount, a running end value,
 * a type code and a remark.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class ExpListBean extends BaseBean {

    /**
     * curson : null
     * data : [{"bindId":null,"createTime":"1970-01-01 08:00:00","exp":22,"expEnd":0,"logId":"b3372df8a72230345d7f9a02e4d9b2c2","payType":"sys","payTypeStr":"","remark":"手动清空","status":5,"userId":"53c202a8a16a4e80bbc98a2425dc915a"},{"bindId":null,"createTime":"1970-01-01 08:00:00","exp":22,"expEnd":0,"logId":"9c5278ac238ecb8eeb41bd415a39cd75","payType":"sys","payTypeStr":"","remark":"sdada","status":5,"userId":"53c202a8a16a4e80bbc98a2425dc915a"}]
     * erros : null
     * extra : null
     */

    public Object curson;
    public Object erros;
    public Object extra;
    /**
     * Here data is a bare JSON array, unlike ApplyListBean, which wraps its list inside an object.
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * bindId : null
         * createTime : 1970-01-01 08:00:00
         * exp : 22
         * expEnd : 0
         * logId : b3372df8a72230345d7f9a02e4d9b2c2
         * payType : sys
         * payTypeStr :
         * remark : 手动清空
         * status : 5
         * userId : 53c202a8a16a4e80bbc98a2425dc915a
         */

        public String bindId;
        public String createTime;
        /**
         * The change in experience for this entry; expEnd beside it is 0 in both sample entries.
         */
        public int exp;
        public int expEnd;
        public String logId;
        public String payType;
        /**
         * Empty in every sample entry, even though payType is set.
         */
        public String payTypeStr;
        public String remark;
        public int status;
        public String userId;
    }
}
