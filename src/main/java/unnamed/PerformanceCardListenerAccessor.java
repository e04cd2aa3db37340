package unnamed;

import android.view.ViewTreeObserver;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

/**
 * Gets and sets the owner's 100–200 km/h card layout listener field. The owner must be a
 * PerformanceFragment, or the casts throw.
 */
public final class PerformanceCardListenerAccessor extends FieldAccessor {
  @Override
  public Object get() {
    return ((PerformanceFragment) owner).mOneHundredToTwoHundredKmhCardOnGlobalLayoutListener;
  }

  @Override
  public void set(Object value) {
    ((PerformanceFragment) owner).mOneHundredToTwoHundredKmhCardOnGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) value;
  }

  public PerformanceCardListenerAccessor(Object owner) {
    super(owner, PerformanceFragment.class, "mOneHundredToTwoHundredKmhCardOnGlobalLayoutListener", "getMOneHundredToTwoHundredKmhCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver$OnGlobalLayoutListener;", 0);
  }
}
