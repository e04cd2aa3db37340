package unnamed;

/**
 * Declaration container that also exposes a name and a description.
 */
public interface NamedTypeHolder<T> extends KDeclarationContainer, Classifier {
    String getName();
    String getDescription();
}
