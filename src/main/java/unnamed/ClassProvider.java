package unnamed;

import java.util.Collection;

/**
 * Lookup of class entries by fully qualified name. hasClasses is a quick emptiness check.
 */
public interface ClassProvider extends ClassifierSource {
    ClassEntry findClass(FqName fqName);

    Collection<ClassEntry> getClasses();

    boolean hasClasses();
}
