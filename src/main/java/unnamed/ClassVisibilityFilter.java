package unnamed;

public final class ClassVisibilityFilter extends NodeVisitor {

    public final String name;

    public final ValueHolder2<JdkMembers.MemberStatus> state;

    @Override
    public Object getResult() {
        JdkMembers.MemberStatus status = this.state.value;
        return status == null ? JdkMembers.MemberStatus.NOT_CONSIDERED : status;
    }

    // Keeps visiting until one of the signature sets has assigned a status.
    @Override
    public boolean accept(Object extra) {
        ClassDescriptor3 javaClassDescriptor = (ClassDescriptor3) extra;
        Intrinsics.e(javaClassDescriptor, "javaClassDescriptor");
        String signature = CollectionUtils2.signatureOf(SignatureComponents.INSTANCE, javaClassDescriptor, this.name);
        JdkMemberSets memberSets = JdkMemberSets.INSTANCE;
        if (JdkMemberSets.hiddenSignatures.contains(signature)) {
            this.state.value = JdkMembers.MemberStatus.HIDDEN;
        } else if (JdkMemberSets.visibleSignatures.contains(signature)) {
            this.state.value = JdkMembers.MemberStatus.VISIBLE;
        } else if (JdkMemberSets.droppedSignatures.contains(signature)) {
            this.state.value = JdkMembers.MemberStatus.DROP;
        }
        return this.state.value == null;
    }

    public ClassVisibilityFilter(String str, ValueHolder2<JdkMembers.MemberStatus> valueHolder2) {
        this.name = str;
        this.state = valueHolder2;
    }
}
