package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ResultWrapperFactory implements Provider2 {
    public final Provider2<FileDownloadService> provider;

    public ResultWrapperFactory(Provider2<FileDownloadService> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new AssetServiceFacade(provider.get());
    }
}
