/*
 * Named value source holding one fixed value, rejected with an exception at construction if null,
 * and returned unchanged by getValue.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantValueSource extends NamedBase implements ValueSource {
    public final Object value;

    public ConstantValueSource(Name name, Object obj) {
        super(name);
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
