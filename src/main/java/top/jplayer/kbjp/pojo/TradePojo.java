/*
 * Input pairing a phone and verification code with a tradePwd value.
 */
package top.jplayer.kbjp.pojo;

public class TradePojo {
    public String phone;
    public String code;
    public String tradePwd;
}
