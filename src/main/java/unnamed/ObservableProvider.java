/*
 * Declares one getter that supplies an AndroidInjector for Object.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface ObservableProvider {

    AndroidInjector<Object> getSourceObservable();

}
