/*
 * Supplies an empty onInitialize for ContextCallback, so subclasses override it only when they
 * need to adjust the Glide setup.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public abstract class AbstractContextCallback implements ContextCallback {
    @Override
    public void onInitialize(Context context, Glide glide, GlideBuilder glideBuilder) {
    }
}
