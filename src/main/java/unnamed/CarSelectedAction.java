/*
 * Runs when a car is chosen on the calibration screen. It installs a new CarSelectionHandler on
 * the fragment, shows the name panel and gives the view pager a fresh two-page adapter. Every view
 * step is skipped when the fragment's view binding or the needed child view is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Lambda;
import androidx.viewpager.widget.ViewPager;

import pl.zalroto.dynoroad.db.models.CarModel;

public final class CarSelectedAction extends Lambda implements OneArgCallback {
    public final CalibrationMeasurementFragment fragment;

    public CarSelectedAction(CalibrationMeasurementFragment calibrationMeasurementFragment) {
        // The 1 passed to Kotlin's Lambda is the arity, matching the single CarModel argument.
        super(1);
        this.fragment = calibrationMeasurementFragment;
    }

    @Override
    public Object invoke(Object obj) {
        NameBackgroundBinding nameBackgroundBinding;
        ViewPager viewPager;
        FrameLayout frameLayout;
        // The chosen car is only cast and null-checked here. Nothing else in this method reads it.
        Intrinsics.checkNotNullParameter((CarModel) obj, "it");
        CalibrationMeasurementFragment calibrationMeasurementFragment = this.fragment;
        CarSelectionHandler carSelectionHandler = new CarSelectionHandler(this.fragment);
        // A new handler replaces whatever handler the fragment held before, on every selection.
        calibrationMeasurementFragment.carSelectionHandler = carSelectionHandler;
        CalibrationBinding calibrationBinding2 = (CalibrationBinding) this.fragment.getViewBinding();
        // Any null link (binding, nameBackground or its root) leaves the panel untouched.
        // setVisibility(0) is View.VISIBLE.
        if (!(calibrationBinding2 == null || (nameBackgroundBinding = calibrationBinding2.nameBackground) == null || (frameLayout = nameBackgroundBinding.root) == null)) {
            frameLayout.setVisibility(0);
        }
        CalibrationMeasurementFragment calibrationMeasurementFragment2 = this.fragment;
        CalibrationBinding calibrationBinding3 = (CalibrationBinding) calibrationMeasurementFragment2.getViewBinding();
        // The adapter uses the child fragment manager, so the pages are nested under this
        // fragment. A new adapter is set each time a car is picked.
        if (!(calibrationBinding3 == null || (viewPager = calibrationBinding3.viewPager) == null)) {
            FragmentManager childFragmentManager = calibrationMeasurementFragment2.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            viewPager.setAdapter(new TabPagerAdapter(childFragmentManager));
        }
        // Returning Unit satisfies the Kotlin one-argument function contract.
        return Unit.INSTANCE;
    }
}
