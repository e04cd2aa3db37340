package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class BleScannerFactory implements Provider2<BleScanner> {
  public final Provider2<EventStream<byte[]>> bytesProvider;

  public final Provider2<EventStream<BluetoothDevice>> bluetoothDeviceProvider;

  public final Provider2<Scheduler2> repositoryProvider;

  public final Provider2<Context> contextProvider;

  public final Provider2<Logger> loggerProvider;

  public final Provider2<Scheduler2> secondRepositoryProvider;

  public BleScannerFactory(Provider2<EventStream<byte[]>> bytesProvider,
      Provider2<EventStream<BluetoothDevice>> bluetoothDeviceProvider,
      Provider2<Scheduler2> repositoryProvider, Provider2<Context> contextProvider,
      Provider2<Logger> loggerProvider, Provider2<Scheduler2> secondRepositoryProvider) {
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
