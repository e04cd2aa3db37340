/*
 * DFS node handler that decides how a JDK member with a given name is treated. For each visited
 * Java class descriptor it builds the member signature from that class and the stored name, then
 * looks it up in the hidden, visible and drop-list signature sets. A match is written into the
 * shared state holder, and the traversal stops at the first match. result reports the recorded
 * status, or NOT_CONSIDERED when no visited class matched.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSignatures;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureBuildingUtilsKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

import kotlin.jvm.internal.Intrinsics;

public final class ClassVisibilityFilter extends DFS.AbstractNodeHandler {

    public final String name;

    /**
     * Shared holder for the outcome; null means no visited class has matched yet, and the caller
     * can read the same holder after the traversal.
     */
    public final ValueHolder2<JdkMembers.MemberStatus> state;

    @Override
    public Object result() {
        JdkMembers.MemberStatus status = this.state.value;
        // A traversal that never matched leaves the holder null, so NOT_CONSIDERED is reported
        // instead of null.
        return status == null ? JdkMembers.MemberStatus.NOT_CONSIDERED : status;
    }

    // Keeps visiting until one of the signature sets has assigned a status.
    @Override
    public boolean beforeChildren(Object extra) {
        ClassDescriptor javaClassDescriptor = (ClassDescriptor) extra;
        Intrinsics.checkNotNullParameter(javaClassDescriptor, "javaClassDescriptor");
        // The signature depends on both the visited class and this.name, so the same name can
        // match in one class and not in another.
        String signature = MethodSignatureBuildingUtilsKt.signature(SignatureBuildingComponents.INSTANCE, javaClassDescriptor, this.name);
        JvmBuiltInsSignatures memberSets = JvmBuiltInsSignatures.INSTANCE;
        // The sets are checked in a fixed order, so a signature present in several sets gets
        // HIDDEN first, then VISIBLE, then DROP.
        if (memberSets.getHIDDEN_METHOD_SIGNATURES().contains(signature)) {
            this.state.value = JdkMembers.MemberStatus.HIDDEN;
        } else if (memberSets.getVISIBLE_METHOD_SIGNATURES().contains(signature)) {
            this.state.value = JdkMembers.MemberStatus.VISIBLE;
        } else if (memberSets.getDROP_LIST_METHOD_SIGNATURES().contains(signature)) {
            this.state.value = JdkMembers.MemberStatus.DROP;
        }
        // Returning false once a status is set tells the DFS not to go further; with no match the
        // search continues.
        return this.state.value == null;
    }

    public ClassVisibilityFilter(String str, ValueHolder2<JdkMembers.MemberStatus> valueHolder2) {
        this.name = str;
        this.state = valueHolder2;
    }
}
