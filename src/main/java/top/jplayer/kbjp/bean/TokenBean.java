/*
 * A plain holder, not a BaseBean, for one preToken string.
 */
package top.jplayer.kbjp.bean;

public class TokenBean {

    public String preToken;

}
