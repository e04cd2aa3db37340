package unnamed;

/**
 * A payload and its content type, as ByteResultTask hands them over; EMPTY when there is neither.
 */
public final class ByteContent {
    public static final ByteContent EMPTY = new ByteContent(null, null);

    public final byte[] payload;
    public final String contentType;

    public ByteContent(byte[] payload, String contentType) {
        this.payload = payload;
        this.contentType = contentType;
    }
}
