/*
 * Rx mapping step that reacts to loaded settings: it picks the command executor for the Bluetooth
 * mode, registers the provider as a settings listener, and emits Unit. A bluetoothMode of 1
 * selects modeOneExecutor, and any other value selects otherModeExecutor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import pl.zalroto.dynoroad.db.models.SettingsModel;

public final class BluetoothModeListener implements Function {
    public final CommandExecutorProvider2 provider;

    public BluetoothModeListener(CommandExecutorProvider2 commandExecutorProvider) {
        this.provider = commandExecutorProvider;
    }

    @Override
    public final Object apply(Object obj) {
        CommandExecutorProvider2 commandExecutorProvider = this.provider;
        SettingsModel settingsModel = (SettingsModel) obj;
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "this$0");
        commandExecutorProvider.activeExecutor = settingsModel.getBluetoothMode() == 1 ? commandExecutorProvider.modeOneExecutor : commandExecutorProvider.otherModeExecutor;
        SettingsRepository settingsStoreFacade = commandExecutorProvider.settingsRepository;
        // requireNonNull throws NullPointerException when the repository or its registry is
        // missing. By then the executor has already been switched, but the listener has not been
        // added.
        Objects.requireNonNull(settingsStoreFacade);
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "listener");
        SettingsListenerRegistry listenerRegistry = settingsStoreFacade.listenerRegistry;
        Objects.requireNonNull(listenerRegistry);
        Intrinsics.checkNotNullParameter(commandExecutorProvider, "listener");
        // Each call to apply adds the provider to listeners again.
        listenerRegistry.listeners.add(commandExecutorProvider);
        return Unit.INSTANCE;
    }
}
