/*
 * Wraps a reflective Method as a ReflectionCaller with no Member and the method's own return type.
 * StaticMethodInvoker takes the receiver as the first call argument and passes the rest on, while
 * BoundMethodInvoker keeps a receiver from construction and passes every argument; both call
 * StdlibUtils.checkArguments before invoking.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

abstract class MethodInvoker(val method: Method, private val parameterTypes: List<Type>) :
    ReflectionCaller {

    override val member: Member?
        get() = null
    final override val returnType: Type
    final override fun getParameterTypes(): List<Type> {
        return parameterTypes
    }

    /**
     * The only declared parameter type is the declaring class; for example call([obj]) invokes the
     * method on obj with no arguments, and call([obj, a]) passes a.
     */
    class StaticMethodInvoker(unboxMethod: Method) : MethodInvoker(
        unboxMethod, listOf(
            unboxMethod.declaringClass
        )
    ) {
        override fun call(args: Array<Any?>): Any? {
            StdlibUtils.checkArguments(this, args)
            // The first argument is the receiver, the rest are passed on.
            val instance = args[0]
            val actualArgs = if (args.size <= 1) arrayOfNulls<Any>(0) else java.util.Arrays.copyOfRange(
                args,
                1,
                args.size
            )
            return method.invoke(instance, *actualArgs)
        }

    }

    /**
     * No parameter types are declared because the receiver is fixed at construction.
     */
    class BoundMethodInvoker(unboxMethod: Method, receiver: Any?) : MethodInvoker(
        unboxMethod, emptyList()
    ), BoundReflectionCaller {
        val receiver: Any?
        override fun call(args: Array<Any?>): Any? {
            StdlibUtils.checkArguments(this, args)
            return method.invoke(receiver, *args)
        }

        init {
            this.receiver = receiver
        }
    }

    init {
        returnType = method.returnType
    }
}
