/*
 * A list entity whose view type, read by getItemType, is the public type field, default 0.
 */
package top.jplayer.kbjp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return type;
    }
    public int type = 0;
}
