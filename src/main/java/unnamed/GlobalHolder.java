/*
 * Static slot for one process-wide GlobalHolder, null until assigned.
 */
package unnamed;

public abstract class GlobalHolder {
    public static GlobalHolder instance;
}
