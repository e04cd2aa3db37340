/*
 * Function0 bound to a calibration fragment. When invoked, it fades in the blurred overlay and
 * gives the measurement-card pager a new TabPagerAdapter built on the fragment's child fragment
 * manager. Each step is skipped quietly when the view binding, the overlay or the pager is null.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.viewpager.widget.ViewPager;

import pl.zalroto.dynoroad.view.BlurredView;

public final class CalibrationViewCreatedDelegate extends TypedFieldHolder implements Function0
{
    public CalibrationViewCreatedDelegate(final CalibrationMeasurementFragment calibrationMeasurementFragment) {
        // Passes the fragment as receiver, plus the target method's name and signature. Arity 0
        // matches an invoke that takes no arguments.
        super(0, (Object)calibrationMeasurementFragment, CalibrationMeasurementFragment.class, "onViewCreatedCalibrationTypeDelegate", "onViewCreatedCalibrationTypeDelegate()V", 0);
    }
    
    @Override
    public Object invoke() {
        final CalibrationMeasurementFragment calibrationMeasurementFragment = (CalibrationMeasurementFragment)this.receiver;
        final FragmentCalibrationMeasurementBinding calibrationBinding = (FragmentCalibrationMeasurementBinding)calibrationMeasurementFragment.getMViewBinding();
        if (calibrationBinding != null) {
            final BlurredView blurredView = calibrationBinding.getBvOverlay();
            if (blurredView != null) {
                blurredView.fadeIn();
            }
        }
        // The binding is fetched again rather than reused, so a null here independently skips the
        // adapter step.
        final FragmentCalibrationMeasurementBinding calibrationBinding2 = (FragmentCalibrationMeasurementBinding)calibrationMeasurementFragment.getMViewBinding();
        ViewPager viewPager;
        if (calibrationBinding2 == null) {
            viewPager = null;
        }
        else {
            viewPager = calibrationBinding2.getVpMeasurementCards();
        }
        if (viewPager != null) {
            final FragmentManager childFragmentManager = calibrationMeasurementFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object)childFragmentManager, "childFragmentManager");
            viewPager.setAdapter(new TabPagerAdapter(childFragmentManager));
        }
        return Unit.INSTANCE;
    }
}
