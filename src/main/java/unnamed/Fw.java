package unnamed;

/**
 * The device's reply to a firmware chunk (FwChunkPacket): status 0 the chunk was taken, 40 its CRC
 * check failed, 41 the update ended well, any other an unrecognized firmware.
 */
public final class Fw {
    public final int status;

    public Fw(int status) {
        this.status = status;
    }
}
