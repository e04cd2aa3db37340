/*
 * Keeps a report settings repository, rejecting a null one when constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReportSettingsHolder {
   public final ReportSettingsRepository reportSettingsStore;

   public ReportSettingsHolder(ReportSettingsRepository mReportSettingsStore) {
      Intrinsics.checkNotNullParameter(mReportSettingsStore, "mReportSettingsStore");
      this.reportSettingsStore = mReportSettingsStore;
   }
}
