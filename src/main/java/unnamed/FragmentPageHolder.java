/*
 * Fragment lifecycle callback holding a ViewPager2 FragmentStateAdapter, a fragment and its
 * FrameLayout container; it overrides no callbacks, so it only carries these three references.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class FragmentPageHolder extends FragmentManager.FragmentLifecycleCallbacks {
    public final FragmentStateAdapter adapter;
    public final Fragment callback;
    public final FrameLayout container;

    public FragmentPageHolder(FragmentStateAdapter adapter, Fragment callback, FrameLayout container) {
        this.adapter = adapter;
        this.callback = callback;
        this.container = container;
    }
}
