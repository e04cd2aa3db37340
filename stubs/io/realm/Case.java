// Stand-in for Realm's Case: string comparison mode of queries.
package io.realm;

public enum Case {
    SENSITIVE(true), INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) { this.value = value; }

    public boolean getValue() { return value; }
}
