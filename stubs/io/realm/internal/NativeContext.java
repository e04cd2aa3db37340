// Stand-in for Realm's NativeContext (no native memory to track in the in-memory store).
package io.realm.internal;

public class NativeContext {
}
