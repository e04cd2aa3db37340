package unnamed;

import android.view.ViewTreeObserver;

import pl.zalroto.dynoroad.performance.PerformanceFragment;

/**
 * Reads and writes mMileCardOnGlobalLayoutListener on the target; a target that is not a
 * PerformanceFragment throws ClassCastException.
 */
public final class MileCardLayoutListenerField extends FieldAccessor {
    @Override
    public Object get() {
        return ((PerformanceFragment) this.target).mMileCardOnGlobalLayoutListener;
    }

    @Override
    public void set(Object obj) {
        ((PerformanceFragment) this.target).mMileCardOnGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) obj;
    }

    public MileCardLayoutListenerField(Object obj) {
        // The last string is the JVM descriptor of the property getter.
        super(obj, PerformanceFragment.class, "mMileCardOnGlobalLayoutListener", "getMMileCardOnGlobalLayoutListener()Landroid/view/ViewTreeObserver$OnGlobalLayoutListener;", 0);
    }
}
