package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Store keyed by ClassDescriptor3; records and samples are both listed as Name values.
 */
public interface TrackStore {

    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    public static final class Defaults {

        public static final Defaults INSTANCE = new Defaults();

        /**
         * One shared empty record built from Policy.EMPTY.
         */
        public static final EmptyRecord EMPTY = new EmptyRecord(Policy.EMPTY);
    }

    void addListeners(ClassDescriptor3 descriptor, Name name, Collection<DescriptorHolder2> holders);

    List<Name> getRecords(ClassDescriptor3 descriptor);

    List<Name> getSamples(ClassDescriptor3 descriptor);

    void removeListeners(ClassDescriptor3 descriptor, Name name, Collection<DescriptorHolder2> holders);

    void saveSamples(ClassDescriptor3 descriptor, List<Sample> samples);
}
