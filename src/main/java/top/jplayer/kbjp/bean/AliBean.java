package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Payment response; success is a primitive, so a missing value reads as false.
 */
public class AliBean extends BaseBean {

    /**
     * curson : null
     * data : {"body":"支付商品金额asdasd","code":null,"errorCode":null,"merchantOrderNo":null,"msg":null,"outTradeNo":null,"params":null,"sellerId":null,"subCode":null,"subMsg":null,"success":true,"totalAmount":null,"tradeNo":null}
     * erros : null
     * extra : null
     */

    public Object curson;
    public DataBean data;
    public Object erros;
    public Object extra;

    public static class DataBean {
        /**
         * body : 支付商品金额asdasd
         * code : null
         * errorCode : null
         * merchantOrderNo : null
         * msg : null
         * outTradeNo : null
         * params : null
         * sellerId : null
         * subCode : null
         * subMsg : null
         * success : true
         * totalAmount : null
         * tradeNo : null
         */

        public String body;
        public Object code;
        public Object errorCode;
        public Object merchantOrderNo;
        public Object msg;
        public Object outTradeNo;
        public Object params;
        public Object sellerId;
        public Object subCode;
        public Object subMsg;
        public boolean success;
        public Object totalAmount;
        public Object tradeNo;
    }
}
