/*
 * Static helpers shared by the screens. They load images into ImageViews with Glide, format prices
 * stored as hundredths, map order-state codes to Chinese labels and map group levels to drawables.
 * The class also holds the invite share-link prefix and the most recent location fix.
 */
package top.jplayer.kbjp;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import top.jplayer.baseprolibrary.glide.GlideUtils;
import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.kbjp.pojo.LnglatPojo;

public class KBJPUtils {
    public static final String shareUrl = "http://download.example/share?invNum=";
    /**
     * Replaced by MainActivity on each successful location fix. It is null until the first fix
     * arrives.
     */
    public static LnglatPojo lnglatPojo;

    public static void bindPic(View container, Object url) {
        // The container must be an ImageView. Here the cast throws otherwise, while the rounded
        // overload below simply does nothing for other views.
        Glide.with(container).load(url).into((ImageView) container);
    }

    public static void bindPic(View container, Object url, int round) {
        if (container instanceof ImageView) {
            Glide.with(container)
                    .load(url)
                    .apply(GlideUtils.init().roundTransform(container.getContext(), round))
                    .into((ImageView) container);
        }
    }

    public static String getPrice(String price) {
        // Prices are stored in hundredths of a yuan. For example, "1999" becomes 19.99F before it
        // is passed to the formatter.
        return StringUtils.numToPointsSmart(StringUtils.str2Float(price) / 100F);
    }

    public static String getPrice(int price) {
        return getPrice("" + price);
    }

    public static String getRMB() {
        return "¥";
    }

    public static void otPrice(View root, String ot) {
        if (root instanceof TextView) {
            TextView tv = (TextView) root;
            // setFlags replaces the paint's whole flag set with strike-through alone, rather than
            // adding to the existing flags.
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划线
            tv.setText(getRMB() + getPrice(ot));
        }
    }

    public static String getStates(String type) {
        // Codes "0" to "3" map to the four active states. Any other value, including null, is
        // labelled as cancelled.
        if ("0".equals(type)) {
            return "待付款";
        } else if ("1".equals(type)) {
            return "待发货";

        } else if ("2".equals(type)) {
            return "待收货";

        } else if ("3".equals(type)) {
            return "已完成";
        } else {
            return "已取消";
        }
    }

    public static int getGroupLevel(int types) {
        if (types == 0) {
            return R.drawable.group_lv0;
        } else if (1 == types) {
            return R.drawable.group_lv1;
        } else if (2 == types) {
            return R.drawable.group_lv2;
        } else if (3 == types) {
            return R.drawable.group_lv3;
        } else if (4 == types) {
            return R.drawable.group_lv4;
        }
        // Levels outside 0 to 4 yield -1, which is not a drawable id, so callers must check for it
        // before using the result.
        return -1;
    }

}
