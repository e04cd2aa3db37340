/*
 * Adapts a decoded Bitmap resource into a Glide Resource of BitmapDrawable. Size, recycling and
 * initialisation all pass through to the wrapped bitmap resource, while get builds a drawable from
 * that bitmap and the held Resources. The static wrap is the entry point that tolerates null.
 */
package unnamed;

import com.bumptech.glide.load.engine.Initializable;

import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.Objects;

public final class BitmapDrawableWrapper implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public static Resource<BitmapDrawable> wrap(Resources resources, Resource<Bitmap> decodedResource) {
        // A null decoded resource yields null instead of a wrapper, so a missing decode result
        // passes straight through.
        return decodedResource != null ? new BitmapDrawableWrapper(resources, decodedResource) : null;
    }

    public BitmapDrawableWrapper(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = Objects.requireNonNull(resources, "Argument must not be null");
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // A new BitmapDrawable is built on every call, around whatever bitmap the wrapped resource
        // returns.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void initialize() {
        Resource<Bitmap> decodedResource = this.bitmapResource;
        // Initialisation is forwarded only when the wrapped resource supports it; otherwise
        // nothing happens.
        if (decodedResource instanceof Initializable) {
            ((Initializable) decodedResource).initialize();
        }
    }

    @Override
    public void recycle() {
        // The wrapper holds nothing else to release, so recycling is fully delegated.
        this.bitmapResource.recycle();
    }
}
