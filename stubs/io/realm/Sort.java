// Stand-in for Realm's Sort: sort order of query results.
package io.realm;

public enum Sort {
    ASCENDING(true), DESCENDING(false);

    private final boolean value;

    Sort(boolean value) { this.value = value; }

    public boolean getValue() { return value; }
}
