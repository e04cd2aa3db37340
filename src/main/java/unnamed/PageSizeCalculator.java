/*
 * Computes the on-screen sizes of a page and of a target page for a view, all inside the
 * constructor, and keeps the results in public fields. The default policy scales both to the view
 * width. Ordinal 1 scales both by the target's fit to the view height. Ordinal 2 fits both within
 * the view's width and height. The three helpers scale one dimension to a given value and derive
 * the other from the aspect ratio, rounding it down.
 */
package unnamed;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {
    public final Size originalSize;
    public final Size targetSize;
    public final Size viewSize;
    public ResizeMode fitPolicy;
    public SizeF scaledSize;
    public SizeF scaledTargetSize;
    public float widthRatio;
    public float heightRatio;
    public boolean vertical;

    public PageSizeCalculator(ResizeMode fitPolicy, Size originalSize, Size targetSize, Size viewSize,
                              boolean vertical) {
        this.fitPolicy = fitPolicy;
        this.originalSize = originalSize;
        this.targetSize = targetSize;
        this.viewSize = viewSize;
        this.vertical = vertical;
        // Each branch sets only the ratios it uses: the default leaves heightRatio at 0 and
        // ordinal 1 leaves widthRatio at 0.
        switch (fitPolicy.ordinal()) {
            case 1:
                // fit to the view height
                scaledTargetSize = fitToHeight(targetSize, viewSize.getHeight());
                // The ratio here equals view height over target height, for example 1000 / 500 =
                // 2, so an original page 400 high is scaled to 800.
                heightRatio = scaledTargetSize.getHeight() / targetSize.getHeight();
                scaledSize = fitToHeight(originalSize, heightRatio * originalSize.getHeight());
                break;
            case 2:
                // fit within both view dimensions
                widthRatio = fitWithinBounds(originalSize, viewSize.getWidth(), viewSize.getHeight()).getWidth()
                        / originalSize.getWidth();
                // The target is capped by the original's width scale and by the view height, and
                // its height scale is then reused for the original page.
                scaledTargetSize = fitWithinBounds(targetSize, widthRatio * targetSize.getWidth(), viewSize.getHeight());
                heightRatio = scaledTargetSize.getHeight() / targetSize.getHeight();
                scaledSize = fitWithinBounds(originalSize, viewSize.getWidth(), heightRatio * originalSize.getHeight());
                // widthRatio is recomputed because the second fit of the original may have been
                // limited by the view width.
                widthRatio = scaledSize.getWidth() / originalSize.getWidth();
                break;
            default:
                //Width policy
                scaledSize = fitToWidth(originalSize, viewSize.getWidth());
                widthRatio = scaledSize.getWidth() / originalSize.getWidth();
                scaledTargetSize = fitToWidth(targetSize, widthRatio * targetSize.getWidth());
                break;
        }
    }

    public final SizeF fitToWidth(Size size, float width) {
        // Width 300 on a 600x800 page gives a ratio of 0.75 and a height of floor(300 / 0.75) =
        // 400.
        float newHeight = (float) Math.floor(( width / ((float) size.getWidth() / size.getHeight()) ));
        return new SizeF(width, newHeight);
    }

    public final SizeF fitToHeight(Size size, float height) {
        float newWidth = (float) Math.floor((height / ((float) size.getHeight() / size.getWidth())));
        return new SizeF(newWidth, height);
    }

    public final SizeF fitWithinBounds(Size size, float width, float height) {
        float ratio = (float) size.getWidth() / size.getHeight();
        float newHeight = (float) Math.floor(width / ratio);
        // When the height derived from the width exceeds the bound, height becomes the limit and
        // width is recomputed. For example, a 100x200 page in 300x400 bounds gives 600 > 400, so
        // the result is 200x400.
        if (newHeight > height) {
            newHeight = height;
            width = (float) Math.floor(newHeight * ratio);
        }
        return new SizeF(width, newHeight);
    }
}
