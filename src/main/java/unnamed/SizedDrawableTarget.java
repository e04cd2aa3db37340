/*
 * Base Glide target that always requests the original image size and keeps the request Glide
 * assigns to it. getSize answers at once, so no size callback is ever stored and removing one does
 * nothing. The load and lifecycle hooks are empty and are left for subclasses to override.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.request.target.SizeReadyCallback;

import android.graphics.drawable.Drawable;

public abstract class SizedDrawableTarget<T> implements ImageTarget<T> {
    public final int width;
    public final int height;
    public Request request;

    public SizedDrawableTarget() {
        // Integer.MIN_VALUE marks the original size for both dimensions
        this.width = 0x80000000;
        this.height = 0x80000000;
        // Glide's Target.SIZE_ORIGINAL equals Integer.MIN_VALUE, so the check passes for these
        // fixed values and the throw cannot happen.
        if (!Util.isValidDimensions(this.width, this.height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
                    " width: " + this.width + " and height: " + this.height);
        }
    }

    /**
     * The callback runs synchronously inside getSize, on the calling thread.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        ((SizeReadyCallback) cb).onSizeReady(this.width, this.height);
    }

    @Override
    public final void removeSizeCallback(SizeReadyCallback cb) {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    /**
     * Glide stores the target's current request here and reads it back through getRequest when it
     * clears or replaces the load.
     */
    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
