package top.jplayer.baseprolibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Province / city / district picker over assets/region.json (every level has at least one entry). */
public class PickerUtils {
    private List<LocalBean> mProvinces;
    private OnLocalSelectListener mListener;

    public interface OnLocalSelectListener {
        void onSelect(List<LocalBean> selectLocalBeans);
    }

    public static class LocalBean {
        public String name;
        public List<LocalBean> sub;

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Must run before localShow, which reads mProvinces without a null check.
     */
    public void initLocalPicker(Activity activity, OnLocalSelectListener listener) {
        mListener = listener;
        // The asset is read and parsed again on every call.
        try (Reader reader = new InputStreamReader(activity.getAssets().open("region.json"), StandardCharsets.UTF_8)) {
            mProvinces = new Gson().fromJson(reader, new TypeToken<List<LocalBean>>() {
            }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset reaches the caller as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public void localShow(Activity activity) {
        NumberPicker p = new NumberPicker(activity);
        NumberPicker c = new NumberPicker(activity);
        NumberPicker d = new NumberPicker(activity);
        LinearLayout layout = new LinearLayout(activity);
        for (NumberPicker picker : new NumberPicker[]{p, c, d}) {
            // Keeps the wheel's text from taking focus, so values come only from the list.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Width 0 with weight 1 makes the three wheels share the row equally.
            layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(p, mProvinces);
        // Starts on the first province and its first city, so each level needs at least one entry.
        fill(c, mProvinces.get(0).sub);
        fill(d, mProvinces.get(0).sub.get(0).sub);
        p.setOnValueChangedListener((v, o, n) -> {
            fill(c, mProvinces.get(n).sub);
            // The district list follows the city wheel, which fill has just reset to 0.
            fill(d, mProvinces.get(n).sub.get(0).sub);
        });
        // Reads the province wheel's current value so the district list matches both wheels.
        c.setOnValueChangedListener((v, o, n) -> fill(d, mProvinces.get(p.getValue()).sub.get(n).sub));
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    LocalBean province = mProvinces.get(p.getValue());
                    LocalBean city = province.sub.get(c.getValue());
                    // The listener gets province, city and district, in that order.
                    mListener.onSelect(Arrays.asList(province, city, city.sub.get(d.getValue())));
                })
                .show();
    }

    private static void fill(NumberPicker picker, List<LocalBean> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).name;
        }
        // Old names are cleared before the range changes, so a longer list is never shown against
        // a shorter names array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // The range is 0 to size - 1, so an empty list gives max -1.
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Always back to the first entry, which the change listeners above rely on.
        picker.setValue(0);
    }
}
