package pl.zalroto.dynoroad.rest.model;

import javax.annotation.processing.Generated;

import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class VehiclesBrandLogoUrl_Adapter_Factory implements  Provider<VehiclesBrandLogoUrl.Adapter> {
  private final Provider<String> mDisplayDensitySuffixProvider;

  public VehiclesBrandLogoUrl_Adapter_Factory(
      Provider<String> mDisplayDensitySuffixProvider) {
    this.mDisplayDensitySuffixProvider = mDisplayDensitySuffixProvider;
  }

  @Override
  public VehiclesBrandLogoUrl.Adapter get() {
    return newInstance(mDisplayDensitySuffixProvider.get());
  }

  public static VehiclesBrandLogoUrl_Adapter_Factory create(
      Provider<String> mDisplayDensitySuffixProvider) {
    return new VehiclesBrandLogoUrl_Adapter_Factory(mDisplayDensitySuffixProvider);
  }

  public static VehiclesBrandLogoUrl.Adapter newInstance(String displayDensitySuffix) {
    return new VehiclesBrandLogoUrl.Adapter(displayDensitySuffix);
  }
}
