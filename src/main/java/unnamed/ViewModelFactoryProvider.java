package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class ViewModelFactoryProvider implements Provider {
    public final Provider<ContentResolver> contentResolver;
    public final Provider<FwUpdateProcedure> repository;
    public final Provider<Logger> loggerProvider;
    public final Provider<Resources> resourcesProvider;

    @Override
    public Object get() {
        ContentResolver resolver = contentResolver.get();
        FwUpdateProcedure procedure = repository.get();
        Logger logger = loggerProvider.get();
        Resources resources = resourcesProvider.get();
        return new DeviceFwUpdateViewModel(resolver, procedure, logger, resources);
    }

    public ViewModelFactoryProvider(Provider<ContentResolver> contentResolver, Provider<FwUpdateProcedure> repository, Provider<Logger> loggerProvider, Provider<Resources> resourcesProvider) {
        this.contentResolver = contentResolver;
        this.repository = repository;
        this.loggerProvider = loggerProvider;
        this.resourcesProvider = resourcesProvider;
    }
}
