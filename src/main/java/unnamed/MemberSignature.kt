/*
 * Holds a member's name and descriptor string, in method and field forms. describe() also serves
 * as toString. A method prints the name directly followed by its descriptor, while a field puts a
 * colon between them: name "x" and descriptor "I" print "x:I".
 */
package unnamed

sealed class MemberSignature {
    abstract fun getName(): String
    abstract fun getDescriptor(): String
    abstract fun describe(): String

    /**
     * Being final here stops the data classes from generating their own toString.
     */
    final override fun toString(): String = describe()

    data class MethodSignature(
            private val memberName: String,
            private val descriptor: String
    ) : MemberSignature() {

        override fun describe(): String = "$memberName$descriptor"
        override fun getName(): String = memberName
        override fun getDescriptor(): String = descriptor
    }

    data class FieldSignature(
            private val memberName: String,
            private val descriptor: String
    ) : MemberSignature() {

        override fun describe(): String = "$memberName:$descriptor"
        override fun getName(): String = memberName
        override fun getDescriptor(): String = descriptor
    }
}
