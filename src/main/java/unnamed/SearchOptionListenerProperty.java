/*
 * Kotlin mutable property reference bound to an AnalysisFragment instance. Its get and set read
 * and write the fragment's mSearchOptionDownOnGlobalLayoutListener field directly.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import pl.zalroto.dynoroad.analysis.AnalysisFragment;

public final class SearchOptionListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((AnalysisFragment)super.receiver).mSearchOptionDownOnGlobalLayoutListener;
    }

    @Override
    public void set(final Object o) {
        ((AnalysisFragment)super.receiver).mSearchOptionDownOnGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener)o;
    }

    public SearchOptionListenerProperty(final Object o) {
        // The receiver must be an AnalysisFragment, since get and set cast to it. The name and the
        // JVM getter signature identify the property for reflection.
        super(o, AnalysisFragment.class, "mSearchOptionDownOnGlobalLayoutListener", "getMSearchOptionDownOnGlobalLayoutListener()Landroid/view/ViewTreeObserver$OnGlobalLayoutListener;", 0);
    }
}
