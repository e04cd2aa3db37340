package unnamed;

import android.content.Context;

/**
 * Resolves a color for the given context.
 */
public class ColorResolver {
  /**
   * This base version always throws NullPointerException, so subclasses must override it.
   */
  public int resolveColor(Context context) {
    throw null;
  }
}
