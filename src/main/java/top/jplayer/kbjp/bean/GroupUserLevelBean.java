/*
 * Holds a response carrying one user's group-level record: ids, names, avatar and int counts such
 * as directNum and indirectNum.
 */
package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

public class GroupUserLevelBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    /**
     * A single object, not a list as in GroupUserInfoBean.
     */
    public DataBean data;

    public static class DataBean {

        public String gpUserId;
        public String createTime;
        public String puserId;
        public String pnickName;
        public int userAmount;
        public int groupLevel;
        public int indirectNum;
        public String userId;
        public String userAvatar;
        public int directNum;
        public String shortId;
        public String nickName;
    }
}
