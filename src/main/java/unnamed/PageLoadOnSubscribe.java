/*
 * On each subscription, schedules a ReportSettingsTask for the stored page on the repository's
 * database scheduler. Progress and results go back through a ProgressUpdateTask that wraps the
 * emitter and the page. Nothing is emitted directly here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import java.util.Objects;

public final class PageLoadOnSubscribe implements ObservableOnSubscribe {
  public final ReportSettingsHolder holder;
  public final int page;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    ReportSettingsHolder reportSettingsHolder = this.holder;
    int page = this.page;
    Intrinsics.checkNotNullParameter(reportSettingsHolder, "this$0");
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    ReportSettingsRepository reportSettingsRepository = reportSettingsHolder.reportSettingsStore;
    ProgressUpdateTask callback = new ProgressUpdateTask(emitter, page);
    Objects.requireNonNull(reportSettingsRepository);
    Intrinsics.checkNotNullParameter(callback, "callback");
    // The precondition check runs on the subscribing thread before the task is scheduled.
    reportSettingsRepository.preconditions.check();
    reportSettingsRepository.mDbScheduler.scheduleDirect(new ReportSettingsTask(reportSettingsRepository, callback, page));
  }

  public PageLoadOnSubscribe(ReportSettingsHolder reportSettingsHolder, int page) {
    this.holder = reportSettingsHolder;
    this.page = page;
  }
}
