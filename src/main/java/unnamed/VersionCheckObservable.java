/*
 * Builds a stream of version-check results. Ticks come from a one-off timer after 2 seconds,
 * merged with a repeating 24-hour interval, both on the UI scheduler. Each tick starts a check
 * through VersionCheckFunction. switchMap drops an unfinished earlier check when a new tick
 * arrives, and distinctUntilChanged suppresses a result equal to the previous one.
 */
package unnamed;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import pl.zalroto.dynoroad.rest.model.ValidateResponseBodyModel;

public final class VersionCheckObservable {
   public final Scheduler uiScheduler;
   public final VersionChecker versioningServiceFacade;
   /**
    * Cold stream: nothing is scheduled until a subscription happens, and each subscriber gets its
    * own timers.
    */
   public final Observable<Optional<ValidateResponseBodyModel>> versionChecks;

   public VersionCheckObservable(Scheduler mUiScheduler, VersionChecker mVersioningServiceFacade) {
      Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
      Intrinsics.checkNotNullParameter(mVersioningServiceFacade, "mVersioningServiceFacade");
      this.uiScheduler = mUiScheduler;
      this.versioningServiceFacade = mVersioningServiceFacade;
      Flowable<Long> ticks = Observable.merge(Observable.timer(2L, TimeUnit.SECONDS, mUiScheduler), Observable.interval(24L, TimeUnit.HOURS, mUiScheduler)).toFlowable(BackpressureStrategy.DROP);
      // For example, the tick at 2 seconds triggers the first check. The interval's first tick, at
      // 24 hours, starts another check, and if that check yields an equal Optional, nothing new is
      // emitted.
      Observable<Optional<ValidateResponseBodyModel>> checks = ticks.toObservable().switchMap(new VersionCheckFunction(this)).distinctUntilChanged();
      Intrinsics.checkNotNullExpressionValue(checks, "merge(\n            Observable.timer(VERSION_CHECK_DELAY_S, TimeUnit.SECONDS, mUiScheduler),\n            Observable.interval(VERSION_CHECK_INTERVAL_H, TimeUnit.HOURS, mUiScheduler)\n    ).toFlowable(BackpressureStrategy.DROP)\n            .toObservable()\n            .switchMap {\n                mVersioningServiceFacade.validateObservable()\n            }.distinctUntilChanged()");
      this.versionChecks = checks;
   }
}
