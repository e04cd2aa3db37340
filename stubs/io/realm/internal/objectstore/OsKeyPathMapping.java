// Stand-in for Realm's OsKeyPathMapping: field names map to columns of the same name in the in-memory store.
package io.realm.internal.objectstore;

public class OsKeyPathMapping {
}
