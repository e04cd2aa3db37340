/*
 * Singleton ValueWriter that adds a String value to the writer context.
 */
package unnamed;

import java.io.IOException;

public final class StringWriterAdapter implements ValueWriter {

    public static final StringWriterAdapter INSTANCE = new StringWriterAdapter();

    @Override
    public void write(final Object value, final Object context) throws IOException {
        // Both arguments are cast, so a non-String value or another context type throws
        // ClassCastException.
        final String string = (String) value;
        final ValueWriterContext writerContext = (ValueWriterContext) context;
        final JsonEncoding.Defaults defaults = JsonEncoding.DEFAULTS;
        writerContext.add(string);
    }
}
