package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class DataRecord {
    public abstract Metadata getMetadata();
    public abstract List<Item> getItems();
    public abstract Integer getCount();

    public abstract String getName();
    public abstract Status2 getStatus();
    public abstract long getStartTime();
    public abstract long getEndTime();
}
