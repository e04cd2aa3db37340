package unnamed;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * A pattern, in the form of a {@link Pattern}.
 */
public final class RegexPattern extends AbstractPattern implements Serializable {
  public final Pattern pattern;

  /** Constructs an instance wrapping the specified {@code Pattern}. */
  public RegexPattern(Pattern pattern) {
    // A null pattern is rejected at construction, so toString never dereferences null.
    this.pattern = Objects.requireNonNull(pattern);
  }

  @Override
  public final String toString() {
    return pattern.toString();
  }
}
