/*
 * Provider whose get builds a new H2Factory inner instance of the component on each call, passing
 * null.
 */
package unnamed;

import javax.inject.Provider;

public class H2Provider implements Provider {
  public final DaggerAppComponent component;

  public H2Provider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new H2Factory(null);
  }
}
