package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class LineType_Adapter_Factory implements  Provider<LineType.Adapter> {
  @Override
  public LineType.Adapter get() {
    return newInstance();
  }

  public static LineType_Adapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineType.Adapter newInstance() {
    return new LineType.Adapter();
  }

  public static final class InstanceHolder {
    private static final LineType_Adapter_Factory INSTANCE = new LineType_Adapter_Factory();

    private InstanceHolder() {
    }
  }
}
