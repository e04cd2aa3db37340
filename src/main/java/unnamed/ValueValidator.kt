package unnamed

/**
 * Tells whether a reading is usable, e.g. a pressure or temperature within its physical range.
 */
fun interface ValueValidator<T> {
    fun isValid(value: T): Boolean
}

/**
 * A missing validator accepts nothing.
 */
fun <T> ValueValidator<T>?.isValidValue(value: T): Boolean = this != null && isValid(value)
