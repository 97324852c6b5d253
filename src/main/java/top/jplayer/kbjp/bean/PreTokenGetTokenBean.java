/*
 * Holds a response whose only data field is a token string; the wrapper fields are typed Object.
 */
package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

public class PreTokenGetTokenBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public String token;
    }
}
