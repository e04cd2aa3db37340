package unnamed;

import java.util.Iterator;

/**
 * Splits a character sequence into string tokens, given a match input.
 */
public interface Tokenizer
{
    Iterator<String> tokenize(MatchInput matchInput, CharSequence p1);
}
