package unnamed

/**
 * Tells whether a typed VIN can be sent with a vehicle; AllowedLengthValidator is the one in use.
 */
interface VinValidator<T> {
    fun validate(value: T): Boolean
}
