package unnamed;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Objects;

import javax.annotation.processing.Generated;

@Generated(comments = "https://dagger.dev", value = { "dagger.internal.codegen.ComponentProcessor" })
public final class DensityQualifierProvider implements Provider {
    public final ApiModule module;
    public final Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        final ApiModule module = this.module;
        final Resources resources = this.resourcesProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(resources, "resources");
        final float density = resources.getDisplayMetrics().density;
        // Maps the screen density to its resource qualifier name
        return density <= 0.75F ? "ldpi"
                : density <= 1.0F ? "mdpi"
                : density <= 1.5F ? "hdpi" : density <= 2.0F ? "xhdpi" : density <= 3.0F ? "xxhdpi" : "xxxhdpi";
    }

    public DensityQualifierProvider(final ApiModule module, final Provider<Resources> resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }
}
