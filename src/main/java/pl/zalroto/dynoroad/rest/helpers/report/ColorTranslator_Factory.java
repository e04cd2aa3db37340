package pl.zalroto.dynoroad.rest.helpers.report;

import javax.annotation.processing.Generated;

import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ColorTranslator_Factory implements  Provider<ColorTranslator> {
  @Override
  public ColorTranslator get() {
    return newInstance();
  }

  public static ColorTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorTranslator newInstance() {
    return new ColorTranslator();
  }

  public static final class InstanceHolder {
    private static final ColorTranslator_Factory INSTANCE = new ColorTranslator_Factory();

    private InstanceHolder() {
    }
  }
}
