package top.jplayer.baseprolibrary.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {
    private static final StringUtils INSTANCE = new StringUtils();

    public static StringUtils init() {
        return INSTANCE;
    }

    /** Fen string to yuan, formatted by numToPointsSmart: "4695" gives "46.95", "1200" gives "12". */
    public static String getPrice(String fen) {
        // Blank or unparsable input gives "0".
        return numToPointsSmart(str2Float(fen) / 100F);
    }

    /** At most two decimals, trailing zeros dropped: 12.50 gives "12.5", 12.00 gives "12". */
    public static String numToPointsSmart(float num) {
        // Float.toString keeps binary noise out: 0.1f becomes "0.1", not 0.100000001490116.
        return new BigDecimal(Float.toString(num)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /** 0 when blank or not a finite number. */
    public static float str2Float(String s) {
        if (isBlank(s)) {
            return 0F;
        }
        try {
            float f = Float.parseFloat(s.trim());
            // parseFloat accepts "NaN" and "Infinity", which new BigDecimal would reject later.
            return Float.isNaN(f) || Float.isInfinite(f) ? 0F : f;
        } catch (NumberFormatException e) {
            return 0F;
        }
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** 60 s countdown on the view ("60s", "59s", ...); disabled meanwhile, original text back at the end. */
    public void getSmCode(TextView tv) {
        CharSequence text = tv.getText();
        tv.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the first tick near 59999 ms shows "60s".
                tv.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the text captured before the countdown started.
                tv.setText(text);
                tv.setEnabled(true);
            }
        }.start();
    }

    public void copyString(Context context, String s) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", s));
        ToastUtils.init().showQuickToast("已复制");
    }
}
