package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Goods list response; data is the list itself.
 */
public class GoodsListBean extends BaseBean {

    /**
     * curson : null
     * erros : null
     * extra : null
     */

    public Object curson;
    public Object erros;
    public Object extra;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * collectId : null
         * ficti : 0
         * giveExp : 0
         * integral : 0.00
         * integralPrice : 0
         * otPrice : 0
         * pinfo : 博胡
         * pname : 呵呵呵呵呵
         * price : 0
         * sales : 0
         * spuId : 94dc5a782358df2fa72c9029627cf514
         * stock : 0
         * unitName : null
         */

        public Object collectId;
        public int ficti;
        public int giveExp;
        /**
         * A String here but a {"$numberLong"} object in GoodsInfoBean.
         */
        public String integral;
        public int integralPrice;
        public int otPrice;
        public String pinfo;
        public String pname;
        public int price;
        public int sales;
        public String smallImage;
        public String spuId;
        public int stock;
        public String unitName;
    }
}
