package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Something that calls a reflected member (MethodInvoker): the member, its return type, the
 * types of the arguments it takes, and the call itself.
 */
interface ReflectionCaller {
    val member: Member?

    val returnType: Type

    fun getParameterTypes(): List<Type>

    fun call(args: Array<Any?>): Any?
}

/**
 * A ReflectionCaller whose receiver was fixed when it was made, so the arguments it is called
 * with do not include one.
 */
interface BoundReflectionCaller : ReflectionCaller
