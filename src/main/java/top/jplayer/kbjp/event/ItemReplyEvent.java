/*
 * Carries one comment record together with two int positions, pos and replyPos, as public fields
 * that the constructor sets.
 */
package top.jplayer.kbjp.event;

import top.jplayer.kbjp.bean.DynamicCommitListBean;

public class ItemReplyEvent {
    public ItemReplyEvent(DynamicCommitListBean.DataBean.RecordsBean recordsBean, int pos, int replyPos) {
        this.recordsBean = recordsBean;
        this.pos = pos;
        this.replyPos = replyPos;
    }

    public DynamicCommitListBean.DataBean.RecordsBean recordsBean;
    public int pos;
    public int replyPos;
}
