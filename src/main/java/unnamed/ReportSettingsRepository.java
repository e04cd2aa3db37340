/*
 * Realm-backed lookup of the first ReportSettingsModel row. getSettings returns that row, or, when
 * none is found, hands a ValueHolder2 to ReportSettingsCallback run through h0 and returns what
 * the holder contains afterwards. updateSettings runs the same lookup and hands the row, possibly
 * null, to ReportSettingsUpdate through h0. Both check preconditions before touching the realm.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import io.realm.RealmModel;

import android.content.Context;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.ReportSettingsModel;
import pl.zalroto.dynoroad.rest.helpers.report.ChartCurveTranslator;
import pl.zalroto.dynoroad.rest.helpers.report.ResultsOrderTranslator;

public final class ReportSettingsRepository extends RealmProvider {
    public final ChartCurveTranslator mChartCurveTranslator;
    public final Scheduler mDbScheduler;
    public final ResultsOrderTranslator mResultsOrderTranslator;
    public final Scheduler mUiScheduler;

    public ReportSettingsRepository(ChartCurveTranslator mChartCurveTranslator, Context context, Scheduler mDbScheduler, DataSource preconditions, ResultsOrderTranslator mResultsOrderTranslator, Scheduler mUiScheduler) {
        super(context, preconditions);
        Intrinsics.checkNotNullParameter(mChartCurveTranslator, "mChartCurveTranslator");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mDbScheduler, "mDbScheduler");
        Intrinsics.checkNotNullParameter(preconditions, "preconditions");
        Intrinsics.checkNotNullParameter(mResultsOrderTranslator, "mResultsOrderTranslator");
        Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
        this.mChartCurveTranslator = mChartCurveTranslator;
        this.mDbScheduler = mDbScheduler;
        this.mResultsOrderTranslator = mResultsOrderTranslator;
        this.mUiScheduler = mUiScheduler;
    }

    public final ReportSettingsModel getSettings() {
        // Runs before any realm access, so a failing check throws before anything is read or
        // written here.
        preconditions.check();
        ValueHolder2 holder = new ValueHolder2<>();
        Realm realm = getRealm();
        realm.d();
        // Rejects a model class that is not a RealmModel with UnsupportedOperationException before
        // any query is built.
        boolean primitive = !RealmModel.class.isAssignableFrom(ReportSettingsModel.class);
        if (primitive) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.t.f(ReportSettingsModel.class).f.y();
        realm.d();
        realm.c();
        RealmModel model = null;
        if (!primitive) {
            query.d();
            long nativeFind = query.nativeFind(query.k);
            // A negative nativeFind result means no matching row, which leaves model null.
            if (nativeFind >= 0) {
                model = realm.A(ReportSettingsModel.class, null, nativeFind);
            }
        }
        holder.value = model;
        // No stored settings yet: create them inside a transaction.
        if (model == null) {
            // The callback receives the holder, and holder.value is read right after h0 returns.
            getRealm().h0(new ReportSettingsCallback(holder, this));
        }
        Object settings = holder.value;
        // Throws NullPointerException if the holder is still null at this point, so getSettings
        // never returns null.
        Intrinsics.checkNotNull(settings);
        return (ReportSettingsModel) settings;
    }

    public final void updateSettings() {
        preconditions.check();
        Realm realm = getRealm();
        realm.d();
        boolean primitive = !RealmModel.class.isAssignableFrom(ReportSettingsModel.class);
        if (primitive) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
        }
        TableQuery query = realm.t.f(ReportSettingsModel.class).f.y();
        realm.d();
        realm.c();
        RealmModel model = null;
        if (!primitive) {
            query.d();
            long nativeFind = query.nativeFind(query.k);
            if (nativeFind >= 0) {
                model = realm.A(ReportSettingsModel.class, null, nativeFind);
            }
        }
        // Unlike getSettings, this method creates no row, so when the lookup finds nothing,
        // ReportSettingsUpdate receives null.
        getRealm().h0(new ReportSettingsUpdate((ReportSettingsModel) model));
    }
}
