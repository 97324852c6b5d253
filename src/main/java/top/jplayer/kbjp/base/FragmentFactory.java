/*
 * Hands out one tab fragment per position from a lazily created singleton, building each fragment
 * on its first request and caching it so later calls for that position return the same instance.
 */
package top.jplayer.kbjp.base;

import android.util.ArrayMap;

import java.util.Map;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.dynamic.DynamicFragment;
import top.jplayer.kbjp.main.fragment.MainFragment;
import top.jplayer.kbjp.me.fragment.MeFragment;
import top.jplayer.kbjp.msg.MsgFragment;
import top.jplayer.kbjp.shop.fragment.ShopFragment;

/**
 * @DESC: Fragment 生产工厂
 */

public class FragmentFactory {
    private Map<Integer, SuperBaseFragment> map = new ArrayMap<>();
    private static FragmentFactory mFactory;

    /**
     * Creates the shared factory on the first call, and later calls return that instance.
     */
    public static FragmentFactory instance() {
        if (null == mFactory) {
            mFactory = new FragmentFactory();
        }
        return mFactory;
    }

    public SuperBaseFragment get(int position) {
        if (map.containsKey(position)) {
            return map.get(position);
        } else {
            SuperBaseFragment fragment;
            switch (position) {
                case 0:
                    fragment = new MainFragment();
                    break;
                case 1:
                    fragment = new DynamicFragment();
                    break;
                case 2:
                    fragment = new ShopFragment();
                    break;
                case 3:
                    fragment = new MsgFragment();
                    break;
                // Any position other than 0 to 3, negatives included, yields a MeFragment cached
                // under its own key, so positions 4 and 5 get two distinct instances.
                default:
                    fragment = new MeFragment();
            }
            map.put(position, fragment);
            return fragment;
        }
    }
}
