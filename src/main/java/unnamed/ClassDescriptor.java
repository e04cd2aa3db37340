/*
 * Interface that narrows getVisibility to a Kotlin DescriptorVisibility and adds a static scope
 * accessor plus expect, external and inline flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public interface ClassDescriptor extends ValueHolder3, VisibilityDescriptor {

    @Override
    DescriptorVisibility getVisibility();

    ClassModifier getStaticScope();

    boolean isExpect();

    boolean isExternal();

    boolean isInline();
}
