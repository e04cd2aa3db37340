/*
 * A sealed set of checks that accept or reject a Kotlin function descriptor by the receivers it
 * has. Each check's description doubles as its label, and `getLabelFor` hands the check and the
 * descriptor to `CheckUtils.toLabel`.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

sealed class FunctionChecker(val description: String) : DeviceLabelSource {

    override fun getLabel(): String {
        return description
    }

    override fun getLabelFor(functionDescriptor: FunctionDescriptor): String {
        return CheckUtils.toLabel(this, functionDescriptor)
    }

    object MemberFunctionCheck : FunctionChecker("must be a member function") {
        override fun isSupported(functionDescriptor: FunctionDescriptor): Boolean {
            // A dispatch receiver exists only for functions declared inside a class, so top-level
            // and extension-only functions fail here.
            return functionDescriptor.dispatchReceiverParameter != null
        }

    }

    object MemberOrExtensionCheck : FunctionChecker("must be a member or an extension function") {
        override fun isSupported(functionDescriptor: FunctionDescriptor): Boolean {
            // Either receiver is enough, so a member extension passes, and so does a plain
            // extension declared at top level.
            return functionDescriptor.dispatchReceiverParameter != null
                    || functionDescriptor.extensionReceiverParameter != null
        }
    }
}
