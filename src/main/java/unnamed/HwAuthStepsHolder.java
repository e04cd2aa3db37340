package unnamed;

import java.util.concurrent.TimeUnit;

public final class HwAuthStepsHolder extends BaseViewModel {
   public final RxObservable<VoidValue> firstStep;
   public final RxObservable<VoidValue> secondStep;
   public final RxObservable<VoidValue> thirdStep;
   public final RxObservable<VoidValue> timeoutSignal;

   public HwAuthStepsHolder(HwAuthController hwAuthFlow, Scheduler2 uiScheduler) {
      super();
      NullChecks.checkNotNullParameter(hwAuthFlow, "hwAuthFlow");
      NullChecks.checkNotNullParameter(uiScheduler, "uiScheduler");
      // The three step streams are the controller's observables passed through unchanged.
      this.firstStep = hwAuthFlow.hwNotConfiguredObservable;
      this.secondStep = hwAuthFlow.serverErrorObservable;
      this.thirdStep = hwAuthFlow.otherErrorObservable;
      // Timeout signal: a single unit emission 30 seconds after subscription, delivered on
      // uiScheduler.
      RxObservable<Long> timer = RxObservable.timer(30L, TimeUnit.SECONDS, uiScheduler);
      NullChecks.checkNotNullExpressionValue(timer, "timer(TIME_OUT_S, TimeUnit.SECONDS, uiScheduler)");
      this.timeoutSignal = RxExtensions.unit(timer);
   }
}
