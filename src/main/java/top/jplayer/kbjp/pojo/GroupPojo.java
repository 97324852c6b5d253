/*
 * Group query input holding the order type and count, cur, the spuId and an int issue number.
 */
package top.jplayer.kbjp.pojo;

public class GroupPojo {

    public String orderType;
    public int orderNum;

    public int cur;
    public String spuId;
    /**
     * 拼团期号
     * */
    public int curIssue;
}
