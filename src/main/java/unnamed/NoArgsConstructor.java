/*
 * Gson ObjectConstructor that makes new instances by calling one stored no-argument constructor
 * reflectively; the ConstructorConstructor passed in is not kept.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class NoArgsConstructor implements ObjectConstructor {
    public final Constructor constructor;

    public NoArgsConstructor(ConstructorConstructor lookup, Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object construct() {
        try {
            return this.constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException(StringBuilderFactory.newBuilder("Failed to invoke ").append(this.constructor).append(" with no args").toString(), e);
        } catch (InvocationTargetException e2) {
            // The cause given is the exception the constructor itself threw, unwrapped from
            // InvocationTargetException.
            throw new RuntimeException(StringBuilderFactory.newBuilder("Failed to invoke ").append(this.constructor).append(" with no args").toString(), e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // An access failure surfaces as an AssertionError rather than a RuntimeException.
            throw new AssertionError((Object) e3);
        }
    }
}
