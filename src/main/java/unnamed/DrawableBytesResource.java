/*
 * Wraps a Drawable as a Glide resource whose size is estimated from the drawable's intrinsic
 * dimensions.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

import android.graphics.drawable.Drawable;

public final class DrawableBytesResource extends DrawableResource<Drawable> {
    public DrawableBytesResource(Drawable drawable) {
        super(drawable);
    }

    @Override // unnamed.DrawableResource, unnamed.DecodedResource
    public int getSize() {
        // Assumes four bytes per pixel, so a 10x20 drawable reports 800. A product of zero or less
        // is raised to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override // unnamed.DecodedResource
    public void recycle() {
    }

    @Override // unnamed.DecodedResource
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }
}
