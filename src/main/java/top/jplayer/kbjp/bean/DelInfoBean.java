package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Single-object response carrying two integer amounts.
 */
public class DelInfoBean extends BaseBean {

    /**
     * curson : null
     * data : {"delCoupon":15,"delPrice":2035}
     * erros : null
     * extra : null
     */

    public Object curson;
    public DataBean data;
    public Object erros;
    public Object extra;

    public static class DataBean {
        /**
         * delCoupon : 15
         * delPrice : 2035
         */

        public int delCoupon;
        /**
         * A missing field reads as 0 because both are primitives.
         */
        public int delPrice;
    }
}
