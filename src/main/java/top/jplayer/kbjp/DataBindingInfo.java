/*
 * Declares an empty public class with no fields, methods or state.
 */
package top.jplayer.kbjp;

public class DataBindingInfo {
}
