/*
 * Presenter bound to MainActivity that adds no requests beyond what its base class provides.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.MainActivity;
import top.jplayer.kbjp.base.CommonPresenter$Auto;

public class MainPresenter extends CommonPresenter$Auto<MainActivity> {
    public MainPresenter(MainActivity mIView) {
        super(mIView);
    }
}
