/*
 * Row model for a multi-type detail list: type picks the layout, and the row carries HTML, an
 * image source or group data.
 */
package top.jplayer.kbjp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupInfoMultBean implements MultiItemEntity {

    public int type;
    public String webHtml; // web
    public String src; // 图片
    public GroupInfoBean.DataBean dataBean;

    @Override
    public int getItemType() {
        return type;
    }

    public GroupInfoMultBean(int type) {
        this.type = type;
    }
}
