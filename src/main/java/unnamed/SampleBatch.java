package unnamed;

import com.google.auto.value.AutoValue;

/**
 * AutoValue generates the concrete class from these abstract accessors.
 */
@AutoValue
public abstract class SampleBatch {
    public abstract Iterable<Sample> getSamples();

    public abstract byte[] getPayload();
}
