package unnamed;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions decodeOptions) throws IOException;

    /**
     * Both the capability check and decode may fail with IOException.
     */
    boolean handles(T source, DecodeOptions decodeOptions) throws IOException;
}
