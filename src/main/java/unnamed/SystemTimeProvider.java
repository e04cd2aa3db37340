/*
 * Supplies wall-clock time in milliseconds from System.currentTimeMillis through TimeProvider.
 */
package unnamed;

public class SystemTimeProvider implements TimeProvider {
   public static final SystemTimeProvider INSTANCE = new SystemTimeProvider();

   public long currentTimeMillis() {
      return System.currentTimeMillis();
   }
}
