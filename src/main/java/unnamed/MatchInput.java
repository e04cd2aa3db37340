package unnamed;

/**
 * Input that a Tokenizer splits into tokens together with the text.
 */
public interface MatchInput {
}
