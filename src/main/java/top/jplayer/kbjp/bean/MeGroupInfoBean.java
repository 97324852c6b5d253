/*
 * Holds a response whose data is three int counters: countUnZhong, countZhong and countIng.
 */
package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

public class MeGroupInfoBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public int countUnZhong;
        public int countZhong;
        public int countIng;
    }
}
