/*
 * Keeps one MeasurementSettingsModel record in a Realm database and hands it out. Each public
 * method first runs the preconditions check held by RealmProvider. getSettings looks the record up
 * on the calling thread and, if none is found, runs InitSettingsTransaction with a holder shared
 * between them. updateSettings finds the same record and passes it, possibly null, to
 * UpdateSettingsTransaction. loadSettingsAsync instead posts LoadSettingsTask with the callback to
 * the database scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.realm.RealmModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

import android.content.Context;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnitsTranslator;

public final class MeasurementSettingsRepository extends RealmProvider {
   public final Scheduler dbScheduler;
   public final SpeedUnitsTranslator speedUnitsTranslator;
   public final Scheduler uiScheduler;

   public MeasurementSettingsRepository(Context context, Scheduler mDbScheduler, DataSource preconditions, SpeedUnitsTranslator mSpeedUnitsTranslator, Scheduler mUiScheduler) {
      super(context, preconditions);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(mDbScheduler, "mDbScheduler");
      Intrinsics.checkNotNullParameter(preconditions, "preconditions");
      Intrinsics.checkNotNullParameter(mSpeedUnitsTranslator, "mSpeedUnitsTranslator");
      Intrinsics.checkNotNullParameter(mUiScheduler, "mUiScheduler");
      this.dbScheduler = mDbScheduler;
      this.speedUnitsTranslator = mSpeedUnitsTranslator;
      this.uiScheduler = mUiScheduler;
   }

   public final void loadSettingsAsync(Function1<? super MeasurementSettingsModel, Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.preconditions.check();
      // The callback is not called here; it travels inside LoadSettingsTask, which runs later on
      // the database scheduler, so this method returns before any settings are loaded.
      this.dbScheduler.scheduleDirect(new LoadSettingsTask(this, callback));
   }

   public final MeasurementSettingsModel getSettings() {
      this.preconditions.check();
      ValueHolder2 ref = new ValueHolder2<>();
      Realm realm = this.getRealm();
      realm.ensureOpen();
      boolean unsupportedType = !RealmModel.class.isAssignableFrom(MeasurementSettingsModel.class);
      if(unsupportedType) {
         throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
      }
      TableQuery query = realm.schema.schemaFor(MeasurementSettingsModel.class).table.where();
      realm.ensureOpen();
      realm.ensureQueryAllowed();
      RealmModel found = null;
      if(!unsupportedType) {
         query.d();
         long row = query.nativeFind(query.k);
         // A negative row means no match, so found stays null.
         if(row >= 0L) {
            found = realm.findByRow(MeasurementSettingsModel.class, null, row);
         }
      }
      // The holder is shared with InitSettingsTransaction so the transaction can store what it
      // produces; the result is read back from the holder, not from found.
      ref.value = found;
      // no stored settings yet: create them inside a transaction
      if(found == null) {
         this.getRealm().executeTransaction(new InitSettingsTransaction(ref, this));
      }
      Object value = ref.value;
      // If the holder is still null after the transaction, checkNotNull throws rather than
      // returning null.
      Intrinsics.checkNotNull(value);
      return (MeasurementSettingsModel) value;
   }

   public final void updateSettings() {
      this.preconditions.check();
      Realm realm = this.getRealm();
      realm.ensureOpen();
      boolean unsupportedType = !RealmModel.class.isAssignableFrom(MeasurementSettingsModel.class);
      if(unsupportedType) {
         throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
      }
      TableQuery query = realm.schema.schemaFor(MeasurementSettingsModel.class).table.where();
      realm.ensureOpen();
      realm.ensureQueryAllowed();
      RealmModel found = null;
      if(!unsupportedType) {
         query.d();
         long row = query.nativeFind(query.k);
         if(row >= 0L) {
            found = realm.findByRow(MeasurementSettingsModel.class, null, row);
         }
      }
      // Unlike getSettings, nothing is created here; when no record exists, settings is null and
      // is passed on as such.
      MeasurementSettingsModel settings = (MeasurementSettingsModel) found;
      this.getRealm().executeTransaction(new UpdateSettingsTransaction(settings));
   }
}
