package unnamed;

/**
 * Hands out the command executor of the Bluetooth mode in the settings: BLE for mode 1
 * (SettingsModel BM_BLE), classic serial (BM_SPP, the default) otherwise, as the settings say at
 * each call. As a settings listener it also switches when the Bluetooth mode is saved.
 */
public final class CommandExecutorProvider2 implements SettingsListenerRegistry.Listener {
    public final CommandSource modeOneExecutor;
    public final CommandSource otherModeExecutor;
    public final SettingsRepository settingsRepository;
    public CommandSource activeExecutor;

    public CommandExecutorProvider2(CommandSource bleExecutor, CommandSource btExecutor, SettingsRepository settingsRepository) {
        this.modeOneExecutor = bleExecutor;
        this.otherModeExecutor = btExecutor;
        this.settingsRepository = settingsRepository;
    }

    public CommandSource get() {
        activeExecutor = settingsRepository.settingsStore.findSettings().getBluetoothMode() == 1 ? modeOneExecutor : otherModeExecutor;
        return activeExecutor;
    }

    @Override
    public void onBluetoothModeChanged(int bluetoothMode) {
        activeExecutor = bluetoothMode == 1 ? modeOneExecutor : otherModeExecutor;
    }
}
