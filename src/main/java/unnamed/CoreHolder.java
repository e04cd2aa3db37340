/*
 * Immutable holder for a single ResultProto value.
 */
package unnamed;

public final class CoreHolder {
    public final ResultProto proto;

    public CoreHolder(ResultProto proto) {
        this.proto = proto;
    }
}
