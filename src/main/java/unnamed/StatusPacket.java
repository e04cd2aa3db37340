package unnamed;

/**
 * Reply of the device to status: time, speed (null when the device has none), temperature,
 * pressure, the seconds of authorization left (0: not activated), battery voltage, flags and the
 * device's state.
 */
public final class StatusPacket {
    public final int time;
    public final Integer speedKmh;
    public final float temperature;
    public final float pressure;
    public final int authExpireS;
    public final float batteryVoltage;
    public final int flags;
    public final Kind state;

    public StatusPacket(int time, Integer speedKmh, float temperature, float pressure, int authExpireS, float batteryVoltage, int flags, Kind kind) {
        this.time = time;
        this.speedKmh = speedKmh;
        this.temperature = temperature;
        this.pressure = pressure;
        this.authExpireS = authExpireS;
        this.batteryVoltage = batteryVoltage;
        this.flags = flags;
        this.state = kind;
    }

    @Override
    public String toString() {
        return "StatusPacket(time=" + time + ", speedKmh=" + speedKmh + ", temperature=" + temperature + ", pressure=" + pressure + ", authExpireS=" + authExpireS + ", batteryVoltage=" + batteryVoltage + ", flags=" + flags + ", state=" + state + ')';
    }

    /**
     * The device's state, sent as the code S. GO, RUN, FREE_RUN and CALCULATE_END are the names the
     * callers use (a run armed, running, free running; results calculated); the codes are the
     * stand-in's.
     */
    public enum Kind {
        IDLE(0), GO(1), RUN(2), FREE_RUN(3), CALIBRATION(4), CALCULATE(5), CALCULATE_END(6);

        public static final Companion Companion = new Companion();
        public static final Kind[] VALUES = values();

        public final int code;

        Kind(int code) {
            this.code = code;
        }

        public static final class Companion {
        }
    }
}
