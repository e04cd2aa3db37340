package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ProvidesValidationHolderFactory implements Provider {
    public final Provider<VersionCheckObservable> delegate;

    public ProvidesValidationHolderFactory(Provider<VersionCheckObservable> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        VersionCheckObservable versionCheckObservable = this.delegate.get();
        return new EnvVersioningValidationHolder(versionCheckObservable);
    }
}
