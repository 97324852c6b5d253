/*
 * Holds a response whose data is a list of label and value string pairs, each with a remark.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class RankRuleListBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public List<DataBean> data;

    public static class DataBean {

        public String dictLabel;
        public String dictValue;
        public String remark;
    }
}
