/*
 * Base for FastAdapter item helpers, where subclasses implement bindView. The lookup methods check
 * the holder is non-null, run ViewHolderUtils resolution on it, and then return null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DefaultItemViewHelper<Item extends com.mikepenz.fastadapter.IItem<? extends RecyclerView.ViewHolder>> implements ItemViewFinder<Item> {
    public abstract void bindView(View view, RecyclerView.ViewHolder viewHolder);

    @Override
    public View findView(RecyclerView.ViewHolder viewHolder) {
        // A null holder fails Kotlin's parameter check before any resolution runs.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ViewHolderUtils.resolveView(viewHolder);
        return null;
    }

    @Override
    public List<View> findViews(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ViewHolderUtils.resolveViews(viewHolder);
        return null;
    }
}
