/*
 * Response model for the sign-in and experience screen: streak length, current position, whether
 * today is signed, a per-day reward table, a task list, the last sign-in log and the user's total
 * experience. Field names match the keys of the sample JSON below.
 */
package top.jplayer.kbjp.bean;

import java.util.List;

import top.jplayer.kbjp.base.BaseBean;

public class ExpinfoBean extends BaseBean {

    /**
     * curson : null
     * data : {"continuity":1,"curPos":1,"dayIsSign":false,"days":[{"createTime":"2019-10-30 08:51:06","dayName":"一","giveExp":5,"signId":0},{"createTime":null,"dayName":"二","giveExp":5,"signId":0},{"createTime":null,"dayName":"三","giveExp":5,"signId":0},{"createTime":null,"dayName":"四","giveExp":5,"signId":0},{"createTime":null,"dayName":"五","giveExp":5,"signId":0},{"createTime":null,"dayName":"六(周末)","giveExp":10,"signId":0},{"createTime":null,"dayName":"七(周末)","giveExp":10,"signId":0}],"expTaskList":[{"canGet":false,"exp":5,"subTitle":"我要去签到","title":"签到","type":"punch"},{"canGet":false,"exp":5,"subTitle":"分享此次活动","title":"分享","type":"share"},{"canGet":false,"exp":5,"subTitle":"查看积分页面","title":"查看","type":"viewScore"},{"canGet":false,"exp":5,"subTitle":"查看优惠券页面","title":"查看","type":"viewCoupon"},{"canGet":false,"exp":5,"subTitle":"查看经验值","title":"查看","type":"viewExp"}],"lastDaySign":{"bindId":null,"createTime":"2019-10-30 08:51:06","exp":10,"expEnd":0,"logId":"a49c5ede0b452041f1537da04b94700c","payType":"punch","payTypeStr":"","remark":"签到扣除1经验值","status":7,"userId":"53c202a8a16a4e80bbc98a2425dc915a"},"userExperience":445}
     * erros : null
     * extra : null
     */

    public Object curson;
    /**
     * A single object; the lists and nested entries all sit inside it.
     */
    public DataBean data;
    public Object erros;
    public Object extra;

    /**
     * The sample shows continuity 1 and curPos 1, with only the first day in days carrying a
     * createTime.
     */
    public static class DataBean {
        /**
         * continuity : 1
         * curPos : 1
         * dayIsSign : false
         * days : [{"createTime":"2019-10-30 08:51:06","dayName":"一","giveExp":5,"signId":0},{"createTime":null,"dayName":"二","giveExp":5,"signId":0},{"createTime":null,"dayName":"三","giveExp":5,"signId":0},{"createTime":null,"dayName":"四","giveExp":5,"signId":0},{"createTime":null,"dayName":"五","giveExp":5,"signId":0},{"createTime":null,"dayName":"六(周末)","giveExp":10,"signId":0},{"createTime":null,"dayName":"七(周末)","giveExp":10,"signId":0}]
         * expTaskList : [{"canGet":false,"exp":5,"subTitle":"我要去签到","title":"签到","type":"punch"},{"canGet":false,"exp":5,"subTitle":"分享此次活动","title":"分享","type":"share"},{"canGet":false,"exp":5,"subTitle":"查看积分页面","title":"查看","type":"viewScore"},{"canGet":false,"exp":5,"subTitle":"查看优惠券页面","title":"查看","type":"viewCoupon"},{"canGet":false,"exp":5,"subTitle":"查看经验值","title":"查看","type":"viewExp"}]
         * lastDaySign : {"bindId":null,"createTime":"2019-10-30 08:51:06","exp":10,"expEnd":0,"logId":"a49c5ede0b452041f1537da04b94700c","payType":"punch","payTypeStr":"","remark":"签到扣除1经验值","status":7,"userId":"53c202a8a16a4e80bbc98a2425dc915a"}
         * userExperience : 445
         */

        public int continuity;
        public int curPos;
        /**
         * False in the sample, even though lastDaySign is present.
         */
        public boolean dayIsSign;
        /**
         * Has the same fields as ExpListBean.DataBean but is a separate class, so a change to one
         * does not carry over to the other.
         */
        public LastDaySignBean lastDaySign;
        /**
         * The total experience; the sample value is 445.
         */
        public int userExperience;
        /**
         * The sample holds seven entries in order. createTime is null for days not yet signed, and
         * the last two days give 10 instead of 5.
         */
        public List<DaysBean> days;
        /**
         * Each task is identified by its type string, such as "punch" or "share" in the sample,
         * not by its position in the list.
         */
        public List<ExpTaskListBean> expTaskList;

        /**
         * A single log entry in the same shape as the entries in ExpListBean.
         */
        public static class LastDaySignBean {
            /**
             * bindId : null
             * createTime : 2019-10-30 08:51:06
             * exp : 10
             * expEnd : 0
             * logId : a49c5ede0b452041f1537da04b94700c
             * payType : punch
             * payTypeStr :
             * remark : 签到扣除1经验值
             * status : 7
             * userId : 53c202a8a16a4e80bbc98a2425dc915a
             */

            public String bindId;
            public String createTime;
            public int exp;
            public int expEnd;
            public String logId;
            public String payType;
            public String payTypeStr;
            public String remark;
            public int status;
            public String userId;
        }

        /**
         * One day in the reward table. signId is 0 in every sample entry, including the one that
         * is signed.
         */
        public static class DaysBean {
            /**
             * createTime : 2019-10-30 08:51:06
             * dayName : 一
             * giveExp : 5
             * signId : 0
             */

            public String createTime;
            public String dayName;
            /**
             * The experience awarded for signing on this day.
             */
            public int giveExp;
            public int signId;
        }

        /**
         * One task row; canGet is false for all five sample tasks.
         */
        public static class ExpTaskListBean {
            /**
             * canGet : false
             * exp : 5
             * subTitle : 我要去签到
             * title : 签到
             * type : punch
             */

            public boolean canGet;
            public int exp;
            public String subTitle;
            public String title;
            public String type;
        }
    }
}
