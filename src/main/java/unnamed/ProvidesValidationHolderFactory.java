package unnamed;

import javax.annotation.processing.Generated;

@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
public final class ProvidesValidationHolderFactory implements d83 {
    public final d83<VersionCheckObservable> delegate;

    public ProvidesValidationHolderFactory(d83<VersionCheckObservable> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        VersionCheckObservable versionCheckObservable = this.delegate.get();
        return new EnvVersioningValidationHolder(versionCheckObservable);
    }
}
