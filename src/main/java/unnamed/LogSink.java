/*
 * Log output interface with begin and end bracketing, several write forms, flushing and clearing.
 */
package unnamed;

public interface LogSink {
    void begin();

    void write(String str);

    void writePair(String key, String value);

    void writeMessage(String message);

    void flush();

    void clear();

    void end();

    void writeEntry(String arg, String arg2);
}
