/*
 * Fallback run when a status command for a selected device gets dropped. It logs the device name
 * through the presenter's non-production logger, then completes the Single emitter successfully
 * with Unit instead of signalling an error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.jvm.internal.Lambda;

public final class DeviceSelectedFallback extends Lambda implements Function0 {
  public final FirmwareUpdater presenter;
  public final String deviceName;
  public final SingleEmitter<Unit> callback;

  @Override
  public Object invoke() {
    this.presenter.logger.logNonProd("HwStats", new StringBuilder("onDeviceSelected(").append(this.deviceName).append("): got dropped for status command").toString());
    this.callback.onSuccess(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  public DeviceSelectedFallback(FirmwareUpdater presenter, String deviceName, SingleEmitter<Unit> callback) {
    super(0);
    this.presenter = presenter;
    this.deviceName = deviceName;
    this.callback = callback;
  }
}
