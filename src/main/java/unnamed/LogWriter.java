/*
 * Logger that formats each message into a small JSON object at DEBUG level and sends it through a
 * LogUploader built from the API key, reporting the outcome to the current logListener via
 * UploadCallback.
 */
package unnamed;

import retrofit.mime.TypedString;

public class LogWriter extends LogBroadcaster.NoOpLogger implements LogBroadcaster.Logger2 {
    public final LogUploader writer;
    public LogListener logListener;

    public enum LogLevel {
        DEBUG, INFO, WARN, ERROR
    }

    public LogWriter(String apiKey) {
        this.writer = new LogUploader(apiKey);
        this.logListener = new LogListener() { };
    }

    @Override
    public void log(String message, Object... args)
    {
        // Double quotes in the formatted message are escaped, so say "hi" becomes say \"hi\"
        // inside the message field.
        String json = String.format("{\"level\": \"%1$s\", \"message\": \"%2$s\"}", LogLevel.DEBUG, String.format(message, args).replace("\"", "\\\""));
        final LogUploader logglyHandler = LogWriter.this.writer;
        final LogListener logListener = LogWriter.this.logListener;
        if (json != null) {
            logglyHandler.service.log(logglyHandler.token, null, new TypedString(json), new UploadCallback(logglyHandler, logListener));
        }
    }

}
