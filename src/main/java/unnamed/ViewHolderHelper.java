/*
 * Base for FastAdapter item click handlers. Subclasses implement onItemClick, while findView and
 * findViews reject a null view holder and pass it on to ViewHolderUtils.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ViewHolderHelper<Item extends com.mikepenz.fastadapter.IItem<? extends RecyclerView.ViewHolder>> implements ItemViewFinder<Item> {
  public abstract boolean onItemClick(final View view, final int position,
                                      final com.mikepenz.fastadapter.FastAdapter<Item> adapter,
                                      final Item item);

  @Override
  public View findView(RecyclerView.ViewHolder viewHolder) {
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
