/*
 * Exposes a settings model, its version number and two result holders.
 */
package unnamed;

public interface SettingsProvider extends MessageAccessor {

    SettingsModel2 getSettingsModel();

    int getSettingsVersion();

    ResultHolder2 getResultHolder();

    ResultHolder2 getSecondaryResultHolder();

}
