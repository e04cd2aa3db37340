/*
 * A Parcelable value holding a get_measure reply. Parcel carries no field names, so CREATOR must
 * read exactly the sequence writeToParcel writes: an int, a String, four float/int pairs, then two
 * floats. Swapping two writes, or a float and an int, silently shifts or misreads values on the
 * other side. toString shows only the size, the CRC and the four maxima.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of the device to get_measure: the size and CRC of the chart data and the measured maxima
 * (output and wheel power and torque with their engine speeds), temperature and pressure.
 */
public final class GetMeasure implements Parcelable {
    public final int bufferSizeB;
    public final String chartDataCrc;
    public final float maxOutputPowerHp;
    public final int engineRpmAtMaxOutputPower;
    public final float wheelMaxOutputPowerHp;
    public final int engineRpmAtWheelMaxOutputPower;
    public final float maxOutputTorqueNm;
    public final int engineRpmAtMaxOutputTorque;
    public final float wheelMaxOutputTorqueNm;
    public final int engineRpmAtWheelMaxOutputTorque;
    public final float temperatureC;
    public final float pressureHPa;

    /**
     * Each read must match the type and position of the corresponding write in writeToParcel
     * below.
     */
    public static final Creator<GetMeasure> CREATOR = new Creator<GetMeasure>() {
        @Override
        public GetMeasure createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the constructor's
            // parameter order, which is the wire order.
            return new GetMeasure(in.readInt(), in.readString(), in.readFloat(), in.readInt(), in.readFloat(), in.readInt(), in.readFloat(), in.readInt(), in.readFloat(), in.readInt(), in.readFloat(), in.readFloat());
        }

        @Override
        public GetMeasure[] newArray(int size) {
            return new GetMeasure[size];
        }
    };

    /**
     * Parameter order is the same order used by writeToParcel and CREATOR; adding a field means
     * changing all three together.
     */
    public GetMeasure(int bufferSizeB, String chartDataCrc, float maxOutputPowerHp, int engineRpmAtMaxOutputPower, float wheelMaxOutputPowerHp, int engineRpmAtWheelMaxOutputPower, float maxOutputTorqueNm, int engineRpmAtMaxOutputTorque, float wheelMaxOutputTorqueNm, int engineRpmAtWheelMaxOutputTorque, float temperatureC, float pressureHPa) {
        this.bufferSizeB = bufferSizeB;
        this.chartDataCrc = chartDataCrc;
        this.maxOutputPowerHp = maxOutputPowerHp;
        this.engineRpmAtMaxOutputPower = engineRpmAtMaxOutputPower;
        this.wheelMaxOutputPowerHp = wheelMaxOutputPowerHp;
        this.engineRpmAtWheelMaxOutputPower = engineRpmAtWheelMaxOutputPower;
        this.maxOutputTorqueNm = maxOutputTorqueNm;
        this.engineRpmAtMaxOutputTorque = engineRpmAtMaxOutputTorque;
        this.wheelMaxOutputTorqueNm = wheelMaxOutputTorqueNm;
        this.engineRpmAtWheelMaxOutputTorque = engineRpmAtWheelMaxOutputTorque;
        this.temperatureC = temperatureC;
        this.pressureHPa = pressureHPa;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(bufferSizeB);
        // writeString accepts null and readString returns it, so a missing CRC survives the round
        // trip.
        out.writeString(chartDataCrc);
        out.writeFloat(maxOutputPowerHp);
        out.writeInt(engineRpmAtMaxOutputPower);
        out.writeFloat(wheelMaxOutputPowerHp);
        out.writeInt(engineRpmAtWheelMaxOutputPower);
        out.writeFloat(maxOutputTorqueNm);
        out.writeInt(engineRpmAtMaxOutputTorque);
        out.writeFloat(wheelMaxOutputTorqueNm);
        out.writeInt(engineRpmAtWheelMaxOutputTorque);
        out.writeFloat(temperatureC);
        out.writeFloat(pressureHPa);
    }

    @Override
    public String toString() {
        // Engine speeds, temperature and pressure are left out, and the maxima appear in a
        // different order than on the wire.
        return "GetMeasure(bufferSizeB=" + bufferSizeB + ", chartDataCrc=" + chartDataCrc + ", maxOutputPowerHp=" + maxOutputPowerHp + ", maxOutputTorqueNm=" + maxOutputTorqueNm + ", wheelMaxOutputPowerHp=" + wheelMaxOutputPowerHp + ", wheelMaxOutputTorqueNm=" + wheelMaxOutputTorqueNm + ')';
    }
}
