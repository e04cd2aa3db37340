package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BleScannerFactory implements Provider<BleScanner> {
  public final Provider<Validator<byte[]>> bytesProvider;

  public final Provider<Validator<BluetoothDevice>> bluetoothDeviceProvider;

  public final Provider<Scheduler> repositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<Scheduler> secondRepositoryProvider;

  public BleScannerFactory(Provider<Validator<byte[]>> bytesProvider,
      Provider<Validator<BluetoothDevice>> bluetoothDeviceProvider,
      Provider<Scheduler> repositoryProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<Scheduler> secondRepositoryProvider) {
    this.bytesProvider = bytesProvider;
    this.bluetoothDeviceProvider = bluetoothDeviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
  }

  @Override
  public BleScanner get() {
    return new BleScanner(bytesProvider.get(), bluetoothDeviceProvider.get(), repositoryProvider.get(), contextProvider.get(), loggerProvider.get(), secondRepositoryProvider.get());
  }
}
