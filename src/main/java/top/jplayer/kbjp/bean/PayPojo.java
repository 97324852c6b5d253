/*
 * A plain holder, not a BaseBean, whose eight fields are all Strings, payAmount included.
 */
package top.jplayer.kbjp.bean;

public class PayPojo {

    public String payId;
    public String exchange;
    public String orderId;
    public String payAmount;
    public String payType;
    public String createBy;
    public String byUserId;
    public String payRemark;
}
