/*
 * Dependency-injection component that can inject members into the App application class.
 */
package unnamed;

import dagger.android.AndroidInjector;

import pl.zalroto.dynoroad.app.App;

public interface AppComponent extends AndroidInjector<App> {
}
