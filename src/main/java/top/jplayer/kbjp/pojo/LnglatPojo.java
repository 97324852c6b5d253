/*
 * Location report that holds the coordinates as strings, along with a jiguangId and the address
 * parts.
 */
package top.jplayer.kbjp.pojo;

public class LnglatPojo {
    //定位
    public String lng;
    public String lat;
    public String jiguangId;
    //省市区街道地址
    public String area;
    public String city;
    public String street;
    public String address;
}
