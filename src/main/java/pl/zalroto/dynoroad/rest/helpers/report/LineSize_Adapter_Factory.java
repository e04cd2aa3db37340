package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class LineSize_Adapter_Factory implements  Provider<LineSize.Adapter> {
  @Override
  public LineSize.Adapter get() {
    return newInstance();
  }

  public static LineSize_Adapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineSize.Adapter newInstance() {
    return new LineSize.Adapter();
  }

  public static final class InstanceHolder {
    private static final LineSize_Adapter_Factory INSTANCE = new LineSize_Adapter_Factory();

    private InstanceHolder() {
    }
  }
}
