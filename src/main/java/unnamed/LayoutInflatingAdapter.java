/*
 * Base for FastAdapter items that act as their own view-holder factory. onCreateViewHolder
 * inflates getLayoutRes() against the parent and passes the view to the subclass's
 * createViewHolder.
 */
package unnamed;

import com.mikepenz.fastadapter.items.BaseItem;
import com.mikepenz.fastadapter.IItemVHFactory;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutInflatingAdapter<VH extends RecyclerView.ViewHolder> extends BaseItem<VH> implements IItemVHFactory<VH> {

	public VH onCreateViewHolder(ViewGroup viewGroup) {
		Context context = viewGroup.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "parent.context");
		// attachToRoot is false because RecyclerView attaches holder views itself; the parent is
		// still passed so the layout params resolve against it.
		View view = LayoutInflater.from(context).inflate(this.getLayoutRes(), viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(ctx)\u2026layoutRes, parent, false)");
		return this.createViewHolder(view);
	}

	
	public abstract VH createViewHolder(View view);

	
	public abstract int getLayoutRes();
}
