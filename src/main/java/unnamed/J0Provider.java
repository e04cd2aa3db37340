/*
 * Provider whose get builds a new J0Factory inner instance of the component on each call, passing
 * null.
 */
package unnamed;

import javax.inject.Provider;

public class J0Provider implements Provider {
  public final DaggerAppComponent component;

  public J0Provider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new J0Factory(null);
  }
}
