/*
 * Holds a response whose data is a list of entries with an int sxyId, String content, type, title
 * and creation time, and an Object remark.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class SxyListBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public List<DataBean> data;

    public static class DataBean {

        public int sxyId;
        public String sxyContent;
        public String sxyType;
        public String title;
        public String createTime;
        public Object remark;
    }
}
