/*
 * Load target contract: it keeps its current Request, gets callbacks when a load starts, fails, is
 * cleared or delivers a resource with its transition, answers size requests through
 * SizeReadyCallback, and also gets lifecycle events.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends LifecycleListener {
    Request getRequest();
    void onLoadCleared(Drawable drawable);
    void onLoadFailed(Drawable drawable);
    void onLoadStarted(Drawable drawable);
    void onResourceReady(R r, Transition<? super R> transition);
    void getSize(SizeReadyCallback sizeReadyCallback);
    void removeSizeCallback(SizeReadyCallback sizeReadyCallback);

    void setRequest(Request request);
}
