/*
 * Login and registration input, which SettingPresenter and ShiMingPresenter also reuse for
 * userInfo and logout.
 */
package top.jplayer.kbjp.pojo;

public class LoginPojo {

    public String phone;
    public String password;

    //验证码
    public String code;
    //注册邀请码
    public String regInvCode;
    public String deviceId;

}
