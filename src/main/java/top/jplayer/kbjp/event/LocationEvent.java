/*
 * Wraps one LnglatPojo in a public field that the constructor sets.
 */
package top.jplayer.kbjp.event;

import top.jplayer.kbjp.pojo.LnglatPojo;

public class LocationEvent {
    public LocationEvent(LnglatPojo pojo){
        this.pojo = pojo;
    }
    public LnglatPojo pojo;
}
