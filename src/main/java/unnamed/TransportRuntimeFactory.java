package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Builds an oz from a clock and a map that gives each of the three fx priorities an sz.a_2 entry.
 * Each entry is made through a builder with its own b and c values, and VERY_LOW also carries the
 * flags NETWORK_UNMETERED and DEVICE_IDLE. Construction fails unless all three priorities are
 * present.
 */
public final class TransportRuntimeFactory implements Provider2 {

    public final Provider2<i10> clockProvider;

    @Override
    public Object get() {
        i10 clock = clockProvider.get();
        HashMap<fx, sz.a_2> builders = new HashMap<>();

        fx defaultPriority = fx.DEFAULT;
        sz.a_2.a_3 defaultBuilder = sz.a_2.a();
        // DEFAULT gets b 30000 and c 86400000. HIGHEST gets b 1000 with the same c, and VERY_LOW
        // gets 86400000 for both.
        defaultBuilder.b(30000L);
        defaultBuilder.c(86400000L);
        builders.put(defaultPriority, defaultBuilder.a());

        fx highestPriority = fx.HIGHEST;
        sz.a_2.a_3 highestBuilder = sz.a_2.a();
        highestBuilder.b(1000L);
        highestBuilder.c(86400000L);
        builders.put(highestPriority, highestBuilder.a());

        fx veryLowPriority = fx.VERY_LOW;
        sz.a_2.a_3 veryLowBuilder = sz.a_2.a();
        veryLowBuilder.b(86400000L);
        veryLowBuilder.c(86400000L);
        sz.b[] flags = {sz.b.NETWORK_UNMETERED, sz.b.DEVICE_IDLE};
        // Wrapping the set as unmodifiable means the entry's flags cannot change after it is
        // built.
        Set<sz.b> flagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        // The flags are set by writing the c field directly on pz.b, which requires the builder to
        // be that class.
        pz.b flagsBuilder = (pz.b) veryLowBuilder;
        Objects.requireNonNull(flagSet, "Null flags");
        flagsBuilder.c = flagSet;
        builders.put(veryLowPriority, flagsBuilder.a());

        // A null clock throws a NullPointerException with this message.
        Objects.requireNonNull(clock, "missing required property: clock");
        int size = builders.keySet().size();
        fx.values();
        // Three distinct keys are put, so size is 3 and the check passes. Dropping any put above
        // would make it throw.
        if (size < 3) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new oz(clock, builders);
    }

    public TransportRuntimeFactory(Provider2<i10> clockProvider) {
        this.clockProvider = clockProvider;
    }
}
