/*
 * Supplies a tab title to the FlycoTabLayout tab entity interface.
 */
package top.jplayer.kbjp.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TaskTabEntity implements CustomTabEntity {

    public String tabTitle;

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    /**
     * Both icon getters return 0, so the entity carries no icon resource id.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    public TaskTabEntity(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
