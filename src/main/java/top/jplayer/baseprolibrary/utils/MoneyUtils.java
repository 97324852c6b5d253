package top.jplayer.baseprolibrary.utils;

import java.math.BigDecimal;

public class MoneyUtils {
    /** Fen to yuan with two decimals: 4695 gives "46.95", 100 gives "1.00". */
    public static String formatIntF(int fen) {
        // valueOf(fen, 2) fixes scale 2, so the sign is kept: -5 gives "-0.05".
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
