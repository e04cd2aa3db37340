/*
 * Maps MaterialDrawer's item methods onto abstract ones a subclass fills in; type, layout,
 * identifier and holder creation forward one to one. The library's bindView calls
 * onBindViewHolder, whose default reaches the library's own bindView through super. unbindView
 * reaches super.unbindView the same way through onViewRecycled.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import java.util.List;

/**
 * A MaterialDrawer item whose layout, view type, holder and binding the subclass gives under its
 * own names.
 */
public abstract class DrawerEntryBase extends AbstractDrawerItem<DrawerEntryBase, RecyclerView.ViewHolder> {
    /**
     * Serves as the item's view type via getType.
     */
    public abstract int getContentId();

    public abstract int getLayoutId();

    public abstract long getItemId();

    public abstract void setItemId(long itemId);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View v);

    public void onBindViewHolder(RecyclerView.ViewHolder holder, List payloads) {
        // Calls super, not this, so it reaches AbstractDrawerItem's bindView and does not loop
        // back through the override below.
        super.bindView(holder, payloads);
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getType() {
        return getContentId();
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public long getIdentifier() {
        return getItemId();
    }

    @Override
    public void setIdentifier(long identifier) {
        setItemId(identifier);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return onCreateViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List<?> payloads) {
        onBindViewHolder(holder, payloads);
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
        onViewRecycled(holder);
    }
}
