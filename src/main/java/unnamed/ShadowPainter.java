/*
 * Holds paint, path and color state for drawing shadows. A base color is turned into three alpha
 * steps, and fixed gradient positions come with reusable color arrays of matching length.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class ShadowPainter {

    /**
     * These scratch arrays are static, so every instance shares them; each one matches the length
     * of its position array.
     */
    public static final int[] TEMP_COLORS3 = new int[3];
    public static final float[] TEMP_POSITIONS3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] TEMP_COLORS4 = new int[4];
    /**
     * The first two stops both sit at 0, so the first color band has no width before the gradient
     * begins.
     */
    public static final float[] TEMP_POSITIONS4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path = new Path();
    public Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Paint blurPaint;
    public final Paint outlinePaint;

    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;

    public ShadowPainter() {
        // This runs before blurPaint is assigned, which works because setBaseColor touches only
        // the color fields and colorPaint, and colorPaint's initializer has already run.
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // Copies blurPaint's dither flag and fill style.
        outlinePaint = new Paint(blurPaint);
    }

    public void setBaseColor(int baseColor) {
        // the same color at decreasing alpha levels
        primaryColor = ColorUtils.setAlphaComponent(baseColor, 68);
        // The alpha values are 68, 20 and 0 out of 255, so black becomes 0x44000000, 0x14000000
        // and then fully transparent.
        secondaryColor = ColorUtils.setAlphaComponent(baseColor, 20);
        tertiaryColor = ColorUtils.setAlphaComponent(baseColor, 0);
        colorPaint.setColor(primaryColor);
    }
}
