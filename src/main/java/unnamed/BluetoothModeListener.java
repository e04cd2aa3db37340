package unnamed;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class BluetoothModeListener implements ux2 {
    public final CommandExecutorProvider provider;

    public BluetoothModeListener(CommandExecutorProvider commandExecutorProvider) {
        this.provider = commandExecutorProvider;
    }

    @Override
    public final Object d(Object obj) {
        CommandExecutorProvider commandExecutorProvider = this.provider;
        SettingsModel settingsModel = (SettingsModel) obj;
        xb3.e(commandExecutorProvider, "this$0");
        // Bluetooth mode 1 selects modeOneExecutor. Every other value selects otherModeExecutor.
        commandExecutorProvider.activeExecutor = settingsModel.getBluetoothMode() == 1 ? commandExecutorProvider.modeOneExecutor : commandExecutorProvider.otherModeExecutor;
        SettingsStoreFacade settingsStoreFacade = commandExecutorProvider.settingsStore;
        Objects.requireNonNull(settingsStoreFacade);
        xb3.e(commandExecutorProvider, "listener");
        SettingsListenerRegistry listenerRegistry = settingsStoreFacade.listenerRegistry;
        Objects.requireNonNull(listenerRegistry);
        xb3.e(commandExecutorProvider, "listener");
        // Registers the provider as a settings listener each time this runs.
        listenerRegistry.listeners.add(commandExecutorProvider);
        return v83.a;
    }
}
