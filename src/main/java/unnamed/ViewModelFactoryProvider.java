package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
        comments = "https://dagger.dev",
        value = "dagger.internal.codegen.ComponentProcessor"
)
public final class ViewModelFactoryProvider implements d83 {
    public final d83<ContentResolver> contentResolver;
    public final d83<FwUpdateProcedure> repository;
    public final d83<Logger> loggerProvider;
    public final d83<Resources> resourcesProvider;

    @Override
    public Object get() {
        ContentResolver resolver = contentResolver.get();
        FwUpdateProcedure procedure = repository.get();
        Logger logger = loggerProvider.get();
        Resources resources = resourcesProvider.get();
        return new FwUpdateViewModel(resolver, procedure, logger, resources);
    }

    public ViewModelFactoryProvider(d83<ContentResolver> contentResolver, d83<FwUpdateProcedure> repository, d83<Logger> loggerProvider, d83<Resources> resourcesProvider) {
        this.contentResolver = contentResolver;
        this.repository = repository;
        this.loggerProvider = loggerProvider;
        this.resourcesProvider = resourcesProvider;
    }
}
