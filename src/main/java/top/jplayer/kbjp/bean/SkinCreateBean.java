/*
 * Declares no members, so it exposes only what BaseBean provides.
 */
package top.jplayer.kbjp.bean;

import top.jplayer.kbjp.base.BaseBean;

public class SkinCreateBean extends BaseBean {

}
