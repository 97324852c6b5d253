package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Goods detail with group-buy data attached.
 */
public class GroupInfoBean extends BaseBean {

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
         * description : null
         * ficti : 0
         * giveExp : 3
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
        public String description;
        public int ficti;
        public int giveExp;
        /**
         * Typed here, but Object in GoodsInfoBean; the two beans are not interchangeable.
         */
        public GroupProductBean groupProduct;
        public GoodsInfoBean.DataBean.IntegralBean integral;
        public int integralPrice;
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
        public String sliderImage;
        public String smallImage;
        public int sort;
        public String spuId;
        public int stock;
        public Object unitName;
        /**
         * Users in the current round; it can be null when nobody has joined, so check it before
         * iterating.
         */
        public List<CurUsersListBean> curUsersList;
        public List<String> descPics;

        /**
         * One participant in the current group round.
         */
        public static class CurUsersListBean {
            public String avatar;
            public int backOk;
            public int coupon;
            public String createTime;
            public int curIssue;
            public int curNum;
            public int exchange;
            public int giveOk;
            public String groupId;
            public int income;
            /**
             * Kept as text, like the list beans; the detail beans hold integral as a {"$numberLong"} object.
             */
            public String integral;
            public String joinId;
            public String name;
            public String userId;
            public int vuser;
            public int whoGet;
        }

        /**
         * Same fields as GroupListBean.DataBean, except that otPrice and smallImage are typed
         * Object here.
         */
        public static class GroupProductBean {
            /**
             * createTime : 2019-11-29 12:09:57
             * curIssue : 1
             * groupAmount : 540
             * groupCoupon : 540
             * groupExchange : 540
             * groupId : 424700f6464e4db7843f59aaa4c90f77
             * groupIncome : 0
             * groupPrice : 10
             * groupSort : 0
             * groupToSum : 1
             * groupUnAmount : 540
             * groupUnCoupon : 540
             * groupUserGet : 1
             * groupUserNum : 10
             * isShow : 1
             * otPrice : null
             * productId : 9d69fe0bcd2b9ed8d1dd7b148eb0897a
             * smallImage : null
             */

            public String createTime;
            public int curIssue;
            /**
             * In the sample, groupAmount equals groupUnAmount at 540.
             */
            public int groupAmount;
            public int groupCoupon;
            public int groupExchange;
            public String groupId;
            public String groupIncome;
            public int groupPrice;
            public int groupSort;
            public String groupTitle;
            /**
             * A String although the sample value is 1.
             */
            public String groupToSum;
            public int groupUnAmount;
            public int groupUnCoupon;
            public int groupUserGet;
            /**
             * groupUserNum is the group size, 10 in the sample.
             */
            public int groupUserNum;
            public int isShow;
            public Object otPrice;
            public String productId;
            public Object smallImage;
        }

    }
}
