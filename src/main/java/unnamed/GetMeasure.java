package unnamed;

/**
 * Minimal shared version: the values of the device's get_measure answer (parsed by
 * MeasurePacketParser) as the measurement result code reads them.
 */
public final class GetMeasure {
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

    public GetMeasure(int bufferSizeB, String chartDataCrc, float maxOutputPowerHp, int engineRpmAtMaxOutputPower,
                      float wheelMaxOutputPowerHp, int engineRpmAtWheelMaxOutputPower, float maxOutputTorqueNm,
                      int engineRpmAtMaxOutputTorque, float wheelMaxOutputTorqueNm, int engineRpmAtWheelMaxOutputTorque,
                      float temperatureC, float pressureHPa) {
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
}
