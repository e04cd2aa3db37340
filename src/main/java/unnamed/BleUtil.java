package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads BLE advertising records.
 */
public final class BleUtil {
    private BleUtil() {
    }

    /**
     * The local name a device advertises (complete, else shortened), or "" when the record has
     * none. The record is a run of (length, type, data) structures.
     */
    public static String parseAdvertisedName(byte[] scanRecord) {
        String shortened = "";
        int i = 0;
        while (scanRecord != null && i + 1 < scanRecord.length) {
            int length = scanRecord[i] & 0xff;
            if (length == 0 || i + 1 + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xff;
            String text = new String(scanRecord, i + 2, length - 1, StandardCharsets.UTF_8);
            if (type == 0x09) {
                return text;
            }
            if (type == 0x08) {
                shortened = text;
            }
            i += length + 1;
        }
        return shortened;
    }
}
