/*
 * Runnable that, unless the parser is stopped, resets it and applies the input as a number, as
 * text, or both.
 */
package unnamed;

public class ParseAndApplyTask implements Runnable {
    public final TextParser.Listener owner;
    public final String input;

    public ParseAndApplyTask(TextParser.Listener listener, String input) {
        this.owner = listener;
        this.input = input;
    }

    @Override
    public void run() {
        String rawText = this.input;
        TextParser this$0 = this.owner.parser;
        if (!this$0.stopped) {
            this$0.reset();
            // With no handler set, inputs of at most six characters are parsed as an int. For
            // example, "42" applies 42 and "0" or "-5" applies nothing; each of these ends the
            // task. "abc", or any longer input, applies 1 and then also goes on to applyText.
            if (this$0.handler == null) {
                String stripped = rawText;
                String it = rawText;
                if (it.length() <= 6) {
                    try {
                        int value = Integer.parseInt(it);
                        if (value > 0) {
                            this$0.applyValue(value);
                        }
                        stripped = null;
                    } catch (NumberFormatException exception) {
                        this$0.applyValue(1);
                    }
                } else {
                    this$0.applyValue(1);
                }
                if (stripped == null) {
                    return;
                }
            }
            // Reached when a handler is set, or when parsing failed, or when the input was longer
            // than six characters.
            this$0.applyText(rawText);
        }
    }
}
