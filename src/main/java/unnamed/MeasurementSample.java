/*
 * Message class for one measurement with a timestamp, label, unit, duration and double value. Bits
 * in zza record which fields are set: 1 for timestamp, 2 for label, 4 for unit, 8 for duration and
 * 32 for value. Static setters write a field and set its bit, while clear methods drop the bit and
 * restore the default. The static initializer creates one default instance and registers it with
 * x51, and newBuilder derives builders from it.
 */
package unnamed;

public final class MeasurementSample extends x51<MeasurementSample, n21> implements z61 {
   private static final MeasurementSample DEFAULT_INSTANCE;
   private int zza;
   private double zzj;
   private long zze;
   private String zzg = "";
   private long zzh;
   private float zzi;
   private String zzf = "";

   // Generated-message dispatch: the operation code selects the message info, a new instance,
   // a builder or the default instance.
   @Override
   public final Object r(int operation, Object arg0, Object arg1) {
      // Operation 1 maps to case 0 and returns the byte 1; operation 2 and unknown codes return
      // null.
      switch (operation - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", "", "", "", "", ""};
            return new h71(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new MeasurementSample();
         case 4:
            return new n21(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static n21 newBuilder() {
      return (n21) DEFAULT_INSTANCE.m();
   }

   public static MeasurementSample getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      MeasurementSample instance = new MeasurementSample();
      DEFAULT_INSTANCE = instance;
      x51.q(MeasurementSample.class, instance);
   }

   public static void setTimestamp(MeasurementSample sample, long timestamp) {
      sample.zza |= 1;
      sample.zze = timestamp;
   }

   public static void setLabel(MeasurementSample sample, String label) {
      // getClass throws NullPointerException on a null label before the bit is set, so the label
      // never becomes null.
      label.getClass();
      sample.zza |= 2;
      sample.zzf = label;
   }

   public static void setUnit(MeasurementSample sample, String unit) {
      unit.getClass();
      sample.zza |= 4;
      sample.zzg = unit;
   }

   public static void clearUnit(MeasurementSample sample) {
      // -5 equals ~4, so only the unit bit is cleared; for example, zza 7 becomes 3.
      sample.zza &= -5;
      sample.zzg = DEFAULT_INSTANCE.zzg;
   }

   public static void setDuration(MeasurementSample sample, long duration) {
      sample.zza |= 8;
      sample.zzh = duration;
   }

   public static void clearDuration(MeasurementSample sample) {
      // -9 equals ~8, which clears only the duration bit.
      sample.zza &= -9;
      sample.zzh = 0L;
   }

   public static void setValue(MeasurementSample sample, double value) {
      sample.zza |= 32;
      sample.zzj = value;
   }

   public static void clearValue(MeasurementSample sample) {
      // -33 equals ~32; after this, hasValue is false and getValue returns 0.0.
      sample.zza &= -33;
      sample.zzj = 0.0D;
   }

   public final double getValue() {
      return this.zzj;
   }

   public final boolean hasTimestamp() {
      return (this.zza & 1) != 0;
   }

   public final long getTimestamp() {
      return this.zze;
   }

   public final String getLabel() {
      return this.zzf;
   }

   public final boolean hasUnit() {
      return (this.zza & 4) != 0;
   }

   public final String getUnit() {
      return this.zzg;
   }

   public final boolean hasDuration() {
      return (this.zza & 8) != 0;
   }

   public final long getDuration() {
      return this.zzh;
   }

   public final boolean hasValue() {
      return (this.zza & 32) != 0;
   }
}
