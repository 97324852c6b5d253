/*
 * Holds one address entry as public fields, with no logic of its own.
 */
package top.jplayer.kbjp.pojo;

public class AddressPojo {

    public String aid;
    /**
     * The coordinates are doubles here, while LnglatPojo keeps them as strings.
     */
    public double lat;
    public double lng;
    public String area;
    public String city;
    public String province;
    public String street;
    public String name;
    public String phone;
    public String sex;
    public String def;
    public String detail;

    public String screenName;
}
