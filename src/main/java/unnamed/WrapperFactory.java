package unnamed;

import javax.inject.Provider;

import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class WrapperFactory implements Provider {
  public final Provider<DriveTypeTranslator> clientInfoProvider;

  public WrapperFactory(Provider<DriveTypeTranslator> clientInfoProvider) {
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public Object get() {
    return new DriveRecordFactory(clientInfoProvider.get());
  }
}
