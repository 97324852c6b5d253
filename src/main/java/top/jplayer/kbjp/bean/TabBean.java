/*
 * Pairs a name with an Object-typed src, both set by the constructor.
 */
package top.jplayer.kbjp.bean;

public class TabBean {
    public Object src;
    public String name;
    public TabBean(Object src, String name) {
        this.src = src;
        this.name = name;
    }
}
