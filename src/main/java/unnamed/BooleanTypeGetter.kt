package unnamed

object BooleanTypeGetter : (BuiltInsProvider) -> ResolvedType {

    /**
     * Boolean is fetched through primitiveType, while Int and Unit use dedicated properties.
     */
    override fun invoke(builtInsProvider: BuiltInsProvider) = builtInsProvider.primitiveType(PrimitiveKind.BOOLEAN)
}
