package unnamed

object UnitTypeGetter : (BuiltInsProvider) -> ResolvedType {

    /**
     * Used by UnitReturnType as the type a function must return.
     */
    override fun invoke(builtInsProvider: BuiltInsProvider) = builtInsProvider.unitType
}
