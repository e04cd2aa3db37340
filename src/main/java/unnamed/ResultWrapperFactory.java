package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ResultWrapperFactory implements Provider {
    public final Provider<FileDownloadService> provider;

    public ResultWrapperFactory(Provider<FileDownloadService> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new AssetServiceFacade(provider.get());
    }
}
