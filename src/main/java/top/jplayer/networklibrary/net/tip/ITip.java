package top.jplayer.networklibrary.net.tip;

/**
 * What a request shows the user while it runs and when it ends.
 */
public interface ITip {
    void tipStart();

    void tipEnd();

    /**
     * Gets the backend message, which is null when the answer has no public message field.
     */
    void tipSuccess(String message);

    void tipFail(String message);
}
