/*
 * Input for TuiGuangPresenter's groupLevelInfo, holding an int lnglat, a type string and a cur
 * value.
 */
package top.jplayer.kbjp.pojo;

public class EmptyPojo {

    public int lnglat;
    public String type;

    public int cur;
}
