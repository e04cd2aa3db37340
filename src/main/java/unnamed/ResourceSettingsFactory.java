package unnamed;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ResourceSettingsFactory implements Provider2 {
    public final Provider2<AppAbortHandler> abortHandlerProvider;

    public final Provider2<Resources> resourcesProvider;

    public ResourceSettingsFactory(Provider2<AppAbortHandler> abortHandlerProvider,
        Provider2<Resources> resourcesProvider) {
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
