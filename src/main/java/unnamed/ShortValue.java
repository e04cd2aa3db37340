package unnamed;

import java.util.Objects;

public final class ShortValue extends fz3<Short> {
    @Override
    public Event2 getType(Module module) {
        xb3.e(module, "module");
        BuiltInsProvider builtIns = module.s();
        Objects.requireNonNull(builtIns);
        q44 type = builtIns.u(gg3.SHORT);
        // If BuiltInsProvider.a(57) returns, throw null raises a NullPointerException.
        if (type == null) {
            BuiltInsProvider.a(57);
            throw null;
        }
        xb3.d(type, "module.builtIns.shortType");
        return type;
    }

    public String toString() {
        // Widened to int for display, e.g. 5 renders as 5.toShort().
        return ((Number) a).intValue() + ".toShort()";
    }

    public ShortValue(short value) {
        super((Short) value);
    }
}
