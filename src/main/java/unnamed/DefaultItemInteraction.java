package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DefaultItemInteraction<Item extends IItem<? extends RecyclerView.ViewHolder>>
        implements EventHook<Item> {
    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.e(viewHolder, "viewHolder");
        DimensionUtils.defaultOnBind(viewHolder);
        // Always returns null after the default binding.
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.e(viewHolder, "viewHolder");
        DimensionUtils.defaultOnBindMany(viewHolder);
        // Always returns null after the default binding.
        return null;
    }

    /**
     * Receives the adapter position and item alongside the raw touch event.
     */
    public abstract boolean onTouchEvent(View view, MotionEvent event, int position, FastAdapter<Item> adapter, Item item);
}
