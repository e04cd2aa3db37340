package unnamed;

import java.util.Objects;

/**
 * Subscription body that loads report settings for one page.
 */
public final class PageLoadOnSubscribe implements vw2 {
  public final ReportSettingsHolder holder;
  public final int page;

  @Override
  public final void a(uw2 emitter) {
    ReportSettingsHolder reportSettingsHolder = this.holder;
    int page = this.page;
    xb3.e(reportSettingsHolder, "this$0");
    xb3.e(emitter, "emitter");
    ReportSettingsRepository reportSettingsRepository = reportSettingsHolder.reportSettingsStore;
    ReportSettingsCallback callback = new ReportSettingsCallback(emitter, page);
    Objects.requireNonNull(reportSettingsRepository);
    xb3.e(callback, "callback");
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
