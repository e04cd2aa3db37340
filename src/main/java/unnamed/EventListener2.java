/*
 * Callback that takes a TransportContext, an EventInternal and a ResultDispatcher for each event.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

public interface EventListener2 {
    void onEvent(TransportContext event, EventInternal context, ResultDispatcher dispatcher);
}
