// Stand-in for Realm's RealmConfiguration: names the in-memory store (by path), its schema version and migration.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    public final String path;
    public final String canonicalPath;
    public final String e;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;
    private RealmProxyMediator mediator;

    RealmConfiguration(Builder b) {
        File dir = b.directory != null ? b.directory : new File(System.getProperty("java.io.tmpdir"), "realm");
        this.path = new File(dir, b.name).getAbsolutePath();
        this.canonicalPath = path;
        this.e = path;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
    }

    public String getPath() { return path; }
    public String getRealmFileName() { return new File(path).getName(); }
    public long getSchemaVersion() { return schemaVersion; }
    public RealmMigration getMigration() { return migration; }
    /** The app's generated module mediator (io.realm.DefaultRealmModuleMediator), found by name as Realm does. */
    public synchronized RealmProxyMediator getSchemaMediator() {
        if (mediator == null) {
            try {
                mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new io.realm.exceptions.RealmException("Could not find io.realm.DefaultRealmModuleMediator", e);
            }
        }
        return mediator;
    }

    public static class Builder {
        File directory;
        String name = DEFAULT_REALM_NAME;
        long schemaVersion;
        RealmMigration migration;
        boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            // Without Realm.init this leaves directory null, and the store goes under the JVM temp
            // directory, whereas Realm's Builder throws IllegalStateException.
            if (Realm.applicationContext != null) directory = Realm.applicationContext.getFilesDir();
        }

        public Builder directory(File directory) { this.directory = directory; return this; }
        public Builder name(String name) { this.name = name; return this; }
        public Builder schemaVersion(long schemaVersion) { this.schemaVersion = schemaVersion; return this; }
        public Builder migration(RealmMigration migration) { this.migration = migration; return this; }
        public Builder deleteRealmIfMigrationNeeded() { this.deleteRealmIfMigrationNeeded = true; return this; }
        /**
         * Both UI-thread options are ignored here, while Realm stores them and checks them on
         * writes and queries.
         */
        public Builder allowWritesOnUiThread(boolean allow) { return this; }
        public Builder allowQueriesOnUiThread(boolean allow) { return this; }
        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
