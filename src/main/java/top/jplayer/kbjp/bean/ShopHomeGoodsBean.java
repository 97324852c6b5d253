/*
 * Holds a shop home response whose single data object carries four lists: banners, categories,
 * haoWu goods and goods. The banner and goods classes repeat the field sets of the matching nested
 * classes in HomePageBean. They are still separate types, so elements cannot be shared between the
 * two beans without copying.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class ShopHomeGoodsBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {
        public List<BannerListBean> bannerList;
        public List<CategoryListBean> categoryList;
        public List<HaoWuListBean> haoWuList;
        public List<GoodsListBean> goodsList;

        public static class BannerListBean {

            public String bannerId;

            public String type;

            public String url;
            public String createTime;
            public String linkType;
            public String remark;
            /**
             * isShow is a primitive boolean, so it reads false when never set.
             */
            public boolean isShow;
            public Object linkValue;

        }

        /**
         * Mixes types: pid and cateId are ints, status and cateType are Strings, and updateTime
         * and updateBy are Object.
         */
        public static class CategoryListBean {

            public String cateName;
            public String cateIcon;
            public String remark;

            public int pid;
            public String createTime;
            public String createBy;
            public Object updateTime;
            public Object updateBy;

            public String status;
            public String cateType;
            public int cateId;
        }

        /**
         * Declares exactly the same fields and types as GoodsListBean below, in a different order.
         * The two are still not interchangeable.
         */
        public static class HaoWuListBean {

            public String spuId;
            public String pname;
            public String integral;
            public int price;
            public int otPrice;
            public String pinfo;
            public String unitName;
            public int sales;
            public int stock;
            public String smallImage;
            public int integralPrice;

            public int giveExp;
            public Object collectId;

            public int ficti;
        }

        public static class GoodsListBean {

            public String spuId;
            public String pname;
            public String pinfo;
            public Object collectId;
            public int ficti;
            public int giveExp;
            public String integral;
            public String unitName;
            public int sales;
            public int stock;
            public String smallImage;
            public int price;
            public int otPrice;
            /**
             * integralPrice is an int while integral is a String.
             */
            public int integralPrice;
        }
    }
}
