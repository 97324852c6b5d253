package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Coupon log response with the same entry fields as ApplyListBean.ListBean; payFee is whole here.
 */
public class CouponListBean extends BaseBean {

    /**
     * curson : null
     * data : {"coupon":0,"list":[{"bindId":null,"createTime":"2019-11-17 21:40:03","logId":"b3746f69976aebc4fe676c19a5708e6f","payEnd":0,"payFee":50,"payType":"exchange","remark":"周年庆","status":3,"userId":"e731f9a1"}]}
     * erros : null
     * extra : null
     */

    public Object curson;
    public DataBean data;
    public Object erros;
    public Object extra;

    public static class DataBean {
        /**
         * coupon : 0
         * list : [{"bindId":null,"createTime":"2019-11-17 21:40:03","logId":"b3746f69976aebc4fe676c19a5708e6f","payEnd":0,"payFee":50,"payType":"exchange","remark":"周年庆","status":3,"userId":"e731f9a1"}]
         */

        public int coupon;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * bindId : null
             * createTime : 2019-11-17 21:40:03
             * logId : b3746f69976aebc4fe676c19a5708e6f
             * payEnd : 0
             * payFee : 50
             * payType : exchange
             * remark : 周年庆
             * status : 3
             * userId : e731f9a1
             */

            public String bindId;
            public String createTime;
            public String logId;
            public int payEnd;
            public int payFee;
            public String payType;
            public String remark;
            public int status;
            public String userId;
        }
    }
}
