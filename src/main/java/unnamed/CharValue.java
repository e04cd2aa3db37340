package unnamed;

import java.util.Arrays;

public final class CharValue extends ConstantValue<Character> {
    public CharValue(char c) {
        super(Character.valueOf(c));
    }

    @Override
    public TypeRef builtInType(Module module) {
        Intrinsics.e(module, "module");
        // If the built-ins have no char type, reportNull runs and then "throw null" raises a
        // NullPointerException, so this method never returns null.
        SimpleType charType = module.getBuiltIns().getPrimitiveType(PrimitiveType.CHAR);
        if (charType != null) {
            Intrinsics.d(charType, "module.builtIns.charType");
            return charType;
        }
        BuiltInsProvider.reportNull(62);
        throw null;
    }

    @Override
    public String toString() {
        String result;
        Object[] args = new Object[2];
        args[0] = Integer.valueOf((int) ((Character) this.value).charValue());
        char charValue = ((Character) this.value).charValue();
        String display = "?";
        // The named escapes are checked first because these control characters would otherwise
        // fall into the "?" case.
        if (charValue == '\b') {
            display = "\\b";
        } else if (charValue == '\t') {
            display = "\\t";
        } else if (charValue == '\n') {
            display = "\\n";
        } else if (charValue == '\f') {
            display = "\\f";
        } else if (charValue == '\r') {
            display = "\\r";
        } else {
            int type = Character.getType(charValue);
            // Unassigned, separator, control, format, private-use and surrogate characters are shown as "?".
            boolean printable = true;
            // Space separators (type 12) are not in this list, so a space prints as itself.
            if (type == 0 || type == 13 || type == 14 || type == 15 || type == 16 || type == 18 || type == 19) {
                printable = false;
            }
            if (printable) {
                display = String.valueOf(charValue);
            }
        }
        args[1] = display;
        result = String.format("\\u%04X ('%s')", Arrays.copyOf(args, 2));
        Intrinsics.d(result, "java.lang.String.format(this, *args)");
        return result;
    }
}
