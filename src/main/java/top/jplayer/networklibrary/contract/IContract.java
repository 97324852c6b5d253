package top.jplayer.networklibrary.contract;

/**
 * Contract between the views and their presenters.
 */
public interface IContract {
    /**
     * Empty marker, so a view needs no methods to satisfy it.
     */
    interface IView {
    }
}
