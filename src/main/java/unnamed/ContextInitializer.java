/*
 * Deprecated hook that configures a GlideBuilder using an Android Context.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface ContextInitializer {
    void initialize(Context context, GlideBuilder componentBuilder);
}
