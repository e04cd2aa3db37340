/*
 * Tokenizer that creates a new MatchIterator over the given matcher and input on every call.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequenceProvider implements Tokenizer {
    public MatchSequenceProvider(Options features) {
    }

    @Override
    public final Iterator tokenize(MatchInput matcher, CharSequence input) {
        return new MatchIterator(this, matcher, input);
    }
}
