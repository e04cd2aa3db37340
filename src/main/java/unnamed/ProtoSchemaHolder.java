/*
 * Holds the two protobuf map-field schemas, created once when the class loads.
 */
package unnamed;

public final class ProtoSchemaHolder {
    public static final ra0 mapFieldSchemaFull;
    public static final ra0 mapFieldSchemaLite;

    static {
        ra0 schemaFull = null;
        try {
            // The full schema is loaded reflectively, and any exception leaves mapFieldSchemaFull
            // null; the lite schema is always created.
            schemaFull = (ra0) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        mapFieldSchemaFull = schemaFull;
        mapFieldSchemaLite = new ra0();
    }
}
