package unnamed;

/**
 * Carries only type parameters and has no fields or behaviour.
 */
public final class ExtensionHolder<ContainingType extends StateValue, Type>
{
}
