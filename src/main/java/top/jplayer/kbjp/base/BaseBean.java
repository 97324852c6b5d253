package top.jplayer.kbjp.base;

/**
 * The envelope of every backend answer: code "200" is success, and message says what happened.
 */
public class BaseBean {
    /**
     * A string, so compare it with "200" as text.
     */
    public String code;
    public String message;
}
