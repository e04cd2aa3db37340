/*
 * Holder of what one transport needs: its context, name and encoding, a transformer that turns T
 * values into bytes, and a TransportFactory. All fields are final and set once, in the
 * constructor.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.TransportFactory;

import com.google.android.datatransport.Transformer;

import com.google.android.datatransport.Encoding;

public final class TransportImpl<T> implements TypedMarker<T> {
    public final TransportContext transportContext;
    public final String name;
    public final Encoding encoding;
    public final Transformer<T, byte[]> transformer;
    public final TransportFactory transportFactory;

    public TransportImpl(TransportContext transportContext, String name, Encoding encoding,
                         Transformer<T, byte[]> transformer, TransportFactory transportFactory) {
        this.transportContext = transportContext;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.transportFactory = transportFactory;
    }
}
