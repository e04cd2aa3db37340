package unnamed;

import android.content.Context;

@Deprecated
public interface ContextInitializer {
    /**
     * Receives a context and the component builder to set up.
     */
    void initialize(Context context, ComponentBuilder componentBuilder);
}
