/*
 * Skin request input made of a type string and a skinId.
 */
package top.jplayer.kbjp.pojo;

public class SkinPojo {


    public String type;
    public String skinId;
}
