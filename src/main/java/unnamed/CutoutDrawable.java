/*
 * A Material shape drawable that punches a rectangular hole through itself. After the shape is
 * drawn, holeRect is painted with a DST_OUT paint, which erases the pixels beneath it. draw first
 * isolates that erasure: it changes a hosting View's layer type, or else saves a canvas layer that
 * it restores afterwards. setHoleRect moves the hole and redraws only on change.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class CutoutDrawable extends MaterialShapeDrawable {
  /**
   * Filled and opaque, so DST_OUT wipes the covered area completely rather than partly.
   */
  public final Paint clearPaint = new Paint(1);
  public final RectF holeRect;
  /**
   * Holds the save count from saveLayer so draw can restore exactly to it; this is only set and
   * used when the callback is not a View.
   */
  public int saveLayerId;

  public CutoutDrawable() {
    this((ShapeAppearanceModel) null);
  }

  public CutoutDrawable(ShapeAppearanceModel shapeAppearanceModel) {
    // A null model falls back to a default ShapeAppearanceModel, so the no-argument constructor
    // works.
    super(shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel);
    this.clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    this.clearPaint.setColor(-1);
    this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    this.holeRect = new RectF();
  }

  @Override
  public void draw(Canvas canvas) {
    Drawable.Callback callback = getCallback();
    if (callback instanceof View) {
      View view = (View) callback;
      int layerType = view.getLayerType();
      // The layer type is only set when it differs from 2, which avoids resetting the view's layer
      // on every frame.
      if (layerType != 2) {
        view.setLayerType(2, null);
      }
    } else {
      // The saveLayer overload without flags is used from API 21; older versions need the variant
      // that takes a flags argument.
      if (Build.VERSION.SDK_INT >= 21) {
        this.saveLayerId = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null);
      } else {
        this.saveLayerId = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null, 31);
      }
    }
    super.draw(canvas);
    // Drawn after super.draw so the hole is cut out of the finished shape; drawn before it, there
    // would be nothing yet to erase.
    canvas.drawRect(this.holeRect, this.clearPaint);
    if (!(getCallback() instanceof View)) {
      canvas.restoreToCount(this.saveLayerId);
    }
  }

  public void setHoleRect(float f, float f2, float f3, float f4) {
    RectF rectF = this.holeRect;
    // Arguments are left, top, right and bottom; identical values skip invalidateSelf, so repeated
    // calls cause no redraw.
    if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
      this.holeRect.set(f, f2, f3, f4);
      invalidateSelf();
    }
  }
}
