// Stand-in for Realm's RealmMigrationNeededException.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    /**
     * This stub puts the path into the message. Realm keeps the message as given and returns the
     * path from getPath().
     */
    public RealmMigrationNeededException(String path, String message) { super(message + " (" + path + ")"); }
}
