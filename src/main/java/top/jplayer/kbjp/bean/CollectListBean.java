package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Favourites list response; data is the list itself.
 */
public class CollectListBean extends BaseBean {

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
         * giveExp : 3
         * integral : 0.00
         * integralPrice : 5636
         * otPrice : 5869
         * pinfo : 手机大降价
         * pname : 苹果手机
         * price : 4695
         * sales : 0
         * spuId : 9d69fe0bcd2b9ed8d1dd7b148eb0897a
         * stock : 0
         * unitName : null
         */

        public String collectId;
        public int ficti;
        public int giveExp;
        /**
         * integral is kept as a string, matching the sample "0.00", so it keeps its decimal text.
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
        public Object unitName;
    }
}
