/*
 * Input for dynamic-related requests, with fields for cur and uid, the post's content, location
 * and picture list, and ids used for replies.
 */
package top.jplayer.kbjp.pojo;

import java.util.List;

public class DynamicPojo {

    public int cur;
    public String uid;

    public String dynamicId;
    public String content;
    public String lnglat;
    public List<String> pics;
    public int type;

    /**
     * replyId 回复动态的id
     * commitId 回复评论的id
     **/
    public String replyId;
    public String commitId;
}
