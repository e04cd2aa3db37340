package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The views of the calibration screen's car page (ButtonsBinder, CarSelectedAction): its content (car name and
 * result buttons), the car name background and the calibration cards' pager. Views a layout lacks stay null.
 */
public class CalibrationBinding implements ViewBinding {
    public final View rootView;
    public final ContentBinding content;
    public final NameBackgroundBinding nameBackground;
    public final ViewPager viewPager;

    public CalibrationBinding(View rootView, ContentBinding content, NameBackgroundBinding nameBackground, ViewPager viewPager) {
        this.rootView = rootView;
        this.content = content;
        this.nameBackground = nameBackground;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
