package unnamed;

import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

import android.content.res.Resources;

import javax.annotation.processing.Generated;

import pl.zalroto.dynoroad.utils.Logger;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class AppComponentFactory implements Provider {
  public final Provider<CalibrationSettingsStoreFacade> arg0Provider;

  public final Provider<CommandViewModel> arg1Provider;

  public final Provider<CommandExecutorProvider2> arg2Provider;

  public final Provider<DriveRecordFactory> arg3Provider;

  public final Provider<ConditionAwaitingCommandExecutor> arg4Provider;

  public final Provider<CountDown> arg5Provider;

  public final Provider<HwStore> arg6Provider;

  public final Provider<Provider<kotlin.Pair<Integer, Integer>>> arg7Provider;

  public final Provider<Logger> arg8Provider;

  public final Provider<MeasurementSettingsStoreFacade> arg9Provider;

  public final Provider<PendingMeasurementResultStoreFacade> arg10Provider;

  public final Provider<Resources> arg11Provider;

  public final Provider<ResultSettingsStoreFacade> arg12Provider;

  public final Provider<Scheduler> arg13Provider;

  public AppComponentFactory(Provider<CalibrationSettingsStoreFacade> arg0Provider,
      Provider<CommandViewModel> arg1Provider, Provider<CommandExecutorProvider2> arg2Provider,
      Provider<DriveRecordFactory> arg3Provider, Provider<ConditionAwaitingCommandExecutor> arg4Provider,
      Provider<CountDown> arg5Provider, Provider<HwStore> arg6Provider,
      Provider<Provider<kotlin.Pair<Integer, Integer>>> arg7Provider, Provider<Logger> arg8Provider,
      Provider<MeasurementSettingsStoreFacade> arg9Provider, Provider<PendingMeasurementResultStoreFacade> arg10Provider,
      Provider<Resources> arg11Provider, Provider<ResultSettingsStoreFacade> arg12Provider,
      Provider<Scheduler> arg13Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
    this.arg7Provider = arg7Provider;
    this.arg8Provider = arg8Provider;
    this.arg9Provider = arg9Provider;
    this.arg10Provider = arg10Provider;
    this.arg11Provider = arg11Provider;
    this.arg12Provider = arg12Provider;
    this.arg13Provider = arg13Provider;
  }

  @Override
  public Object get() {
    CalibrationSettingsStoreFacade arg0 = arg0Provider.get();
    CommandViewModel arg1 = arg1Provider.get();
    CommandExecutorProvider2 arg2 = arg2Provider.get();
    DriveRecordFactory arg3 = arg3Provider.get();
    ConditionAwaitingCommandExecutor arg4 = arg4Provider.get();
    CountDown arg5 = arg5Provider.get();
    HwStore arg6 = arg6Provider.get();
    Provider<kotlin.Pair<Integer, Integer>> arg7 = arg7Provider.get();
    Logger arg8 = arg8Provider.get();
    MeasurementSettingsStoreFacade arg9 = arg9Provider.get();
    PendingMeasurementResultStoreFacade arg10 = arg10Provider.get();
    Resources arg11 = arg11Provider.get();
    ResultSettingsStoreFacade arg12 = arg12Provider.get();
    Scheduler arg13 = arg13Provider.get();
    return new CalibrationPresenter(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
  }
}
