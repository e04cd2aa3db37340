/*
 * Declares an AutoValue value type whose generated subclass supplies equals, hashCode and
 * toString. It groups client metadata, log events, a count, a name, a QoS tier and start and end
 * times.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.QosTier;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class DataRecord {
    public abstract ClientInfo getMetadata();
    public abstract List<LogEvent> getItems();
    public abstract Integer getCount();

    public abstract String getName();
    public abstract QosTier getStatus();
    public abstract long getStartTime();
    public abstract long getEndTime();
}
