/*
 * Describes one drawer row in a RecyclerView list. It supplies the layout and item id, and creates
 * an EntryViewHolder that looks up the row's child views. On each bind it fills the icon and title
 * and sets the visibility of the spacing, separator and overlay views. The clickable flag picks
 * the click path: when set, a tap on the content container is forwarded to the holder's itemView
 * with a ripple background. Otherwise the listener and background are removed and a white overlay
 * is shown. Recycling clears the container's listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DrawerRegularEntry extends DrawerEntryBase {
    /**
     * Not final, so it can change after construction; the change shows only when the entry is
     * bound again, since bind reads it.
     */
    public boolean clickable;
    public final int layoutId;
    public final int iconRes;
    public final int titleRes;
    public final boolean showSeparator;
    /**
     * Despite its name, this flag drives separatorView (the bottom separator), not the white
     * overlay.
     */
    public final boolean showOverlay;
    /**
     * Starts as the icon resource id, so two entries with the same icon share an id unless
     * setItemId replaces one.
     */
    public long itemId;
    @Override
    public int getContentId() {
        return R.id.cl_content_container;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean isSelectable() {
        // Never selectable; only isEnabled follows clickable.
        return false;
    }

    @Override
    public boolean isEnabled() {
        return clickable;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, List payloads) {
        // The holder must be an EntryViewHolder, as onCreateViewHolder makes; any other type fails
        // this cast with ClassCastException.
        EntryViewHolder viewHolder = (EntryViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(viewHolder, payloads);
        viewHolder.iconView.setImageResource(this.iconRes);
        viewHolder.nameView.setText(this.titleRes);
        // topSpaceView follows showSeparator, while separatorView follows showOverlay.
        viewHolder.topSpaceView.setVisibility(this.showSeparator ? View.VISIBLE : View.GONE);
        viewHolder.separatorView.setVisibility(this.showOverlay ? View.VISIBLE : View.GONE);
        // The white overlay dims the entry while it is not clickable
        int overlayVisibility = View.GONE;
        View whiteOverlay = viewHolder.whiteOverlayView;
        if (this.clickable) {
            ViewGroup container = viewHolder.contentContainer;
            // A new listener is set on every bind; it holds the holder only weakly, so it does not
            // keep the holder alive.
            container.setOnClickListener(new EntryClickListener(viewHolder));
            TypedValue outValue = new TypedValue();
            // Resolves the theme's selectableItemBackground attribute to a drawable resource id
            // for touch feedback; passing true follows references down to the final resource.
            container.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            container.setBackgroundResource(outValue.resourceId);
        } else {
            ViewGroup container = viewHolder.contentContainer;
            container.setOnClickListener((View.OnClickListener)null);
            // Resource 0 clears the background, removing a ripple left by an earlier clickable
            // bind of the same recycled holder.
            container.setBackgroundResource(0);
            overlayVisibility = View.VISIBLE;
        }

        // The overlay ends up VISIBLE only in the non-clickable branch, GONE otherwise.
        whiteOverlay.setVisibility(overlayVisibility);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        return new EntryViewHolder(v);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        EntryViewHolder viewHolder = (EntryViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Drops the listener so a recycled holder does not keep forwarding clicks before its next
        // bind.
        viewHolder.contentContainer.setOnClickListener((View.OnClickListener)null);
        super.onViewRecycled(viewHolder);
    }

    public DrawerRegularEntry(boolean clickable, @DrawableRes int iconRes, @StringRes int titleRes, boolean showSeparator, boolean showOverlay) {

        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.showSeparator = showSeparator;
        this.showOverlay = showOverlay;
        this.layoutId = R.layout.view_drawer_regular_entry;
        this.itemId = (long) iconRes;
        this.clickable = clickable;
    }

    /**
     * Forwards a tap on the content container to the row's itemView through performClick, so the
     * listener on itemView handles it; once the holder has been collected, the tap does nothing.
     */
    public static final class EntryClickListener implements View.OnClickListener {
        public final WeakReference<DrawerRegularEntry.EntryViewHolder> holderRef;

        @Override
        public void onClick(View v) {
            DrawerRegularEntry.EntryViewHolder holder = (DrawerRegularEntry.EntryViewHolder)this.holderRef.get();
            if (holder != null) {
                View itemView = holder.itemView;
                if (itemView != null) {
                    itemView.performClick();
                }
            }

        }

        public EntryClickListener(DrawerRegularEntry.EntryViewHolder viewHolder) {
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            this.holderRef = new WeakReference<DrawerRegularEntry.EntryViewHolder>(viewHolder);
        }
    }
    /**
     * Looks up all six child views once, at construction. Each findViewById result is
     * null-checked, so a layout lacking any of these ids fails here with an exception rather than
     * later at bind.
     */
    public static final class EntryViewHolder extends RecyclerView.ViewHolder {

        public final ViewGroup contentContainer;

        public final View topSpaceView;

        public final View separatorView;

        public final ImageView iconView;

        public final TextView nameView;

        public final View whiteOverlayView;

        public EntryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.v_bottom_separator);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.v_bottom_separator)");
            this.separatorView = view;
            view = itemView.findViewById(R.id.cl_content_container);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.cl_content_container)");
            this.contentContainer = (ViewGroup)view;
            view = itemView.findViewById(R.id.iv_icon);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.iv_icon)");
            this.iconView = (ImageView)view;
            view = itemView.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_name)");
            this.nameView = (TextView)view;
            view = itemView.findViewById(R.id.v_top_space);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.v_top_space)");
            this.topSpaceView = view;
            view = itemView.findViewById(R.id.v_white_overlay);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.v_white_overlay)");
            this.whiteOverlayView = view;
        }
    }
}
