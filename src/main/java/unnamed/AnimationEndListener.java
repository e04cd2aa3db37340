/*
 * On cancellation, stops any running animation on the held view, calls endViewTransition for that
 * view on the held container, and then calls a() on the stored bc.b callback, in that order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class AnimationEndListener implements CancellationSignal2.OnCancelListener {
    public final bc.b callback;
    public final View view;
    public final ViewGroup container;

    public AnimationEndListener(bc builder, View view, ViewGroup viewGroup, bc.b callback) {
        this.view = view;
        this.container = viewGroup;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        this.view.clearAnimation();
        this.container.endViewTransition(this.view);
        this.callback.a();
    }
}
