package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Subscription body that loads report settings for one page.
 */
public final class PageLoadOnSubscribe implements ObservableOnSubscribe {
  public final ReportSettingsHolder holder;
  public final int page;

  @Override
  public final void a(ObservableEmitter emitter) {
    ReportSettingsHolder reportSettingsHolder = this.holder;
    int page = this.page;
    Intrinsics.checkNotNullParameter(reportSettingsHolder, "this$0");
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    ReportSettingsRepository reportSettingsRepository = reportSettingsHolder.reportSettingsStore;
    ReportSettingsCallback callback = new ReportSettingsCallback(emitter, page);
    Objects.requireNonNull(reportSettingsRepository);
    Intrinsics.checkNotNullParameter(callback, "callback");
    reportSettingsRepository.realmProvider.get();
    // The load runs on the repository's database scheduler, not the caller's thread. Results come
    // back through the callback, which holds the emitter and page.
    reportSettingsRepository.dbScheduler.schedule(new ReportSettingsTask(reportSettingsRepository, callback, page));
  }

  public PageLoadOnSubscribe(ReportSettingsHolder reportSettingsHolder, int page) {
    this.holder = reportSettingsHolder;
    this.page = page;
  }
}
