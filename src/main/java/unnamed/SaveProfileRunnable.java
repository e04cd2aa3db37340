/*
 * Saves profile data through a ProfileService. It writes the name and vehicle fields into the
 * service's ProfileSettingsModel inside a Realm transaction. Then it queues two follow-up tasks on
 * the service's executor: the callback first, then a ByteResultTask built from the raw year bytes
 * and the engine value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import pl.zalroto.dynoroad.db.models.ProfileSettingsModel;

public final class SaveProfileRunnable implements Runnable {
   public final ProfileService this$0;
   public final Function0 $callback;
   public final String $name;
   public final String $vehicleBrand;
   public final String $vehicleModel;
   public final String $vehicleYear;
   public final String $vehicleEngine;
   public final byte[] $vehicleYearRaw;
   public final String $vehicleVin;
   public final String $vehicleFuel;
   public final String $vehicleNotes;

   @Override
   public final void run() {
      // The model is looked up before the transaction and handed to it, so the transaction writes
      // into this instance.
      ProfileSettingsModel profileSettingsModel = this.this$0.getProfileSettingsModel();
      this.this$0.getRealm().executeTransaction(new SaveProfileTransaction(profileSettingsModel, this.$name, this.$vehicleBrand, this.$vehicleModel, this.$vehicleYear, this.$vehicleEngine, this.$vehicleYearRaw, this.$vehicleVin, this.$vehicleFuel, this.$vehicleNotes));
      // Queued only after executeTransaction returns, so the callback runs after the write has
      // been committed. If the transaction throws, neither task is queued.
      this.this$0.executor.execute(new Function0Runnable(this.$callback));
      // Queued after the callback on the same executor. It receives the raw year bytes and the
      // engine value, not the saved model.
      this.this$0.executor.execute(new ByteResultTask(this.$vehicleYearRaw, this.$vehicleEngine, this.this$0));
   }
   
   public SaveProfileRunnable(ProfileService profileManager, Function0 callback, String name, String vehicleBrand, String vehicleModel, String vehicleYear, String vehicleEngine, byte[] vehicleYearRaw, String vehicleVin, String vehicleFuel, String vehicleNotes) {
      this.this$0 = profileManager;
      this.$callback = callback;
      this.$name = name;
      this.$vehicleBrand = vehicleBrand;
      this.$vehicleModel = vehicleModel;
      this.$vehicleYear = vehicleYear;
      this.$vehicleEngine = vehicleEngine;
      this.$vehicleYearRaw = vehicleYearRaw;
      this.$vehicleVin = vehicleVin;
      this.$vehicleFuel = vehicleFuel;
      this.$vehicleNotes = vehicleNotes;
   }
}
