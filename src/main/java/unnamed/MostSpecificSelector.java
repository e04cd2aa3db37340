/*
 * Stateless singleton function that returns its DescriptorHolder argument unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MostSpecificSelector extends Lambda implements Function1 {
    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

    public MostSpecificSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DescriptorHolder descriptorHolder = (DescriptorHolder) o;
        // A null argument throws NullPointerException naming the
        // selectMostSpecificInEachOverridableGroup receiver; anything else passes through as is.
        Intrinsics.checkNotNullParameter(descriptorHolder, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptorHolder;
    }
}
