package unnamed;

/**
 * Groups a value with its schema and options; all three are fixed once constructed.
 */
public class Holder<DataType> implements um.b
{
    public final DataType value;
    public final zj<DataType> schema;
    public final ik options;
    
    public Holder(final zj<DataType> schema, final DataType value, final ik options) {
        this.schema = schema;
        this.value = value;
        this.options = options;
    }
}
