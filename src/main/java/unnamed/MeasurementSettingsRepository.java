package unnamed;
import io.realm.Realm;

import android.content.Context;

import io.realm.internal.TableQuery;

import pl.zalroto.dynoroad.db.models.MeasurementSettingsModel;
import pl.zalroto.dynoroad.rest.helpers.measurement.SpeedUnitsTranslator;

public final class MeasurementSettingsRepository extends RealmProvider {
   public final Scheduler2 dbScheduler;
   public final SpeedUnitsTranslator speedUnitsTranslator;
   public final Scheduler2 uiScheduler;

   public MeasurementSettingsRepository(Context context, Scheduler2 mDbScheduler, DataSource preconditions, SpeedUnitsTranslator mSpeedUnitsTranslator, Scheduler2 mUiScheduler) {
      super(context, preconditions);
      NullChecks.checkParameter(context, "context");
      NullChecks.checkParameter(mDbScheduler, "mDbScheduler");
      NullChecks.checkParameter(preconditions, "preconditions");
      NullChecks.checkParameter(mSpeedUnitsTranslator, "mSpeedUnitsTranslator");
      NullChecks.checkParameter(mUiScheduler, "mUiScheduler");
      this.dbScheduler = mDbScheduler;
      this.speedUnitsTranslator = mSpeedUnitsTranslator;
      this.uiScheduler = mUiScheduler;
   }

   /**
    * Returns at once. The settings are loaded on dbScheduler, and the callback receives them from
    * that task.
    */
   public final void loadSettingsAsync(OneArgFunction<? super MeasurementSettingsModel, VoidResult> callback) {
      NullChecks.checkParameter(callback, "callback");
      this.preconditions.verifyAsyncAccess();
      this.dbScheduler.schedule(new LoadSettingsTask(this, callback));
   }

   public final MeasurementSettingsModel getSettings() {
      // Blocking read. The access check runs before the realm is touched.
      this.preconditions.verifySyncAccess();
      ValueRef ref = new ValueRef<>();
      Realm realm = this.getRealm();
      realm.ensureOpen();
      boolean unsupportedType = !RealmEntity.class.isAssignableFrom(MeasurementSettingsModel.class);
      if(unsupportedType) {
         throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
      }
      TableQuery query = realm.schema.schemaFor(MeasurementSettingsModel.class).table.where();
      realm.ensureOpen();
      realm.ensureQueryAllowed();
      RealmEntity found = null;
      if(!unsupportedType) {
         query.d();
         long row = query.nativeFind(query.k);
         // A negative row means no stored settings matched.
         if(row >= 0L) {
            found = realm.findByRow(MeasurementSettingsModel.class, null, row);
         }
      }
      ref.value = found;
      // no stored settings yet: create them inside a transaction
      if(found == null) {
         // The transaction must fill ref.value. If it does not, the null check below throws.
         this.getRealm().executeTransaction(new InitSettingsTransaction(ref, this));
      }
      Object value = ref.value;
      NullChecks.checkNotNull(value);
      return (MeasurementSettingsModel) value;
   }

   public final void updateSettings() {
      this.preconditions.verifySyncAccess();
      Realm realm = this.getRealm();
      realm.ensureOpen();
      boolean unsupportedType = !RealmEntity.class.isAssignableFrom(MeasurementSettingsModel.class);
      if(unsupportedType) {
         throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
      }
      TableQuery query = realm.schema.schemaFor(MeasurementSettingsModel.class).table.where();
      realm.ensureOpen();
      realm.ensureQueryAllowed();
      RealmEntity found = null;
      if(!unsupportedType) {
         query.d();
         long row = query.nativeFind(query.k);
         if(row >= 0L) {
            found = realm.findByRow(MeasurementSettingsModel.class, null, row);
         }
      }
      // When no row is stored, settings stays null and is passed to the transaction as it is.
      MeasurementSettingsModel settings = (MeasurementSettingsModel) found;
      // The update runs inside a realm transaction on the calling thread.
      this.getRealm().executeTransaction(new UpdateSettingsTransaction(settings));
   }
}
