/*
 * Holds a response whose data is a list of order summaries.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class OrderListBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public List<DataBean> data;

    public static class DataBean {

        public String orderId;
        public String title;
        /**
         * Unlike OrderInfoBean, status, backCoupon, orderType and payPrice are Strings here, while
         * price and orderNum stay int.
         */
        public String status;
        public int price;
        public int orderNum;
        public String backCoupon;
        public String orderType;
        public String smallImage;
        public String payPrice;
    }
}
