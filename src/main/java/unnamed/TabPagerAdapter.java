/*
 * Supplies exactly two calibration card pages to a ViewPager, creating a new fragment for each
 * page request.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Parcelable saveState() {
        // Returning null stores no adapter state in the saved instance state.
        return null;
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page reaches
        // RESUMED.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public Fragment getItem(int i) {
        // Position 0 gives the left card. Every other position, which with a count of 2 means 1,
        // gives the right card.
        if (i == 0) {
            return new CalibrationCardLeftFragment();
        }
        return new CalibrationCardRightFragment();
    }
}
