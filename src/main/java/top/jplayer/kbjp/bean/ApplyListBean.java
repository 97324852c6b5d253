/*
 * Response model for a list of withdrawal applications: a top-level amount plus a list of log
 * entries. Field names mirror the keys in the sample JSON below, which is how each value lines up
 * with its field.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Adds the curson, erros and extra wrapper fields on top of BaseBean; the sample shows all three
 * as null.
 */
public class ApplyListBean extends BaseBean {

    /**
     * curson : null
     * data : {"amount":0,"list":[{"bindId":"61bd4428462673d5e06da961522cee06","createTime":"2019-11-22 09:59:14","logId":"31adfc243eb0a27b9e3fbd89002fcce8","payEnd":0,"payFee":2.0,"payType":"NCA","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"d6a45d43eb38a1c315ab58c697c83764","createTime":"2019-11-20 14:04:07","logId":"12d390d041f52c4f5c248caf5c50b6ce","payEnd":0,"payFee":1.0,"payType":"NCA","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"bdec232106f1aa6064d63be909805b7b","createTime":"2019-11-20 08:11:55","logId":"c490a6c56e9e7f8fed4fb6fcd9033c3b","payEnd":0,"payFee":1.0,"payType":"NCA","remark":"申请提现","status":3,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"bdec232106f1aa6064d63be909805b7b","createTime":"2019-11-20 08:09:59","logId":"25108c44b4a8abd9ec75d3af19cd8c1b","payEnd":0,"payFee":1.0,"payType":"NCA","remark":"申请提现","status":3,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"6ab0b975f5978b0bc7748a3b2851a53a","createTime":"2019-11-20 08:07:23","logId":"1cf1cc85a105fdffac4342cc837525eb","payEnd":0,"payFee":2.0,"payType":"WX","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"6ab0b975f5978b0bc7748a3b2851a53a","createTime":"2019-11-20 08:05:53","logId":"390e45dc2a38a5c38cfbce8be47f6a0e","payEnd":0,"payFee":1.0,"payType":"WX","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"6ab0b975f5978b0bc7748a3b2851a53a","createTime":"2019-11-20 07:58:12","logId":"0ad913363f1db5422b24a25cb898917a","payEnd":0,"payFee":1.0,"payType":"WX","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"ff8080817780f530017781edd1670001","createTime":"2019-10-29 14:24:59","logId":"604335062100a8c2ac3878aa72ebff33","payEnd":0,"payFee":0.1,"payType":"WX","remark":"申请提现","status":2,"userId":"53c202a8a16a4e80bbc98a2425dc915a"}]}
     * erros : null
     * extra : null
     */

    public Object curson;
    /**
     * A single object that holds both the amount and the entry list.
     */
    public DataBean data;
    /**
     * Typed as Object because the sample only ever shows null, so any JSON shape can land here.
     */
    public Object erros;
    public Object extra;

    /**
     * Wraps the list together with an int amount, which is 0 in the sample.
     */
    public static class DataBean {
        /**
         * amount : 0
         * list : [{"bindId":"61bd4428462673d5e06da961522cee06","createTime":"2019-11-22 09:59:14","logId":"31adfc243eb0a27b9e3fbd89002fcce8","payEnd":0,"payFee":2.0,"payType":"NCA","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"d6a45d43eb38a1c315ab58c697c83764","createTime":"2019-11-20 14:04:07","logId":"12d390d041f52c4f5c248caf5c50b6ce","payEnd":0,"payFee":1.0,"payType":"NCA","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"bdec232106f1aa6064d63be909805b7b","createTime":"2019-11-20 08:11:55","logId":"c490a6c56e9e7f8fed4fb6fcd9033c3b","payEnd":0,"payFee":1.0,"payType":"NCA","remark":"申请提现","status":3,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"bdec232106f1aa6064d63be909805b7b","createTime":"2019-11-20 08:09:59","logId":"25108c44b4a8abd9ec75d3af19cd8c1b","payEnd":0,"payFee":1.0,"payType":"NCA","remark":"申请提现","status":3,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"6ab0b975f5978b0bc7748a3b2851a53a","createTime":"2019-11-20 08:07:23","logId":"1cf1cc85a105fdffac4342cc837525eb","payEnd":0,"payFee":2.0,"payType":"WX","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"6ab0b975f5978b0bc7748a3b2851a53a","createTime":"2019-11-20 08:05:53","logId":"390e45dc2a38a5c38cfbce8be47f6a0e","payEnd":0,"payFee":1.0,"payType":"WX","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"6ab0b975f5978b0bc7748a3b2851a53a","createTime":"2019-11-20 07:58:12","logId":"0ad913363f1db5422b24a25cb898917a","payEnd":0,"payFee":1.0,"payType":"WX","remark":"申请提现","status":2,"userId":"d6a45d43eb38a1c315ab58c697c83764"},{"bindId":"ff8080817780f530017781edd1670001","createTime":"2019-10-29 14:24:59","logId":"604335062100a8c2ac3878aa72ebff33","payEnd":0,"payFee":0.1,"payType":"WX","remark":"申请提现","status":2,"userId":"53c202a8a16a4e80bbc98a2425dc915a"}]
         */

        public int amount;
        /**
         * The sample entries run newest first. The model only holds them in the order they arrive
         * and never sorts them.
         */
        public List<ListBean> list;

        /**
         * One application log entry. CouponListBean has the same fields but with an int payFee.
         */
        public static class ListBean {
            /**
             * bindId : 61bd4428462673d5e06da961522cee06
             * createTime : 2019-11-22 09:59:14
             * logId : 31adfc243eb0a27b9e3fbd89002fcce8
             * payEnd : 0
             * payFee : 2.0
             * payType : NCA
             * remark : 申请提现
             * status : 2
             * userId : d6a45d43eb38a1c315ab58c697c83764
             */

            public String bindId;
            /**
             * Kept as text in "yyyy-MM-dd HH:mm:ss" form; nothing here parses it.
             */
            public String createTime;
            public String logId;
            /**
             * Every sample entry has 0 here.
             */
            public int payEnd;
            /**
             * A double, as the sample values include 2.0 and 0.1.
             */
            public double payFee;
            /**
             * A plain string code with no enum behind it; the sample uses two different codes.
             */
            public String payType;
            public String remark;
            /**
             * The sample shows 2 and 3, but the values are not defined anywhere in this model.
             */
            public int status;
            /**
             * A string id that can differ from bindId, as several sample entries show.
             */
            public String userId;
        }
    }
}
