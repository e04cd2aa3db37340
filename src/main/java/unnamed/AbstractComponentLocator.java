package unnamed;

import java.util.Set;

public abstract class AbstractComponentLocator implements s82
{
    @Override
    public <T> T a(final Class<T> clazz) {
        final on2 provider = c(clazz);
        T get;
        // Returns null rather than throwing when no provider exists for the class.
        if (provider == null) {
            get = null;
        }
        else {
            get = (T) provider.get();
        }
        return get;
    }
    
    @Override
    public <T> Set<T> b(final Class<T> clazz) {
        return (Set) d(clazz).get();
    }
}
