package unnamed;

/**
 * Takes the text a ParseAndApplyTask hands it: a count (applyValue) and the text itself (applyText),
 * which goes on to the handler when one is set. Once stopped, the tasks leave it alone.
 */
public class TextParser {
    public interface Handler {
        void handle(String text);
    }

    public boolean stopped;
    public Handler handler;
    public int value;
    public String text;

    public void reset() {
        value = 0;
        text = null;
    }

    public void applyValue(int value) {
        this.value = value;
    }

    public void applyText(String text) {
        this.text = text;
        if (handler != null) {
            handler.handle(text);
        }
    }

    public static class Listener {
        public final TextParser parser;

        public Listener(TextParser parser) {
            this.parser = parser;
        }
    }
}
