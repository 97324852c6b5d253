/*
 * Order request input in which every id and orderNum are strings, unlike GroupPojo where orderNum
 * is an int; cur is the only int field.
 */
package top.jplayer.kbjp.pojo;

public class OrderPojo {


    public String type;

    public String orderId;
    public String spuId;
    public String orderNum;
    public String orderType;
    public String aid;
    public String coupon;
    public String remark;
    public int cur;
}
