package unnamed;

/**
 * Reply of the device to get_data_info: the size and CRC of the measured data, or an error code.
 */
public abstract class DataInfoResult {

    public static final class Success extends DataInfoResult {
        public final String crc;
        public final int size;

        public Success(String crc, int size) {
            this.crc = crc;
            this.size = size;
        }

        @Override
        public String toString() {
            return "Success(crc=" + crc + ", size=" + size + ')';
        }
    }

    public static final class Failure extends DataInfoResult {
        public final int retCode;

        public Failure(int retCode) {
            this.retCode = retCode;
        }

        @Override
        public String toString() {
            return "Failure(retCode=" + retCode + ')';
        }
    }
}
