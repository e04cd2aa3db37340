package unnamed;

/**
 * Holds the entry that was removed and prints it as "Removed[<entry>]".
 */
public final class RemovedResult {
    public final StoreEntry value;

    public RemovedResult(StoreEntry value2) {
        this.value = value2;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderUtil.newBuilder("Removed[");
        builder.append(this.value);
        builder.append(']');
        return builder.toString();
    }
}
