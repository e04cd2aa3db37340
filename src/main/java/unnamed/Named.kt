package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Something with a name (NamedBase takes it from its constructor).
 */
interface Named {
    val name: Name
}
