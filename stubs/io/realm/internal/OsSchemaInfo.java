// Stand-in for Realm's OsSchemaInfo: the object schemas of a Realm by class name.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    final Map<String, OsObjectSchemaInfo> byName = new LinkedHashMap<>();
    public final long j;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> infos) {
        for (OsObjectSchemaInfo info : infos) byName.put(info.className, info);
        j = NativeHandles.register(this);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byName.get(className);
        if (info == null) throw new IllegalStateException("Class '" + className + "' is not in the schema");
        return info;
    }

    public OsObjectSchemaInfo a(String className) {
        return getObjectSchemaInfo(className);
    }

    public Collection<OsObjectSchemaInfo> all() {
        return byName.values();
    }
}
