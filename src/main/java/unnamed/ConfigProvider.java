/*
 * A lifecycle provider that also exposes a SavedStateRegistry through getOptions.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

public interface ConfigProvider extends LifecycleProvider {
    SavedStateRegistry getOptions();
}
