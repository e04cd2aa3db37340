/*
 * Background task that records, for each car referenced in a list of measurement models, that
 * car's most recently updated measurement. It groups the list by car id and picks the latest entry
 * per group by comparing update-date strings. It then looks up the CarModel with that remote id in
 * the store's Realm and applies a MeasurementUpdateAction in a transaction. When all groups are
 * done, the original list is posted to the callback on the UI scheduler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.realm.Realm;
import io.realm.RealmAny;
import io.realm.RealmModel;
import io.realm.internal.TableQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.zalroto.dynoroad.db.models.CarModel;
import pl.zalroto.dynoroad.rest.model.MeasurementsGetDataModel;

public final class MeasurementsByCarTask implements Runnable {
   public final List measurements;
   public final CarStore store;
   public final Function1 callback;

   public MeasurementsByCarTask(List measurements, CarStore store, Function1 callback) {
      this.measurements = measurements;
      this.store = store;
      this.callback = callback;
   }

   @Override
   public final void run() {
      List measurements = this.measurements;
      CarStore store = this.store;
      Function1 callback = this.callback;

      Intrinsics.checkNotNullParameter(measurements, "$measurements");
      Intrinsics.checkNotNullParameter(store, "this$0");
      Intrinsics.checkNotNullParameter(callback, "$callback");

      // Group the measurements by car id, keeping their order
      LinkedHashMap byCar = new LinkedHashMap<>();
      Iterator iterator = measurements.iterator();
      while (iterator.hasNext()) {
         Object measurement = iterator.next();
         Integer carId = ((MeasurementsGetDataModel) measurement).getCarId();
         // A null car id is a valid LinkedHashMap key, so measurements without a car form their
         // own group, which is skipped below.
         Object group = byCar.get(carId);
         if (group == null) {
            group = new ArrayList<>();
            byCar.put(carId, group);
         }
         ((List) group).add(measurement);
      }

      for (Map.Entry entry : (Set<Map.Entry>) byCar.entrySet()) {
         Number key = (Integer) entry.getKey();
         Iterator groupIterator = ((List) entry.getValue()).iterator();
         RealmModel found = null;

         // Pick the most recently updated measurement of the car
         Object latest;
         if (!groupIterator.hasNext()) {
            latest = null;
         } else {
            latest = groupIterator.next();
            if (groupIterator.hasNext()) {
               String updatedAtDate = ((MeasurementsGetDataModel) latest).getUpdatedAtDate();

               do {
                  Object candidate = groupIterator.next();
                  String candidateDate = ((MeasurementsGetDataModel) candidate).getUpdatedAtDate();

                  // Dates are compared as strings, so the order is lexicographic. Only a strictly
                  // greater string replaces the pick, so on ties the earlier element wins: for
                  // update strings A, B, B the first B is kept.
                  if (((Comparable) updatedAtDate).compareTo((Object) candidateDate) < 0) {
                     latest = candidate;
                     updatedAtDate = candidateDate;
                  }
               } while (groupIterator.hasNext());
            }
         }

         MeasurementsGetDataModel model = (MeasurementsGetDataModel) latest;

         // Every group holds at least one measurement, and a null element would already have
         // thrown at getCarId, so this skips only the group with a null car id.
         if (model == null || key == null) {
            continue;
         }

         int carId = key.intValue();
         Realm realm = store.getRealm();
         realm.checkIfValid();
         boolean unsupported = !RealmModel.class.isAssignableFrom(CarModel.class);
         if (unsupported) {
            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
         }
         // Builds a native query for CarModel rows whose remoteId equals the car id.
         TableQuery query = realm.schema.getSchemaForClass(CarModel.class).table.where();
         Integer remoteId = carId;
         realm.checkIfValid();
         query.a(realm.getSchema().keyPathMapping, "remoteId", RealmAny.valueOf(remoteId));
         realm.checkIfValid();
         realm.checkQueryThread();
         if (!unsupported) {
            query.d();
            long nativeFind = query.nativeFind(query.k);
            // A negative row index means no match, which leaves car null; the update action still
            // runs with that null car.
            if (nativeFind >= 0L) {
               found = realm.get(CarModel.class, null, nativeFind);
            }
         }
         CarModel car = (CarModel) found;

         // Each car gets its own transaction, so an exception partway through leaves the earlier
         // cars already updated and skips the callback.
         store.getRealm().executeTransaction(new MeasurementUpdateAction(car, model));
      }

      // The callback receives the full input list, not the grouped one, and only after every
      // transaction has run.
      store.uiScheduler.post(new ModelsDelivery(callback, measurements));
   }
}
