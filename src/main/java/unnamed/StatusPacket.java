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
    public final Kind kind;

    public StatusPacket(int time, Integer speedKmh, float temperature, float pressure, int authExpireS, float batteryVoltage, int flags, Kind kind) {
        this.time = time;
        this.speedKmh = speedKmh;
        this.temperature = temperature;
        this.pressure = pressure;
        this.authExpireS = authExpireS;
        this.batteryVoltage = batteryVoltage;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "StatusPacket(time=" + time + ", speedKmh=" + speedKmh + ", temperature=" + temperature + ", pressure=" + pressure + ", authExpireS=" + authExpireS + ", batteryVoltage=" + batteryVoltage + ", flags=" + flags + ", kind=" + kind + ')';
    }

    /** The device's state, sent as the code S. */
    public enum Kind {
        IDLE(0), MEASURING(1), CALIBRATING(2);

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
