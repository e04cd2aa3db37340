package unnamed;

import kotlin.jvm.functions.Function0;

import io.realm.RealmAny;
import io.realm.Realm;
import io.realm.RealmModel;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.List;

import pl.zalroto.dynoroad.db.models.MeasurementResultModel;

/**
 * Runs one database update step for a measurement result. It first copies its fields into locals,
 * then looks up the MeasurementResultModel whose remoteId matches and, if a row exists, hands
 * every supplied value to a MeasurementUpdater run through the store's Realm. Either way, it then
 * posts the callback to the store's mainExecutor, so the caller is notified whether or not a
 * matching row was found.
 */
public final class MeasurementLookupTask implements Runnable {
   public final RealmOwner store;
   public final int remoteId;
   /**
    * Raw Function0, wrapped in RunActionTaskB and executed after the lookup, whether or not
    * anything was updated.
    */
   public final Function0 callback;
   public final String address;
   public final String name;
   public final GetMeasure deviceInfo;
   public final Integer odometer;
   public final Float fuelLevel;
   public final String driverName;
   public final Integer ownerId;
   public final List ids;
   public final Float temperature;
   public final Integer pressure;
   public final Integer rpm;
   public final Float voltage;
   public final Integer count;

   @Override
   public final void run() {
      RealmOwner store = this.store;
      int remoteId = this.remoteId;
      Function0 callback = this.callback;
      String address = this.address;
      String name = this.name;
      GetMeasure deviceInfo = this.deviceInfo;
      Integer odometer = this.odometer;
      Float fuelLevel = this.fuelLevel;
      String driverName = this.driverName;
      Integer ownerId = this.ownerId;
      List ids = this.ids;
      Float temperature = this.temperature;
      Integer pressure = this.pressure;
      Integer rpm = this.rpm;
      Float voltage = this.voltage;
      Integer count = this.count;
      Realm realm = store.getRealm();
      realm.d();
      // The lookup only runs when MeasurementResultModel is assignable to RealmModel; otherwise the task
      // throws before touching the query or the event bus.
      boolean notModelClass = RealmModel.class.isAssignableFrom(MeasurementResultModel.class) ^ true;
      if (notModelClass) {
         throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
      } else {
         TableQuery query = realm.t.f(MeasurementResultModel.class).f.y();
         // Boxed so it can be wrapped by RealmAny.valueOf as the value for the "remoteId" field
         // condition.
         Integer boxedRemoteId = remoteId;
         realm.d();
         OsKeyPathMapping keyPathMapping = realm.H().e;
         query.a(keyPathMapping, "remoteId", RealmAny.valueOf(boxedRemoteId));
         realm.d();
         realm.c();
         RealmModel found = null;
         if (!notModelClass) {
            query.d();
            // A negative row key means no matching row, so found stays null and the update step is
            // skipped.
            long rowKey = query.nativeFind(query.k);
            if (rowKey >= 0L) {
               found = realm.A(MeasurementResultModel.class, null, rowKey);
            }
         }

         MeasurementResultModel model = (MeasurementResultModel) found;
         // The updater gets the found model together with all field values and the store. No
         // update is run when the lookup found nothing.
         if (model != null) {
            MeasurementUpdater updater = new MeasurementUpdater(address, name, deviceInfo, odometer, fuelLevel, driverName, ownerId, ids, model, store, temperature, pressure, rpm, voltage, count);
            store.getRealm().h0(updater);
         }

         // Posted outside the model check, so the callback runs exactly once per run that reaches
         // this point, including when no model matched.
         store.mainExecutor.execute(new RunActionTaskB(callback));
      }
   }

   public MeasurementLookupTask(RealmOwner store, int remoteId, Function0 callback, String address, String name, GetMeasure deviceInfo, Integer odometer, Float fuelLevel, String driverName, Integer ownerId, List ids, Float temperature, Integer pressure, Integer rpm, Float voltage, Integer count) {
      this.store = store;
      this.remoteId = remoteId;
      this.callback = callback;
      this.address = address;
      this.name = name;
      this.deviceInfo = deviceInfo;
      this.odometer = odometer;
      this.fuelLevel = fuelLevel;
      this.driverName = driverName;
      this.ownerId = ownerId;
      this.ids = ids;
      this.temperature = temperature;
      this.pressure = pressure;
      this.rpm = rpm;
      this.voltage = voltage;
      this.count = count;
   }
}
