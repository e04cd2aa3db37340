/*
 * Runnable that, when run, wraps a byte payload and its content type in a new ByteContent and
 * delivers it to a ByteResultHandler. When both are null it delivers ByteContent.EMPTY instead.
 */
package unnamed;

public final class ByteResultTask implements Runnable {
    public final String contentType;
    public final ByteResultHandler callback;
    public final byte[] payload;

    public ByteResultTask(byte[] payload, String contentType, ByteResultHandler callback) {
        this.payload = payload;
        this.contentType = contentType;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte[] payload = this.payload;
        String contentType = this.contentType;
        ByteResultHandler handler = this.callback;
        // neither payload nor content type: hand over the shared empty result
        if (payload == null && contentType == null) {
            handler.deliver(ByteContent.EMPTY);
        } else {
            // If only one of the two is null, a new ByteContent is still built and receives that
            // null.
            handler.deliver(new ByteContent(payload, contentType));
        }
    }
}
