/*
 * A LinearLayout that works alongside a MaterialDrawerSliderView. setDrawer stores the slider and
 * links it back to this view. getDrawerItems and getAccountHeader read through the slider, with
 * fallbacks when it is absent. The innerShadow and inRTL flags together choose the background;
 * each of their setters stores the new value and then calls updateBackground so the view reflects
 * it. Click and long-click handlers are kept as four-argument functions over a View, an adapter
 * registry, a drawer item and an Integer, each returning Boolean.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import java.util.ArrayList;
import java.util.List;

public class MiniDrawer extends LinearLayout {
    public MaterialDrawerSliderView drawer;
    /**
     * Stored and returned unchanged by getCrossFader and setCrossFader; no other code here uses
     * it.
     */
    public ReadyCallback crossFader;
    public boolean enableProfileClick;
    public boolean enableSelectedMiniDrawerItemBackground;
    public boolean inRTL;
    public boolean includeSecondaryDrawerItems;
    public boolean innerShadow;
    /**
     * Receives the clicked View, the adapter registry, the drawer item and an Integer, and returns
     * a Boolean. The on-click listener below has the same shape.
     */
    public Function4<? super View, ? super AdapterRegistry<DrawerItem<?>>, ? super DrawerItem<?>, ? super Integer, Boolean> miniDrawerItemLongClickListener;
    public Function4<? super View, ? super AdapterRegistry<DrawerItem<?>>, ? super DrawerItem<?>, ? super Integer, Boolean> miniDrawerItemOnClickListener;

    private final void setEnableProfileClick(boolean enableProfileClick2) {
        this.enableProfileClick = enableProfileClick2;
        throw null;
    }

    private final void setEnableSelectedMiniDrawerItemBackground(boolean enableSelectedMiniDrawerItemBackground2) {
        this.enableSelectedMiniDrawerItemBackground = enableSelectedMiniDrawerItemBackground2;
        throw null;
    }

    private final void setOnMiniDrawerItemLongClickListener(Function4<? super View, ? super AdapterRegistry<DrawerItem<?>>, ? super DrawerItem<?>, ? super Integer, Boolean> miniDrawerItemLongClickListener2) {
        this.miniDrawerItemLongClickListener = miniDrawerItemLongClickListener2;
        throw null;
    }

    private final void setOnMiniDrawerItemOnClickListener(Function4<? super View, ? super AdapterRegistry<DrawerItem<?>>, ? super DrawerItem<?>, ? super Integer, Boolean> miniDrawerItemOnClickListener2) {
        this.miniDrawerItemOnClickListener = miniDrawerItemOnClickListener2;
        if (miniDrawerItemOnClickListener2 == null) {
            throw null;
        }
        throw null;
    }

    /**
     * Never returns null. If the drawer, its item adapter or that adapter's list is null, a new
     * empty ArrayList is returned instead.
     */
    private final List<DrawerItem<?>> getDrawerItems() {
        List<DrawerItem<?>> items;
        us2 itemAdapter;
        MaterialDrawerSliderView drawerSliderView = this.drawer;
        if (drawerSliderView == null || (itemAdapter = drawerSliderView.getItemAdapter()) == null || (items = itemAdapter.l()) == null) {
            return new ArrayList<>();
        }
        return items;
    }

    public final ReadyCallback getCrossFader() {
        return this.crossFader;
    }

    public final void setCrossFader(ReadyCallback crossFader2) {
        this.crossFader = crossFader2;
    }

    public final MaterialDrawerSliderView getDrawer() {
        return this.drawer;
    }

    public final void setDrawer(MaterialDrawerSliderView drawerSliderView) {
        this.drawer = drawerSliderView;
        // Checks whether the slider already points at this view (a null slider compares as null)
        // and calls setMiniDrawer only when it does not, so an existing link is not set again.
        if (!Intrinsics.areEqual((Object) drawerSliderView == null ? null : drawerSliderView.getMiniDrawer(), (Object) this)) {
            MaterialDrawerSliderView drawerSliderView2 = this.drawer;
            if (drawerSliderView2 != null) {
                drawerSliderView2.setMiniDrawer(this);
            }
        }
        throw null;
    }

    public final boolean getIncludeSecondaryDrawerItems() {
        return this.includeSecondaryDrawerItems;
    }

    public final void setIncludeSecondaryDrawerItems(boolean includeSecondaryDrawerItems2) {
        this.includeSecondaryDrawerItems = includeSecondaryDrawerItems2;
        throw null;
    }

    /**
     * Returns null while no drawer is set; otherwise returns the drawer's own account header.
     */
    public final AccountHeaderView getAccountHeader() {
        MaterialDrawerSliderView drawerSliderView = this.drawer;
        if (drawerSliderView == null) {
            return null;
        }
        return drawerSliderView.getAccountHeader();
    }

    public final zr2<DrawerItem<?>> getAdapter() {
        return null;
    }

    public final IdentityItemAdapter<DrawerItem<?>> getItemAdapter() {
        return null;
    }

    public final SelectExtension<DrawerItem<?>> getSelectExtension() {
        return null;
    }

    public final RecyclerView getRecyclerView() {
        return null;
    }

    /**
     * With a shadow, the left-side drawable is used in left-to-right layout and the right-side one
     * in RTL. Without a shadow the background is cleared entirely.
     */
    public final void updateBackground() {
        if (this.innerShadow) {
            setBackgroundResource(!this.inRTL ? R.drawable.material_drawer_shadow_left : R.drawable.material_drawer_shadow_right);
        } else {
            setBackground(null);
        }
    }

    public final void setSelection(long identifier) {
        // Maps the identifier to its order relative to -1. For example, -5 gives -1, -1 gives 0,
        // and 7 gives 1.
        int position = identifier < -1L ? -1 : (identifier == -1L ? 0 : 1);
        throw null;
    }

    public final boolean getInnerShadow() {
        return this.innerShadow;
    }

    /**
     * Re-runs updateBackground so the shadow change shows at once. setInRTL below does the same
     * for direction.
     */
    public final void setInnerShadow(boolean innerShadow2) {
        this.innerShadow = innerShadow2;
        updateBackground();
    }

    public final boolean getInRTL() {
        return this.inRTL;
    }

    public final void setInRTL(boolean inRTL2) {
        this.inRTL = inRTL2;
        updateBackground();
    }

    protected MiniDrawer(Context context) {
        super(context);
    }
}
