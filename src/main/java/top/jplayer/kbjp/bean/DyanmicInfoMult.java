/*
 * Row model for a multi-type list adapter: it carries a post, a comment record and a count, and
 * type decides which row layout is used.
 */
package top.jplayer.kbjp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DyanmicInfoMult implements MultiItemEntity {
    public DynamicInfoBean.DataBean infoBean;
    public DynamicCommitListBean.DataBean.RecordsBean recordsBean;
    public int total = 0;
    public int type;


    @Override
    public int getItemType() {
        return type;
    }
}
