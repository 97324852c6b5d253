/*
 * Response model for a user's direct members. countOrder and directNum are kept as strings, so a
 * value such as "0.000" keeps its three decimals.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class GroupUserDirectListBean extends BaseBean {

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
         * countOrder : 0.000
         * createTime : 2019-11-18 17:38:44
         * directNum : 0
         * groupLevel : 0
         * userId : 67cac9f05c024af0816ed6116fef79a8
         */

        public String avatar;
        public String countOrder;
        public String createTime;
        public String directNum;
        public int groupLevel;
        public String nickName;
        public String userId;
    }
}
