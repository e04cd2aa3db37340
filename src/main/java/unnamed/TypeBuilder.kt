package unnamed

/**
 * Each with-method returns a TypeBuilder, so calls can be chained.
 */
abstract class TypeBuilder : Event2() {
    /**
     * Returns this [TypeBuilder] instance.
     *
     * @return this [TypeBuilder] instance.
     */
    final override fun self(): TypeBuilder = this

    abstract fun withParam(param: AnnotationProvider): TypeBuilder

    abstract fun withOption(option: u54): TypeBuilder

    abstract fun withFlag(flag: Boolean): TypeBuilder
}
