package unnamed;

public final class DeviceSelectedFallback extends LambdaBase implements Function0 {
  public final HwStatsPresenter presenter;
  public final String deviceName;
  public final ValueCallback<Unit> callback;

  /**
   * Logs that the status command was dropped, then still completes the emitter with Unit so its
   * subscriber is not left waiting.
   */
  @Override
  public Object invoke() {
    this.presenter.logger.logNonProd("HwStats", StringBuilderFactory.newBuilder("onDeviceSelected(").append(this.deviceName).append("): got dropped for status command").toString());
    ((SingleCreateOperator.SingleCreateEmitter) this.callback).onSuccess(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  public DeviceSelectedFallback(HwStatsPresenter presenter, String deviceName, ValueCallback<Unit> callback) {
    super(0);
    this.presenter = presenter;
    this.deviceName = deviceName;
    this.callback = callback;
  }
}
