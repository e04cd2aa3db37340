/*
 * Gathers measurement state per integer index and turns it into a MeasurementDataProto. That state
 * is boolean bits, override bits, the latest timestamp and a list of timestamps. mergeUpdate folds
 * updates into the shared maps and bit sets, and build reads them into a new MetadataProto nested
 * in the outer proto. The second constructor restores state from stored maps and marks the builder
 * disabled. Incoming timestamps are divided by 1000 before they are stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MeasurementDataBuilder {
    public final BuilderOwner owner;
    /**
     * String key used in the feature flag checks. It is separate from the integer index that keys
     * the maps and bit sets.
     */
    public String key;
    public MetadataProto metadata;
    /**
     * Bit i holds the last boolean value merged for index i.
     */
    public BitSet booleanValues;
    public BitSet booleanOverrides;
    /**
     * Index to the largest timestamp seen so far, already divided by 1000.
     */
    public Map<Integer, Long> timestamps;
    /**
     * Index to the recorded timestamps, each divided by 1000. Duplicates are kept unless the reset
     * flag is on.
     */
    public Map<Integer, List<Long>> timestampLists;
    /**
     * True for builders made by the two-argument constructor and false for restored ones. build
     * copies it into the proto.
     */
    public boolean enabled;

    /**
     * Each part of the update is applied only when it is non-null, so a partial update leaves the
     * other state for that index untouched.
     */
    public final void mergeUpdate(MeasurementUpdate update) {
        int key = update.getKey();
        if (update.booleanValue != null) {
            booleanValues.set(key, update.booleanValue.booleanValue());
        }
        if (update.booleanOverride != null) {
            booleanOverrides.set(key, update.booleanOverride.booleanValue());
        }
        if (update.timestamp != null) {
            Long prev = timestamps.get(key);
            // Keeps the maximum. With 5 stored, an incoming 7000 becomes 7 and replaces it, while
            // 4999 becomes 4 and is dropped. An equal value does not replace the stored one.
            if ((prev == null) || ((update.timestamp / 1000) > prev)) {
                timestamps.put(key, update.timestamp / 1000);
            }
        }
        if (update.timestampList != null) {
            List<Long> timestampList = timestampLists.get(key);
            // The list is created the first time a list update arrives for this index.
            if (timestampList == null) {
                timestampList = new ArrayList<>();
                timestampLists.put(key, timestampList);
            }

            // Clearing happens before the new value is added, so the list ends up holding just
            // that value.
            if (update.shouldClearTimestamps()) {
                timestampList.clear();
            }
            PhenotypeFlags.load();
            // A second clear path: it needs both the flag and the update's restart request.
            if (owner.context.featureFlags.isEnabled(this.key, MetricKeys.RESET_TIMESTAMP_LISTS) && update.shouldClearOnRestart()) {
                timestampList.clear();
            }
            PhenotypeFlags.load();
            // With the flag on, values are deduplicated, so adding 3000 twice stores 3 once. With
            // it off, every value is appended.
            if (owner.context.featureFlags.isEnabled(this.key, MetricKeys.RESET_TIMESTAMP_LISTS)) {
                // Integer division truncates, so 3000 and 3999 both store 3.
                Long timestamp = update.timestampList / 1000;
                if (!timestampList.contains(timestamp)) {
                    timestampList.add(timestamp);
                }
            } else {
                timestampList.add(update.timestampList / 1000);
            }
        }
    }

    /**
     * Builds a new proto from the current state on each call. The int argument becomes the outer
     * proto's key, and the String key field is not written.
     */
    public final MeasurementDataProto build(int key) {
        ProtoBuilder builder = MeasurementDataProto.newBuilder();
        // Before every setter, a builder already marked built is copied first, so a message it
        // produced earlier is not changed.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        MeasurementDataProto.setKey((MeasurementDataProto) builder.instance, key);
        boolean enabled = this.enabled;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        MeasurementDataProto.setEnabled((MeasurementDataProto) builder.instance, enabled);
        MetadataProto metadata = this.metadata;
        // Set only when present. Restored builders carry metadata, while fresh ones start with
        // none.
        if (metadata != null) {
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            MeasurementDataProto.setMetadata((MeasurementDataProto) builder.instance, metadata);
        }

        ProtoBuilder metadataBuilder = MetadataProto.newBuilder();

        List<Long> booleanValueList = BitSetUtils.toLongList(booleanValues);
        if (metadataBuilder.isBuilt) {
            metadataBuilder.copyOnWrite();
            metadataBuilder.isBuilt = false;
        }
        MetadataProto.setBooleanValues((MetadataProto) metadataBuilder.instance, booleanValueList);
        List<Long> booleanOverrideList = BitSetUtils.toLongList(booleanOverrides);
        if (metadataBuilder.isBuilt) {
            metadataBuilder.copyOnWrite();
            metadataBuilder.isBuilt = false;
        }
        MetadataProto.setBooleanOverrides((MetadataProto) metadataBuilder.instance, booleanOverrideList);

        List<TimestampProto> timestampProtos = null;
        // A null map leaves the timestamps field unset, an empty map sets an empty list, and null
        // values in the map are skipped.
        if (timestamps != null) {
            timestampProtos = new ArrayList<>(timestamps.size());
            for (int k : timestamps.keySet()) {
                Long timestamp = timestamps.get(k);
                if (timestamp != null) {
                    ProtoBuilder timestampBuilder = TimestampProto.newBuilder();
                    if (timestampBuilder.isBuilt) {
                        timestampBuilder.copyOnWrite();
                        timestampBuilder.isBuilt = false;
                    }
                    TimestampProto.setKey((TimestampProto) timestampBuilder.instance, k);
                    long value = timestamp;
                    if (timestampBuilder.isBuilt) {
                        timestampBuilder.copyOnWrite();
                        timestampBuilder.isBuilt = false;
                    }
                    TimestampProto.setValue((TimestampProto) timestampBuilder.instance, value);
                    timestampProtos.add((TimestampProto) timestampBuilder.build());
                }
            }
        }
        if (timestampProtos != null) {
            if (metadataBuilder.isBuilt) {
                metadataBuilder.copyOnWrite();
                metadataBuilder.isBuilt = false;
            }
            MetadataProto.setTimestamps((MetadataProto) metadataBuilder.instance, timestampProtos);
        }

        // Unlike timestamps, this field is always set, to an empty list when the map is null.
        List<TimestampListProto> timestampListProtos = Collections.emptyList();

        if (timestampLists != null) {
            timestampListProtos = new ArrayList<>(timestampLists.size());
            for (int k : timestampLists.keySet()) {
                ProtoBuilder timestampListBuilder = TimestampListProto.newBuilder();
                if (timestampListBuilder.isBuilt) {
                    timestampListBuilder.copyOnWrite();
                    timestampListBuilder.isBuilt = false;
                }
                TimestampListProto.setKey((TimestampListProto) timestampListBuilder.instance, k);

                List<Long> values = timestampLists.get(k);
                // An index whose list is null still gets an entry that holds only its key.
                if (values != null) {
                    // Sorts the builder's own list in place, so it stays sorted after build
                    // returns.
                    Collections.sort(values);
                    if (timestampListBuilder.isBuilt) {
                        timestampListBuilder.copyOnWrite();
                        timestampListBuilder.isBuilt = false;
                    }
                    TimestampListProto.setValues((TimestampListProto) timestampListBuilder.instance, values);
                }

                timestampListProtos.add((TimestampListProto) timestampListBuilder.build());
            }
        }

        if (metadataBuilder.isBuilt) {
            metadataBuilder.copyOnWrite();
            metadataBuilder.isBuilt = false;
        }
        MetadataProto.setTimestampLists((MetadataProto) metadataBuilder.instance, timestampListProtos);

        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // The metadata message is built only after all of its fields have been set.
        MeasurementDataProto.setMetadataValue((MeasurementDataProto) builder.instance, (MetadataProto) metadataBuilder.build());

        return (MeasurementDataProto) builder.build();
    }

    /**
     * Fresh, enabled builder with empty bit sets and maps. metadata stays null.
     */
    public MeasurementDataBuilder(BuilderOwner owner, String key) {
        this.owner = owner;
        this.key = key;
        this.enabled = true;
        this.booleanValues = new BitSet();
        this.booleanOverrides = new BitSet();
        this.timestamps = new ArrayMap<>();
        this.timestampLists = new ArrayMap<>();
    }

    /**
     * Restores a builder. The bit sets and timestamp map are kept by reference, and each old
     * timestamp becomes a one-element list, so {2: 17} gives {2: [17]}.
     */
    public MeasurementDataBuilder(BuilderOwner owner, String key, MetadataProto metadataProto, BitSet bitSet, BitSet booleans, Map<Integer, Long> timestamps, Map<Integer, Long> oldTimestamp) {
        this.owner = owner;
        this.key = key;
        this.booleanValues = bitSet;
        this.booleanOverrides = booleans;
        this.timestamps = timestamps;
        this.timestampLists = new ArrayMap<>();
        for (Integer key1 : oldTimestamp.keySet()) {
            List<Long> timestamp = new ArrayList<>();
            timestamp.add(oldTimestamp.get(key1));
            this.timestampLists.put(key1, timestamp);
        }
        this.enabled = false;
        this.metadata = metadataProto;
    }
}
