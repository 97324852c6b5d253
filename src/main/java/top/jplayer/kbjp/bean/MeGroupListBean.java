/*
 * Holds a response whose data is a list of group entries for a user.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class MeGroupListBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public List<DataBean> data;

    /**
     * Repeats every field of GroupUserInfoBean.DataBean with the same types and adds groupEnd,
     * tempGet, groupTitle and smallImage. It is a separate class, so values must be copied field
     * by field between the two.
     */
    public static class DataBean {

        public int vuser;
        public int whoGet;
        public int groupEnd;
        public int tempGet;
        public int exchange;
        public int curNum;
        public String groupTitle;
        public String name;
        public String groupId;
        public String createTime;
        public String joinId;
        public String userId;
        public String avatar;
        public int giveOk;
        public String integral;
        public int income;
        public int coupon;
        public String smallImage;
        public int curIssue;
        public int backOk;
    }
}
