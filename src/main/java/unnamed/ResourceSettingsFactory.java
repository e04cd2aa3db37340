package unnamed;

import javax.inject.Provider;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ResourceSettingsFactory implements Provider {
    public final Provider<AppAbortHandler> abortHandlerProvider;

    public final Provider<Resources> resourcesProvider;

    public ResourceSettingsFactory(Provider<AppAbortHandler> abortHandlerProvider,
        Provider<Resources> resourcesProvider) {
        this.abortHandlerProvider = abortHandlerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        AppAbortHandler abortHandler = abortHandlerProvider.get();
        Resources resources = resourcesProvider.get();
        return new LanguageResolver(abortHandler, resources);
    }
}
