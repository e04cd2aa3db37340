/*
 * AutoValue value type pairing a set of EventInternal samples with a byte payload.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SampleBatch {
    public abstract Iterable<EventInternal> getSamples();

    public abstract byte[] getPayload();
}
