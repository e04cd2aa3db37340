package unnamed;

/**
 * Takes the result a ByteResultTask hands over: ByteContent.EMPTY, or the stored payload with its
 * content type.
 */
public interface ByteResultHandler {
    void deliver(Object result);
}
