package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The default view lookups of an ItemViewFinder (FastAdapter's EventHook defaults): a finder that
 * does not say which views it binds to gets none.
 */
public final class ViewHolderUtils {
    private ViewHolderUtils() {
    }

    public static View resolveView(RecyclerView.ViewHolder viewHolder) {
        return null;
    }

    public static List<View> resolveViews(RecyclerView.ViewHolder viewHolder) {
        return null;
    }
}
