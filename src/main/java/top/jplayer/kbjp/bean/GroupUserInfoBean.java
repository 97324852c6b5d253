/*
 * Holds a response whose data is a list of per-user entries. Each entry mixes string identifiers
 * and display fields with int counters, and every field is public and read or written directly.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class GroupUserInfoBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    /**
     * Unset, it is null, not an empty list.
     */
    public List<DataBean> data;

    public static class DataBean {

        public int vuser;
        public int whoGet;
        public int exchange;
        public int curNum;
        public String name;
        public String groupId;
        public String createTime;
        public String joinId;
        public String userId;
        public String avatar;
        public int backOk;
        public int giveOk;
        public String integral;
        public int income;
        public int coupon;
        public int curIssue;
    }
}
