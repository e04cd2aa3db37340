package unnamed;

import java.util.List;

/**
 * A firmware file, as FirmwareJsonParser reads it: its version, the CRC of the whole image and the
 * image's chunks, each with its own CRC (the shape of the run data the device hands out).
 */
public final class FwData {
    public final String version;
    public final String crc;
    public final List<ChunkedDataTransfer.DataChunk> chunks;

    public FwData(String version, String crc, List<ChunkedDataTransfer.DataChunk> chunks) {
        this.version = version;
        this.crc = crc;
        this.chunks = chunks;
    }
}
