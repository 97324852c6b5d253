/*
 * Holds a response whose data pairs a tip and an estimatedIntegral string with the ints count and
 * okCount and a list of plain strings.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class TodayInfoBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public String tip;
        public int count;
        public int okCount;
        public String estimatedIntegral;
        public List<String> list;
    }
}
