/*
 * Immutable set of limits for an event store, exposed through the abstract getters: storage size,
 * load batch size, wait time for entering a critical section, cleanup age and blob size per row.
 * Equality, hashing and the text form all cover the same five fields.
 */
package unnamed;

public final class EventStoreConfig extends AbstractEventStoreConfig {
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    @Override
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AbstractEventStoreConfig with the same five getter values counts as equal, not only
        // this class, which is why the comparison goes through the getters.
        if (obj instanceof AbstractEventStoreConfig) {
            AbstractEventStoreConfig other = (AbstractEventStoreConfig) obj;
            if (this.maxStorageSizeInBytes == other.getMaxStorageSizeInBytes() && this.loadBatchSize == other.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == other.getEventCleanUpAge() && this.maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is first reduced to an int by XOR of its high and low halves; for 2^32 + 1
        // both halves are 1, so it reduces to 0. The first value is XORed with 1000003. Each later
        // step multiplies the running hash by 1000003 and XORs in the next field, and the last
        // field is XORed in without a final multiply.
        long maxStorage = this.maxStorageSizeInBytes;
        long cleanUpAge = this.eventCleanUpAge;
        int hash = (((((((((int) (maxStorage ^ (maxStorage >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) ((cleanUpAge >>> 32) ^ cleanUpAge))) * 1000003;
        return this.maxBlobByteSizePerRow ^ hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return StringBuilderFactory.buildWithIntAndString(sb, this.maxBlobByteSizePerRow, "}");
    }

    /**
     * Private, so by language rules only code inside this class or its nested types can create
     * instances.
     */
    private EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
