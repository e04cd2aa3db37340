/*
 * Component factory that builds a DynamicSetKey from the container's set of NamePair entries and
 * one process-wide SetHolder.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import com.google.firebase.components.ComponentContainer;

import java.util.Set;

public final class SessionComponentFactory implements ComponentFactory {

    public static final SessionComponentFactory INSTANCE = new SessionComponentFactory();

    @Override
    public Object create(final ComponentContainer container) {
        final Set registrarKeys = container.setOf(NamePair.class);

        // Lazily creates the shared holder
        SetHolder holder = SetHolder.instance;
        // Double-checked lazy init: the second read inside the class lock stops two threads that
        // both saw null from each creating a holder.
        if (holder == null) {
            synchronized (SetHolder.class) {
                holder = SetHolder.instance;
                if (holder == null) {
                    holder = new SetHolder();
                    SetHolder.instance = holder;
                }
            }
        }

        return new DynamicSetKey(registrarKeys, holder);
    }
}
