package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Category list; type is a String code, as in "23".
 */
public class GroupTypeBean extends BaseBean {


    /**
     * curson : null
     * data : [{"name":"竞拍的","type":"23"},{"name":"patff","type":"24"}]
     * erros : null
     * extra : null
     */

    public Object curson;
    public Object erros;
    public Object extra;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * name : 竞拍的
         * type : 23
         */

        public String name;
        public String type;
    }
}
