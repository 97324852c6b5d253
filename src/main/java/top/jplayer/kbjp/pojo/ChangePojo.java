/*
 * Wraps the single change value that ToChangePresenter sends through toChange.
 */
package top.jplayer.kbjp.pojo;

public class ChangePojo {

    public String change;

}
