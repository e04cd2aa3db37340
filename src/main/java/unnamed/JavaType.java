/*
 * Each constant carries the default value for its kind; ENUM and MESSAGE have null defaults.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum JavaType {
    /**
     * INT holds a boxed Integer 0 and LONG a boxed Long 0.
     */
    INT(0), LONG(0L), FLOAT(Float.valueOf(0.0f)), DOUBLE(Double.valueOf(0.0d)), BOOLEAN(false), STRING(""), BYTE_STRING(ByteString.EMPTY), ENUM(null), MESSAGE(null);
    
    public final Object defaultDefault;

    private JavaType(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }
}
