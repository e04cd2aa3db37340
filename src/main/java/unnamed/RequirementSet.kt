package unnamed

class RequirementSet(val requirements: List<Requirement>) {


    companion object {
        val EMPTY = RequirementSet(Policy)

        fun create(table: TargetList): RequirementSet {
            with(table) {
                // An empty list returns the shared EMPTY instance instead of a new set.
                if(requirementList.size==0) return EMPTY
                val list = requirementList
                return RequirementSet(list)
            }
        }
    }
}
