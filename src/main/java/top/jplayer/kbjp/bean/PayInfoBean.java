/*
 * Holds one payment record: id, int status and payFee, user id, creation time and remark, with
 * payType and bindId typed Object.
 */
package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

public class PayInfoBean extends BaseBean{

    public Object extra;
    public Object curson;
    public Object erros;
    public DataBean data;

    public static class DataBean {

        public String payId;
        public Object payType;
        public int status;
        public String userId;
        public int payFee;
        public String createTime;
        public Object bindId;
        public String remark;
    }
}
