/*
 * Declares a base class that stores the name required by Named.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

abstract class NamedBase(
    override val name: Name
) : Named
