// Stand-in for Realm's OsObjectSchemaInfo: the class name and its ordered properties.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo implements NativeObject {
    public final String className;
    public final List<Property> properties = new ArrayList<>();
    public final long nativePtr;
    public final long j;

    public OsObjectSchemaInfo(String publicName, String className, boolean embedded, Object unused) {
        this.className = className;
        this.nativePtr = NativeHandles.register(this);
        this.j = nativePtr;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public long getNativePtr() {
        return nativePtr;
    }

    /**
     * The computed array is ignored and only persisted properties are added, while Realm's version
     * adds the computed properties as well.
     */
    public static void nativeAddProperties(long ptr, long[] persisted, long[] computed) {
        OsObjectSchemaInfo info = NativeHandles.get(ptr);
        for (long p : persisted) info.properties.add(NativeHandles.<Property>get(p));
    }

    public Property getProperty(String name) {
        for (Property p : properties) if (p.name.equals(name)) return p;
        return null;
    }

    public long indexOf(String name) {
        for (int i = 0; i < properties.size(); i++) if (properties.get(i).name.equals(name)) return i;
        return -1;
    }

    /** Builder of a schema, also under the shrunk name b. */
    public static class Builder {
        final OsObjectSchemaInfo info;

        /**
         * The embedded flag and both capacities are ignored, so the schema never records that a
         * class is embedded, unlike Realm's builder, which keeps that flag.
         */
        public Builder(String publicName, String className, boolean embedded, int persisted, int computed) {
            info = new OsObjectSchemaInfo(publicName, className, embedded, null);
        }

        public Builder addPersistedProperty(String publicName, String name, RealmFieldType type, boolean isPk, boolean isIndexed, boolean isRequired) {
            info.properties.add(new Property(name, type, isRequired, isPk, isIndexed, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String name, RealmFieldType type, String linkedClassName) {
            info.properties.add(new Property(name, type, false, false, false, linkedClassName));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String name, RealmFieldType type, boolean required) {
            info.properties.add(new Property(name, type, required, false, false, null));
            return this;
        }

        public Builder b(String publicName, String name, RealmFieldType type, boolean isPk, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(publicName, name, type, isPk, isIndexed, isRequired);
        }

        public Builder a(String publicName, String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(publicName, name, type, linkedClassName);
        }

        public Builder c(String publicName, String name, RealmFieldType type, boolean required) {
            return addPersistedValueListProperty(publicName, name, type, required);
        }

        public OsObjectSchemaInfo build() {
            return info;
        }

        public OsObjectSchemaInfo d() {
            return info;
        }
    }

    public static class b extends Builder {
        public b(String publicName, String className, boolean embedded, int persisted, int computed) {
            super(publicName, className, embedded, persisted, computed);
        }
    }
}
