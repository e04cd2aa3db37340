package unnamed

object IntTypeGetter : (BuiltInsProvider) -> ResolvedType {

    /**
     * Used by IntReturnType as the type a function must return.
     */
    override fun invoke(builtInsProvider: BuiltInsProvider) = builtInsProvider.intType
}
