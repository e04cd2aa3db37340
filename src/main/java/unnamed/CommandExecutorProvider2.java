package unnamed;

/**
 * Hands out the command executor of the Bluetooth mode in the settings: BLE for mode 1
 * (SettingsModel BM_BLE), classic serial (BM_SPP, the default) otherwise. The settings are read at
 * each call; until a read has come back the classic serial executor is used.
 */
public final class CommandExecutorProvider2 {
    public final CommandSource modeOneExecutor;
    public final CommandSource otherModeExecutor;
    public final SettingsRepository settingsRepository;
    public CommandSource activeExecutor;

    public CommandExecutorProvider2(CommandSource bleExecutor, CommandSource btExecutor, SettingsRepository settingsRepository) {
        this.modeOneExecutor = bleExecutor;
        this.otherModeExecutor = btExecutor;
        this.settingsRepository = settingsRepository;
        this.activeExecutor = btExecutor;
    }

    public CommandSource get() {
        settingsRepository.getSettings().subscribe(settings ->
                activeExecutor = settings.getBluetoothMode() == 1 ? modeOneExecutor : otherModeExecutor);
        return activeExecutor;
    }
}
