package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class NoArgsConstructor implements ObjectFactory {
    public final Constructor constructor;

    public NoArgsConstructor(ConstructorLookup lookup, Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object newInstance() {
        try {
            // The empty array means the constructor is called with no arguments.
            return this.constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException(StringBuilderFactory.newBuilder("Failed to invoke ").append(this.constructor).append(" with no args").toString(), e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(StringBuilderFactory.newBuilder("Failed to invoke ").append(this.constructor).append(" with no args").toString(), e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError((Object) e3);
        }
    }
}
