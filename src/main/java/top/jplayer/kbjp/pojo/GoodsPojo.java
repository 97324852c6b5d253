/*
 * Goods query input made of a cur number and a search string.
 */
package top.jplayer.kbjp.pojo;

public class GoodsPojo {

    public int cur;
    /*
     * 查询的名字
     * */
    public String search;


}
