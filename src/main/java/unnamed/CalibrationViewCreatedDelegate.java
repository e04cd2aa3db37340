package unnamed;

import androidx.viewpager.widget.ViewPager;

import pl.zalroto.dynoroad.view.BlurredView;

/**
 * Bound reference to the fragment's onViewCreatedCalibrationTypeDelegate; the name and signature
 * strings must match that method.
 */
public final class CalibrationViewCreatedDelegate extends FunctionReference implements Function0
{
    public CalibrationViewCreatedDelegate(final CalibrationMeasurementFragment calibrationMeasurementFragment) {
        super(0, (Object)calibrationMeasurementFragment, CalibrationMeasurementFragment.class, "onViewCreatedCalibrationTypeDelegate", "onViewCreatedCalibrationTypeDelegate()V", 0);
    }
    
    @Override
    public Object invoke() {
        final CalibrationMeasurementFragment calibrationMeasurementFragment = (CalibrationMeasurementFragment)this.receiver;
        // The binding is read again before each step and may be null; a null binding or view skips
        // that step silently.
        final CalibrationBinding calibrationBinding = (CalibrationBinding)calibrationMeasurementFragment.mViewBinding;
        if (calibrationBinding != null) {
            final BlurredView blurredView = calibrationBinding.blurredView;
            if (blurredView != null) {
                blurredView.fadeIn();
            }
        }
        final CalibrationBinding calibrationBinding2 = (CalibrationBinding)calibrationMeasurementFragment.mViewBinding;
        ViewPager viewPager;
        if (calibrationBinding2 == null) {
            viewPager = null;
        }
        else {
            viewPager = calibrationBinding2.viewPager;
        }
        if (viewPager != null) {
            final FragmentManager childFragmentManager = calibrationMeasurementFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object)childFragmentManager, "childFragmentManager");
            // Uses the child fragment manager, so the pager's pages belong to this fragment rather
            // than to its activity.
            viewPager.setAdapter(new TabPagerAdapter(childFragmentManager));
        }
        return Unit.INSTANCE;
    }
}
