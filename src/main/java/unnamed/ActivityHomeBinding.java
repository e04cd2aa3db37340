/*
 * Holds the views of activity_home in public final fields. The constructor takes the root
 * DrawerLayout and each child, and getRoot hands back the drawer layout, so callers reach every
 * view through a field without lookups.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

/**
 * Binding of activity_home: the drawer layout with the hardware status bar, the Wi-Fi warning, the
 * fragment container, the drawer slider and the blur overlay.
 */
public final class ActivityHomeBinding implements ViewBinding {
    public final DrawerLayout rootView;
    /**
     * clHwStats and clTurnOffWifi are nested bindings of included layouts, not views; their views
     * are reached through those bindings' own fields.
     */
    public final ViewHwStatsBinding clHwStats;
    public final ConstraintLayout clRoot;
    public final ViewTurnOffWifiBinding clTurnOffWifi;
    public final FrameLayout flHomeContainer;
    public final MaterialDrawerSliderView mdsvDrawer;
    public final RealtimeBlurView rbvOverlay;

    public ActivityHomeBinding(DrawerLayout rootView, ViewHwStatsBinding clHwStats, ConstraintLayout clRoot, ViewTurnOffWifiBinding clTurnOffWifi,
                               FrameLayout flHomeContainer, MaterialDrawerSliderView mdsvDrawer, RealtimeBlurView rbvOverlay) {
        this.rootView = rootView;
        this.clHwStats = clHwStats;
        this.clRoot = clRoot;
        this.clTurnOffWifi = clTurnOffWifi;
        this.flHomeContainer = flHomeContainer;
        this.mdsvDrawer = mdsvDrawer;
        this.rbvOverlay = rbvOverlay;
    }

    @Override
    public DrawerLayout getRoot() {
        // Returns the DrawerLayout rather than clRoot; the ConstraintLayout is only one of the
        // bound views.
        return rootView;
    }
}
