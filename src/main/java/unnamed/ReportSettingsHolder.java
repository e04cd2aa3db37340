package unnamed;

public final class ReportSettingsHolder {
   public final ReportSettingsRepository reportSettingsStore;

   public ReportSettingsHolder(ReportSettingsRepository mReportSettingsStore) {
      // Checks the argument with Intrinsics.e before it is stored.
      Intrinsics.e(mReportSettingsStore, "mReportSettingsStore");
      this.reportSettingsStore = mReportSettingsStore;
   }
}
