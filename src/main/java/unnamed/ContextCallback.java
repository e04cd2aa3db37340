package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Called once Glide is set up, with the builder it was made from (AbstractContextCallback does nothing by default).
 */
public interface ContextCallback {
    void onInitialize(Context context, Glide glide, GlideBuilder glideBuilder);
}
