/*
 * Holds a response whose data is one user's profile: account ids, names, location, avatar, codes
 * and tokens as Strings, several fields typed Object, and six int counters.
 */
package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

public class UserInfoBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public String userId;
        public String username;
        public String nickName;
        public String phoneCode;
        public String token;
        public String userActive;
        public String userExtraActive;
        /**
         * lat and lng are Strings, so any numeric use needs parsing first.
         */
        public String lat;
        public String lng;
        public String province;
        public String city;
        public String area;
        public String avatar;
        public String shortId;
        public String address;
        public String genSign;
        /**
         * userIncome and tempUserIncome are Strings too, unlike the int userAmount below.
         */
        public String userIncome;
        public String tempUserIncome;
        public String imSdkId;
        public String jpushId;
        /**
         * These Object fields keep whatever value is assigned and need a cast or type check before
         * use.
         */
        public Object updateTime;
        public Object updateBy;
        public Object realName;
        public Object regInvCode;
        public Object regInvUserId;
        public Object delFlag;
        public String createTime;
        public String invCode;
        public Object userSign;
        public Object idCard;
        public int userLevel;
        public int userAvailable;
        public int userExperience;
        public int userAuthReal;
        public int userGroupCoupon;
        public int userAmount;
    }
}
