package unnamed;

/**
 * Takes the user to the app's store page, where the update is installed.
 */
public interface AppUpdateLauncher {
    void openStorePage();
}
