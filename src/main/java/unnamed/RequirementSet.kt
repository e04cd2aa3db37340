/*
 * Wraps the version requirements of a protobuf requirement table, returning the shared EMPTY
 * instance whenever the table lists none.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class RequirementSet(val requirements: List<ProtoBuf.VersionRequirement>) {


    companion object {
        val EMPTY = RequirementSet(emptyList())

        fun create(table: ProtoBuf.VersionRequirementTable): RequirementSet {
            with(table) {
                if(requirementList.size==0) return EMPTY
                val list = requirementList
                return RequirementSet(list)
            }
        }
    }
}
