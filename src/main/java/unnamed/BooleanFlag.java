/*
 * Parses a flag's raw value into a Boolean by testing it against the true and false patterns. When
 * neither pattern matches, it logs an error naming the flag and returns null.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlag extends FlagBase {
    public BooleanFlag(FlagConfig config, String name, Boolean defaultValue) {
        super(config, name, defaultValue);
    }

    @Override
    public final Object parse(Object obj) {
        // obj is cast to CharSequence here and to String below, so a value of any other type
        // throws ClassCastException.
        if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            return true;
        }
        if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            return false;
        }
        String name = getFlagName();
        String str = (String) obj;
        // The builder is presized for the name, the value and the 28 characters of fixed text.
        Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(name).length() + 28 + str.length()).append("Invalid boolean value for ").append(name).append(": ").append(str).toString());
        return null;
    }
}
