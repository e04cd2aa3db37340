/*
 * Exposes four signals to a view. Three error streams are taken unchanged from the given
 * controller, and a timeout stream emits Unit once, thirty seconds after subscription, on the UI
 * scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HwAuthStepsHolder extends BaseViewModel {
   public final Observable<Unit> deviceNotConfiguredYetObservable;
   public final Observable<Unit> deviceConfigurationFailedDueServerObservable;
   public final Observable<Unit> deviceConfigurationFailedDueUnexpectedProblemObservable;
   public final Observable<Unit> deviceConfigurationTimeOutObservable;

   public HwAuthStepsHolder(HwAuthController hwAuthFlow, Scheduler uiScheduler) {
      super();
      Intrinsics.checkNotNullParameter(hwAuthFlow, "hwAuthFlow");
      Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
      this.deviceNotConfiguredYetObservable = hwAuthFlow.mDeviceHwNotInitializedErrorObservable;
      this.deviceConfigurationFailedDueServerObservable = hwAuthFlow.mServerErrorObservable;
      this.deviceConfigurationFailedDueUnexpectedProblemObservable = hwAuthFlow.mOtherErrorObservable;
      // Observable.timer is cold, so each subscriber gets its own thirty-second countdown starting
      // when it subscribes; the single tick of 0L is then mapped to Unit.
      Observable<Long> timer = Observable.timer(30L, TimeUnit.SECONDS, uiScheduler);
      Intrinsics.checkNotNullExpressionValue(timer, "timer(TIME_OUT_S, TimeUnit.SECONDS, uiScheduler)");
      this.deviceConfigurationTimeOutObservable = timer.map(tick -> Unit.INSTANCE);
   }
}
