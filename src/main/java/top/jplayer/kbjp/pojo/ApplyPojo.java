/*
 * Input for ToApplyPresenter's toApply and meApplyInfo requests, with amount held as a string.
 */
package top.jplayer.kbjp.pojo;

public class ApplyPojo {

    public String amount;
    public String applyName;
    public String applyNum;
    public String type;
    public String applyExtra;
}
