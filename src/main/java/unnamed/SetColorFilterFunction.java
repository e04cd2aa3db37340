/*
 * A one-argument callback bound to an ImageView. It calls setColorFilter(int) with the numeric
 * argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.widget.ImageView;

public final class SetColorFilterFunction extends TypedFieldHolder implements OneArgCallback {
  public SetColorFilterFunction(ImageView view) {
    // The arguments give arity 1, the bound view, the owning class, and the target method's name
    // and JVM signature.
    super(1, view, ImageView.class, "setColorFilter", "setColorFilter(I)V", 0);
  }
  
  @Override
  public Object invoke(Object colorFilter) {
    // Any Number is accepted and narrowed with intValue.
    int color = ((Number)colorFilter).intValue();
    ((ImageView)this.receiver).setColorFilter(color);
    return Unit.INSTANCE;
  }
}
