/*
 * Empty generic type parameterized by a MessageLite subtype and a value type.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ExtensionHolder<ContainingType extends MessageLite, Type>
{
}
