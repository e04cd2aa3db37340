// Stand-in for Realm's RealmAny: a boxed query argument or mixed value.
package io.realm;

public class RealmAny {
    private final Object value;

    public RealmAny(Object value) { this.value = value; }

    public static RealmAny nullValue() { return new RealmAny(null); }
    public static RealmAny valueOf(Object value) { return new RealmAny(value); }

    public Object getValue() { return value; }
    public boolean isNull() { return value == null; }
}
