package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Goods detail response.
 */
public class GoodsInfoBean extends BaseBean {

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
         * cateId : b18e0e4a6cc284b5e6a6d43e1ed582cd
         * createTime : 2019-11-28 15:26:34
         * curUsersList : null
         * description : null
         * ficti : 0
         * giveExp : 3
         * groupProduct : null
         * integral : {"$numberLong":"0"}
         * integralPrice : 5636
         * isCollect : 0
         * isGood : false
         * isRebate : false
         * isShow : true
         * otPrice : 5869
         * pinfo : 手机大降价
         * pname : 苹果手机
         * price : 4695
         * rebatePrice : 0
         * sales : 0
         * sort : 0
         * spuId : 9d69fe0bcd2b9ed8d1dd7b148eb0897a
         * stock : 0
         * unitName : null
         */

        public String cateId;
        public String createTime;
        public Object curUsersList;
        public String description;
        public int ficti;
        public int giveExp;
        public Object groupProduct;
        public IntegralBean integral;
        public int integralPrice;
        /**
         * isCollect is an int flag, not a boolean; the sample shows 0.
         */
        public int isCollect;
        public boolean isGood;
        public boolean isRebate;
        public boolean isShow;
        public int otPrice;
        public String pinfo;
        public String pname;
        public int price;
        public int rebatePrice;
        public int sales;
        /**
         * sliderImage is a single String while descPics is a list.
         */
        public String sliderImage;
        public String smallImage;
        public int sort;
        public String spuId;
        public int stock;
        public Object unitName;
        public List<String> descPics;

        public static class IntegralBean {
            /**
             * $numberLong : 0
             */

            public String $numberLong;
        }
    }
}
