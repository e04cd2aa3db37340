package unnamed;

/**
 * Reply of the device to get,offset: one chunk of the measured data (Base64) with its CRC.
 */
public final class OffsetResponse {
    public final int offset;
    public final String crc;
    public final String data;

    public OffsetResponse(int offset, String crc, String data) {
        this.offset = offset;
        this.crc = crc;
        this.data = data;
    }

    @Override
    public String toString() {
        return "OffsetResponse(offset=" + offset + ", crc=" + crc + ", data=" + data + ')';
    }
}
