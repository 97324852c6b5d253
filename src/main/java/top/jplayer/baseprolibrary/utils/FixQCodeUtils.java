package top.jplayer.baseprolibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class FixQCodeUtils {
    /** QR code of content, w x h pixels; a non-null logo is drawn in the centre at a fifth of the width. */
    public static Bitmap createImage(String content, int w, int h, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet zone of 1 module instead of zxing's default of 4.
        hints.put(EncodeHintType.MARGIN, 1);
        // Level H tolerates the modules hidden under the logo, and M is enough without one.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // zxing scales the matrix to w x h, so the pixel loop maps it one to one.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hints);
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixels are stored row by row, at index y * w + x.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap created from pixels is immutable, so it is copied to a mutable one before
            // the logo is drawn.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The logo box is a w/5 square, centred: w = h = 500 gives a 100 px logo from 200 to
            // 300.
            int s = w / 5;
            new Canvas(bitmap).drawBitmap(logo, null,
                    new Rect((w - s) / 2, (h - s) / 2, (w + s) / 2, (h + s) / 2), null);
        }
        return bitmap;
    }
}
