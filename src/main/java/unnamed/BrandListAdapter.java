/*
 * Adapts a list of ClickableItem entries to rows in an Android list and filters them by name.
 * getView inflates a row for each position of shownItems, wires its click overlay to the item's
 * onClick through ItemClickListener, and starts an optional Glide logo load into LogoTarget.
 * getFilter matches the full items list against the typed constraint and swaps the matches into
 * shownItems. items stays the unfiltered source, and shownItems is the list that getCount, getItem
 * and getView read.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.magicmotorsport.dynoroad.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * List adapter for brand entries with a text filter on the name.
 */
public final class BrandListAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    /**
     * Full source list. The filter always searches this list, never the current shownItems, so
     * both narrowing and widening the text work.
     */
    public final List<ClickableItem> items;
    /**
     * Starts as the same list as items and is replaced, not modified, by each published filter
     * result.
     */
    private List<ClickableItem> shownItems;

    public BrandListAdapter(Context context, List<ClickableItem> items) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(items, "mItems");
        this.context = context;
        this.items = items;
        this.shownItems = items;
    }

    @Override
    public int getCount() {
        return this.shownItems.size();
    }

    @Override
    public Object getItem(int position) {
        return this.shownItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not used.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.view_brand_list_entry, parent, false);
        ClickableItem item = this.shownItems.get(position);
        itemView.findViewById(R.id.v_touch_overlay).setOnClickListener(new ItemClickListener(this, item));
        boolean enabled = item.enabled;
        // Background depends on both flags: enabled and checked gives the fully rounded drawable,
        // enabled alone the top-rounded one, checked alone the bottom-rounded one, and neither the
        // plain one. E.g. enabled=false, checked=true picks
        // rounded_bottom_transparent_to_red_main_ripple.
        int backgroundRes = enabled && item.checked ? R.drawable.rounded_transparent_to_red_main_ripple : (enabled ? R.drawable.rounded_top_transparent_to_red_main_ripple : (item.checked ? R.drawable.rounded_bottom_transparent_to_red_main_ripple : R.drawable.transparent_to_red_main_ripple));
        itemView.findViewById(R.id.v_touch_overlay).setBackgroundResource(backgroundRes);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.name);
        ((ImageView) itemView.findViewById(R.id.iv_logo)).setVisibility(8);
        // The logo was set to GONE (8) above. It becomes visible only if label is non-null and
        // LogoTarget later receives a drawable.
        String label = item.label;
        if (label != null) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(itemView).asDrawable().load(label);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            LogoTarget logoTarget = new BrandListAdapter.LogoTarget(itemView);
            requestBuilder.into(logoTarget);
            // The target is stored as the row's tag, so the row holds a strong reference to it.
            itemView.setTag(logoTarget);
        }
        // The divider is GONE (8) for checked items and VISIBLE (0) otherwise.
        itemView.findViewById(R.id.v_divider).setVisibility(item.checked ? 8 : 0);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return itemView;
    }

    @Override
    public Filter getFilter() {

        // Each call returns a new Filter. Android's Filter runs performFiltering off the main
        // thread and publishResults on it.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = null;
                // A null constraint yields null results, which publishResults ignores, so the
                // current list stays shown.
                if (constraint != null) {
                    results = new FilterResults();
                    Iterable<ClickableItem> source = BrandListAdapter.this.items;
                    Collection<Object> destination = new ArrayList<>();
                    Iterator<ClickableItem> iterator = source.iterator();
                    Object element;
                    while (iterator.hasNext()) {
                        element = iterator.next();
                        ClickableItem it = (ClickableItem) element;
                        // Case-insensitive substring match on name. An empty constraint matches
                        // every item, which restores the full list.
                        boolean matches = StringsKt.contains(it.name, constraint, true);
                        if (matches) {
                            destination.add(element);
                        }
                    }
                    results.values = destination;
                    results.count = destination.size();
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Shows the matching items, including when none matched.
                if (results != null) {
                    // Unchecked cast of the ArrayList built in performFiltering.
                    // notifyDataSetChanged makes the list call getView again for the new contents.
                    BrandListAdapter.this.shownItems = (List<ClickableItem>) results.values;
                    BrandListAdapter.this.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Glide target that puts a loaded drawable into the row's iv_logo and makes it visible. It
     * holds the row only weakly, so a pending load does not keep a discarded row alive. If the row
     * has been collected or has no iv_logo, the drawable is dropped. The load-start and clear
     * callbacks do nothing.
     */
    public static final class LogoTarget extends CustomTarget<Drawable> {
        public final WeakReference<View> viewRef;


        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
            Drawable drawable = resource;
            Intrinsics.checkNotNullParameter(drawable, "resource");
            View targetView = (View) this.viewRef.get();
            if (targetView != null) {
                ImageView imageView = (ImageView) targetView.findViewById(R.id.iv_logo);
                if (imageView != null) {
                    imageView.setVisibility(0);
                    imageView.setImageDrawable(drawable);
                }
            }

        }

        @Override
        public void onLoadStarted(Drawable placeholderDrawable) {
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }

        public LogoTarget(View itemView) {
            super();
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.viewRef = new WeakReference<>(itemView);
        }
    }

    /**
     * Click handler that holds its adapter weakly and runs the item's onClick only while that
     * adapter is still reachable.
     */
    public static final class ItemClickListener implements View.OnClickListener {
        public final ClickableItem item;
        public final WeakReference<BrandListAdapter> parent;

        @Override
        public void onClick(View v) {
            BrandListAdapter parentAdapter = this.parent.get();
            if (parentAdapter != null) {
                this.item.onClick.invoke();
            }

        }

        public ItemClickListener(BrandListAdapter parent, ClickableItem item) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(item, "mItem");
            this.item = item;
            this.parent = new WeakReference<>(parent);
        }
    }
}
