/*
 * Gives two shared strategies for list fields, one reflection-based and one unsafe-based. Each
 * reads, freezes and merges the list stored at a field offset of a message.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor2 {
    public static final FieldAccessor2 reflectionSchema = new ReflectionFieldAccessor();
    public static final FieldAccessor2 unsafeSchema = new UnsafeFieldAccessor();

    public abstract <L> List<L> getList(Object message, long offset);

    public abstract void makeImmutable(Object message, long offset);

    public abstract <L> void mergeList(Object message, Object other, long offset);
}
