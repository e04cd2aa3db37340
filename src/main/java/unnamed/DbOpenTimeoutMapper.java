/*
 * A mapper that never returns: it always throws a DatabaseOpenException with a timeout message,
 * keeping the incoming throwable as its cause.
 */
package unnamed;

public final class DbOpenTimeoutMapper implements DatabaseOpener.Mapper {
    public static final DbOpenTimeoutMapper INSTANCE = new DbOpenTimeoutMapper();

    @Override
    public Object d(Object obj) {
        Throwable th = (Throwable) obj;
        DatabaseState state = DatabaseOpener.i;
        throw new DatabaseOpenException("Timed out while trying to open db.", th);
    }
}
