/*
 * Profile update input sent by SettingPresenter.updateUserInfo, carrying nickName, avatar and
 * regInvCode.
 */
package top.jplayer.kbjp.pojo;

public class UserInfoPojo {
    public String nickName;
    public String avatar;
    public String regInvCode;
}
