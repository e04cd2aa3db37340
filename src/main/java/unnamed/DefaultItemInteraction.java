/*
 * Base for FastAdapter event hooks that handle touch: subclasses implement onTouchEvent, while
 * both bind methods run the EventHook default implementations and then return null.
 */
package unnamed;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.EventHook;
import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DefaultItemInteraction<Item extends IItem<? extends RecyclerView.ViewHolder>>
        implements EventHook<Item> {
    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The default implementation's result is not used, and null is returned whatever it gives.
        EventHook.DefaultImpls.onBind(this, viewHolder);
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Same pattern as onBind: the default runs for its effects, and null is returned in place
        // of a view list.
        EventHook.DefaultImpls.onBindMany(this, viewHolder);
        return null;
    }

    public abstract boolean onTouchEvent(View view, MotionEvent event, int position, FastAdapter<Item> adapter, Item item);
}
