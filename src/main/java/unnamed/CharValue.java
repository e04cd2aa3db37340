/*
 * Wraps a char as a Kotlin constant value: its type is the module's built-in Char, and toString
 * prints the code in hex with a readable form of the character.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class CharValue extends ConstantValue<Character> {
    public CharValue(char c) {
        super(Character.valueOf(c));
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // Asks the built-ins for the primitive Char type; if that is null, getCharType is called,
        // and should it return, throw null raises a NullPointerException.
        SimpleType charType = module.getBuiltIns().getPrimitiveKotlinType(PrimitiveType.CHAR);
        if (charType != null) {
            Intrinsics.checkNotNullExpressionValue(charType, "module.builtIns.charType");
            return charType;
        }
        module.getBuiltIns().getCharType(); // reports the null return, as KotlinBuiltIns does
        throw null;
    }

    @Override
    public String toString() {
        String result;
        // Format arguments: the char as an int for %04X, and the display text for %s.
        Object[] args = new Object[2];
        args[0] = Integer.valueOf((int) ((Character) getValue()).charValue());
        char charValue = ((Character) getValue()).charValue();
        String display = "?";
        // These five control characters are written as escapes; without these branches they would
        // fall to the type test below and show as "?".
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
            // A plain space is not in this list, so it passes the test and prints as itself.
            if (type == 0 || type == 13 || type == 14 || type == 15 || type == 16 || type == 18 || type == 19) {
                printable = false;
            }
            if (printable) {
                display = String.valueOf(charValue);
            }
        }
        args[1] = display;
        result = String.format("\\u%04X ('%s')", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(result, "java.lang.String.format(this, *args)");
        return result;
    }
}
