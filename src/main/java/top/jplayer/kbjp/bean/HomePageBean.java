/*
 * Holds a home-page response whose single data object bundles three lists (banners, ads and goods)
 * plus an estimatedIntegral string. Each list element is its own nested class with public fields.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class HomePageBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public String estimatedIntegral;
        public List<BannerListBean> bannerList;
        public List<AdvListBean> advList;
        public List<GoodsListBean> goodsList;

        public static class BannerListBean {

            public String bannerId;
            public String createTime;
            public String linkType;
            public String remark;
            public boolean isShow;
            /**
             * Typed Object, so the value is kept as whatever was assigned and must be cast or
             * checked before use.
             */
            public Object linkValue;


            public String type;


            public String url;
        }

        public static class AdvListBean {

            public String advId;

            public String content;
            public String createTime;
            /**
             * Unlike the banner class, type and url here are Object rather than String.
             */
            public Object type;
            public Object url;
        }

        public static class GoodsListBean {

            public String spuId;
            public String pname;
            public String integral;
            /**
             * price and otPrice are ints while integral is a String, so comparing them needs a
             * parse.
             */
            public int price;
            public int otPrice;
            public String pinfo;
            public String unitName;
            public int sales;
            public int stock;
            public String smallImage;
            public int integralPrice;
            public Object collectId;
            public int ficti;
            public int giveExp;
        }
    }
}
