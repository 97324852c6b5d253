package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

/**
 * Response wrapper whose data is a list of addresses; a null or empty list arrives as-is, with no
 * default.
 */
public class AddressListBean extends BaseBean {

    /**
     * curson : null
     * erros : null
     * extra : null
     */

    public Object curson;
    public Object erros;
    public Object extra;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * aid : 1
         * area : 298
         * city : 成都市
         * createTime : 2019-09-25 17:08:09
         * def : null
         * lat : 11.1
         * lng : 22.2
         * province : 四川
         * screenName : null
         * sex : 男
         * userId : 1
         */

        public String aid;
        public String area;
        public String city;
        public String createTime;
        public Object def;
        public String detail;
        /**
         * lat and lng are primitive doubles, so a missing value reads as 0.0 rather than null.
         */
        public double lat;
        public double lng;
        public String name;
        public String phone;
        public String province;
        public Object screenName;
        public String sex;
        public String street;
        public String userId;
    }
}
