/*
 * Holds one order's detail: prices, coupon amounts, status and type codes as ints, address and
 * contact strings, and several Object fields for payment, express and evaluation data.
 */
package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

public class OrderInfoBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public int payPrice;
        public Object payTime;
        public int canCoupon;
        public Object score;
        public int status;
        public Object remark;
        public String userId;
        public String address;
        public String spuId;
        public Object expressNo;
        public String title;
        /**
         * canIncome and realIncome are double while the price fields are int, so mixing them in
         * arithmetic promotes to double.
         */
        public double canIncome;
        public String orderId;
        public int price;
        public double realIncome;
        public int orderType;
        /**
         * The field is spelled creatTime, not createTime as in the other beans.
         */
        public String creatTime;
        public int orderNum;
        public int backCoupon;
        public String addressName;
        public int realCoupon;
        public int realPayPrice;
        public Object payType;
        public String addressPhone;
        public int orPayPrice;
        public String smallImage;
        public Object evaluation;
        public Object expressName;
        public Object evaluationTime;
    }
}
