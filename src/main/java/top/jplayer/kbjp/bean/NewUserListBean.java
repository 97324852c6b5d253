/*
 * Holds a response whose data is a list of tip entries with id, type, title, picture and content.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class NewUserListBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public List<DataBean> data;

    public static class DataBean {

        public int tipId;
        public String tipType;
        public String tipTitle;
        public String tipPic;
        public String tipContent;
        /**
         * Starts false on every new entry.
         */
        public boolean isExp = false;
    }
}
