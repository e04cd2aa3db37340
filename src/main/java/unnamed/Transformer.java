/*
 * Declares two conversions: rewriting an outgoing event, and turning a sample batch into a backend
 * response.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

import com.google.android.datatransport.runtime.EventInternal;

public interface Transformer {
    EventInternal transformRequest(EventInternal event);

    BackendResponse transformResponse(SampleBatch sampleBatch);
}
