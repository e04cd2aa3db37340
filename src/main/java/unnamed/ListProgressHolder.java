/*
 * A view binding holder that keeps the root constraint layout, a circular progress view and a
 * recycler view from one inflated layout. The title and warning views passed to the constructor
 * are not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ListProgressHolder implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final CircularProgressView progressView;

  public final RecyclerView listView;

  public ListProgressHolder(ConstraintLayout rootView,
      CircularProgressView progressView, RecyclerView listView,
      TextView titleView, View warningIcon) {
    this.rootLayout = rootView;
    this.progressView = progressView;
    this.listView = listView;
  }

  @Override
  public View getRoot() {
    // The root layout is what the binding hands out as its top-level view.
    return rootLayout;
  }

}
