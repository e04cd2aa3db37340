// Stand-in for Realm's NativeObject interface.
package io.realm.internal;

public interface NativeObject {
    long getNativePtr();
}
