package unnamed

class CombinedTypeEnhancer(private val first: TypeEnhancer, private val second: TypeEnhancer) :
    TypeEnhancer() {

    override fun isMarkedNullable(): Boolean = first.isMarkedNullable() || second.isMarkedNullable()

    override fun isDefinitelyNotNull(): Boolean =
        first.isDefinitelyNotNull() || second.isDefinitelyNotNull()

    /**
     * The second enhancer sees the annotations the first already extended.
     */
    override fun extendAnnotations(annotations: AnnotationProvider): AnnotationProvider =
        second.extendAnnotations(first.extendAnnotations(annotations))

    /**
     * The first enhancer's contribution wins; the second is asked only when the first returns
     * null.
     */
    override fun getContribution(key: TypeConstructor): TypeArgument? =
        first.getContribution(key) ?: second.getContribution(key)

    override fun enhanceType(topLevelType: TypeConstructor, position: Variance): TypeConstructor =
        second.enhanceType(first.enhanceType(topLevelType, position), position)
}
