package unnamed;

import java.util.Collection;

/**
 * Class descriptor lookups: all under a package, a presence check, or one by key.
 */
public interface NodeResolver {
    Collection<ClassDescriptor3> findClasses(QualifiedName packageFqName);

    boolean hasClass(QualifiedName fqName, SimpleName name);

    ClassDescriptor3 findClass(LookupKey key);
}
