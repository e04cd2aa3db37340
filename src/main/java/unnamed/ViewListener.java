package unnamed;

import android.view.View;

/**
 * Listener notified with a view.
 *
 * @param <T> view class
 */
public interface ViewListener<T extends View> {

    /**
     * Both callbacks receive the view typed as T, so no cast is needed.
     */
    void onAttached(T view);

    void onDetached(T view);
}
