/*
 * Holds a response whose data is a list of skin entries.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class SkinListBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public List<DataBean> data;

    public static class DataBean {

        /**
         * Every field is a String, including dayGet, maxGet, startTime and endTime, so any
         * arithmetic or date comparison needs parsing first.
         */
        public String dayGet;
        public String maxGet;
        public String skinId;
        public String skinTitle;
        public String skinPic;
        public String activity;
        public String activityValidity;
        public String startTime;
        public String endTime;
        public String completionMethod;
        public String reward;
        public String exchange;
        public String remark;
        public String delFlag;
    }
}
