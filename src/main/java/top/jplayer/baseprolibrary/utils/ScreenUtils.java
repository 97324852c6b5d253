package top.jplayer.baseprolibrary.utils;

public class ScreenUtils {
    public static int dp2px(int dp) {
        // The int dp is widened to float and uses the same rounding as SizeUtils.
        return SizeUtils.dp2px(dp);
    }
}
