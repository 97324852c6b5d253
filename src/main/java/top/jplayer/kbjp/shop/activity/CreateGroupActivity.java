/*
 * Supplies only the activity_create_group layout to the shared title-bar base screen.
 */
package top.jplayer.kbjp.shop.activity;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;

public class CreateGroupActivity extends CommonBaseTitleActivity {
    @Override
    protected int initRootLayout() {
        return R.layout.activity_create_group;
    }
}
