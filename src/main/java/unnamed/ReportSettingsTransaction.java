/*
 * Runs inside a Realm transaction to refresh a stored report-settings model from an incoming
 * settings model. Chart order and chart curve each go through a translator held by the owning
 * repository, and a null translation leaves that part of the stored model unchanged. When a curve
 * translation exists, the power and torque line lists are emptied and then refilled in the
 * translator's order. Each element added is whatever the owner's realm returns for the translated
 * line, not the line object itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import java.util.Iterator;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.db.models.ResultLineModel;
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.model.SettingsModel;

/**
 * Copies the translated chart settings into the existing settings model when run with a Realm
 * instance.
 */
public final class ReportSettingsTransaction implements Realm.Transaction {
  public final ReportSettingsRepository owner;
  public final SettingsModel settingsModel;
  public final ReportSettingsModel existingSettingsModel;

  public ReportSettingsTransaction(ReportSettingsRepository reportSettingsRepository, SettingsModel settingsModel, ReportSettingsModel existingSettingsModel) {
    this.owner = reportSettingsRepository;
    this.settingsModel = settingsModel;
    this.existingSettingsModel = existingSettingsModel;
  }

  @Override
  public final void execute(Realm it) {
    ReportSettingsRepository this$0 = this.owner;
    SettingsModel $settingsModel = this.settingsModel;
    ReportSettingsModel $existingSettingsModel = this.existingSettingsModel;
    // These checks throw NullPointerException for a null captured value before any field of the
    // stored model is changed.
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($settingsModel, "$settingsModel");
    Intrinsics.checkNotNullParameter($existingSettingsModel, "$existingSettingsModel");
    // A null translation keeps the stored results order as it is; only a non-null Number
    // overwrites it, cut to int.
    Number translatedOrder = this$0.mResultsOrderTranslator.translate($settingsModel.getChartOrder());
    if (translatedOrder != null) {
      $existingSettingsModel.setResultsOrder(translatedOrder.intValue());
    }

    ChartCurveTranslator.Lines chartCurve = this$0.mChartCurveTranslator.translate($settingsModel.getChartCurve());
    if (chartCurve != null) {
      // Clearing first makes the stored list match the translated one exactly rather than
      // appending to older lines; a translation with no power lines leaves the list empty.
      $existingSettingsModel.getPowerLines().clear();
      Iterator iterator = chartCurve.getPowerLines().iterator();

      while(iterator.hasNext()) {
        ResultLineModel line = (ResultLineModel)iterator.next();
        ResultLineModel copyToRealmOrUpdate = this$0.getRealm().e0(line);
        $existingSettingsModel.getPowerLines().add(copyToRealmOrUpdate);
      }

      // The torque lines go through the same clear-and-refill steps as the power lines.
      $existingSettingsModel.getTorqueLines().clear();
      iterator = chartCurve.getTorqueLines().iterator();

      while(iterator.hasNext()) {
        ResultLineModel line = (ResultLineModel)iterator.next();
        ResultLineModel copiedLine = this$0.getRealm().e0(line);
        $existingSettingsModel.getTorqueLines().add(copiedLine);
      }
    }

  }
}
