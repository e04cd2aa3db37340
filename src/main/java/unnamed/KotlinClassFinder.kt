/*
 * Declares class lookups, by ClassDescriptor2 or by ClassId, that return the sealed a_2 result,
 * whose subtypes are b, which holds a SessionTransport, and a_3, which holds nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.KotlinMetadataFinder

interface KotlinClassFinder : KotlinMetadataFinder {
    fun a(classId: ClassDescriptor2): a_2

    fun c(classId: ClassId): a_2

    sealed class a_2 private constructor() {

        /**
         * Returns the held SessionTransport for b and null for a_3.
         */
        fun a(): SessionTransport? {
            val binaryClassResult = this as? b
            return binaryClassResult?.a
        }

        class b(kotlinJvmBinaryClass: SessionTransport,
                content: ByteArray?,
                flags: Int) : a_2() {

            val a: SessionTransport = kotlinJvmBinaryClass
        }

        class a_3 protected constructor() : a_2()
    }
}
