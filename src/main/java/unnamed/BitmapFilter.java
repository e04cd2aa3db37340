/*
 * Contract for a bitmap filter that can be reset, can blur a bitmap by a float amount and return a
 * boolean, and can blend two bitmaps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapFilter {
  void reset();
  
  boolean blur(Context paramContext, Bitmap paramBitmap, float paramFloat);
  
  void blend(Bitmap paramBitmap1, Bitmap paramBitmap2);
}
