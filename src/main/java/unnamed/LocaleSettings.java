/*
 * Contract for reading and changing an enabled flag and a Locale.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSettings {
    boolean isEnabled();
    Locale getLocale();
    void setActive(boolean active);
    void setLocale(Locale locale);
}
