/*
 * Wraps a single pic string passed to its constructor.
 */
package top.jplayer.kbjp.bean;

public class SharePicBean {
    public String pic;
    public SharePicBean(String pic) {
        this.pic = pic;
    }
}
