/*
 * Response model listing group products. It has the same fields as GroupInfoBean.GroupProductBean,
 * except that otPrice is an int and smallImage a String here, while both are Object there.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class GroupListBean extends BaseBean {

    /**
     * curson : null
     * erros : null
     * extra : null
     */

    public Object curson;
    public Object erros;
    public Object extra;
    /**
     * data is a bare JSON array of group entries.
     */
    public List<DataBean> data;

    public static class DataBean {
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
         */

        public String createTime;
        public int curIssue;
        public int groupAmount;
        public int groupCoupon;
        public int groupExchange;
        public String groupId;
        /**
         * groupIncome and groupToSum are strings, even though the sample shows them as plain
         * numbers.
         */
        public String groupIncome;
        public int groupPrice;
        public int groupSort;
        public String groupTitle;
        public String groupToSum;
        public int groupUnAmount;
        public int groupUnCoupon;
        public int groupUserGet;
        public int groupUserNum;
        public int isShow;
        /**
         * An int here, although the sample shows null for this key.
         */
        public int otPrice;
        public String productId;
        public String smallImage;
    }
}
