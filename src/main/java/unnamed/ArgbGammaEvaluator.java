/*
 * Converts two packed ARGB integers into an intermediate colour for a fraction, blending RGB after
 * decoding each channel with a 2.2 power and re-encoding with the inverse power. Alpha is blended
 * as a plain 0..1 value without any power curve.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbGammaEvaluator implements TypeEvaluator {
   /**
    * Shared stateless instance, since evaluate keeps no fields.
    */
   public static final ArgbGammaEvaluator INSTANCE = new ArgbGammaEvaluator();

   // Blends the colour channels in linear space (gamma 2.2) and converts the result back.
   @Override
   public Object evaluate(float fraction, Object startValue, Object endValue) {
      int start = (Integer)startValue;
      float startA = (float)(start >> 24 & 255) / 255.0F;
      int end = (Integer)endValue;
      // Each channel is scaled to 0..1 and raised to 2.2, e.g. 0x80 gives 128/255 ≈ 0.502, then ≈
      // 0.220.
      float startR = (float)Math.pow((double)((float)(start >> 16 & 255) / 255.0F), 2.2D);
      float startG = (float)Math.pow((double)((float)(start >> 8 & 255) / 255.0F), 2.2D);
      float startB = (float)Math.pow((double)((float)(start & 255) / 255.0F), 2.2D);
      float endR = (float)Math.pow((double)((float)(end >> 16 & 255) / 255.0F), 2.2D);
      float endG = (float)Math.pow((double)((float)(end >> 8 & 255) / 255.0F), 2.2D);
      float endB = (float)Math.pow((double)((float)(end & 255) / 255.0F), 2.2D);
      float endA = (float)(end >> 24 & 255) / 255.0F;
      float a = StringBuilderFactory.lerp(endA, startA, fraction, startA);
      float r = StringBuilderFactory.lerp(endR, startR, fraction, startR);
      float g = StringBuilderFactory.lerp(endG, startG, fraction, startG);
      float b = StringBuilderFactory.lerp(endB, startB, fraction, startB);
      // The exponent is 1/2.2, undoing the decode before scaling back to 0..255.
      r = (float)Math.pow((double)r, 0.45454545454545453D) * 255.0F;
      g = (float)Math.pow((double)g, 0.45454545454545453D) * 255.0F;
      b = (float)Math.pow((double)b, 0.45454545454545453D) * 255.0F;
      // Rounded channels are packed back as alpha, red, green, blue from the top byte down and
      // boxed as an Integer.
      return Math.round(a * 255.0F) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
   }
}
