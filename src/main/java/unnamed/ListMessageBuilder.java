/*
 * Builder over an ItemListMessage that reads and edits its list of Point items and its name, and
 * reads two timestamps. Every edit follows one order: if isBuilt is set, copyOnWrite runs and the
 * flag is cleared first. Then a static ItemListMessage helper applies the change to instance, and
 * the builder returns itself for chaining.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends GeneratedMessage<ItemListMessage, ListMessageBuilder> implements MessageOrBuilder {
    public final List<Point> getPointsList() {
        // Read-only view of the item list; add or remove calls on it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(instance.getItems());
    }

    public final int getPointsCount() {
        return instance.getItemCount();
    }

    public final Point getPoint(int index) {
        return instance.getItem(index);
    }

    public final ListMessageBuilder setPoint(int index, Point point) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        ItemListMessage.setItem(instance, index, point);
        return this;
    }

    /**
     * Stores the result of calling build() on the given builder, not the builder itself.
     */
    public final ListMessageBuilder addPoint(ModelBuilder builder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        ItemListMessage.addItem(instance, builder.build());
        return this;
    }

    public final ListMessageBuilder removePoint(int index) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        ItemListMessage.removeItem(instance, index);
        return this;
    }


    public final String getName() {
        return instance.getName();
    }

    public final ListMessageBuilder setName(String name) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }

        ItemListMessage.setName(instance, name);
        return this;
    }

    /**
     * Start and end times are read from the first and second timestamps; no setter is offered for
     * either.
     */
    public final long getStartTime() {
        return instance.getFirstTimestamp();
    }

    public final long getEndTime() {
        return instance.getSecondTimestamp();
    }

    /**
     * The message argument is not used: like the no-argument constructor, this one starts from
     * ItemListMessage's default instance.
     */
    public ListMessageBuilder(ListMessage message) {
        super(ItemListMessage.getDefaultInstance());
    }

    public ListMessageBuilder() {
        super(ItemListMessage.getDefaultInstance());
    }
}
