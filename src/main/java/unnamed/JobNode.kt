/*
 * Base node attached to a job that removes itself from that job when executed. If the job's state
 * is this node alone, the state is compare-and-set to EMPTY, retrying while it keeps changing. If
 * the state carries a list, the node marks itself removed by swapping its next pointer for a
 * RemovedResult that wraps its successor. Any other state is left as it is.
 */
package unnamed

abstract class JobNode<out J : Job>(
    @JvmField val job: J
) : NodeBase(), Executable, Incomplete {

    /**
     * A bare node counts as an active incomplete state that has no list of its own.
     */
    override fun isActive(): Boolean = true
    override fun list(): TrueValue? = null

    override fun execute()  {
        val support = (job as JobSupport)
        var state:Any? = null
        loop@ while (true) {
            state = support.state()
            when (state) {
                is JobNode<*> -> {
                    // Another node owns the state, so there is nothing to remove here.
                    if (state !== this) return
                    // A failed swap means the state changed meanwhile; reread it and decide again.
                    if(!JobSupport.stateUpdater.compareAndSet(support, state, JobStates.EMPTY)) continue@loop
                    return
                }

                is Incomplete -> {
                    val list = state.list()
                    if(list!=null) {
                        var `object`:Any? = null
                        loop2@while (true) {
                            `object` = nextNode()
                            when {
                                // The next link is already a RemovedResult, so this node was
                                // removed earlier.
                                `object` is RemovedResult -> {
                                    val ref = `object`.value
                                    return
                                }

                                // A next link pointing back at this node ends the attempt without
                                // changing anything.
                                `object` === this -> {
                                    val node =`object` as LockFreeNode /* = kotlinx.coroutines.internal.LockFreeLinkedListNode */
                                    return
                                }

                                else -> {
                                    val next =`object` as LockFreeNode /* = kotlinx.coroutines.internal.LockFreeLinkedListNode */
                                    var op:RemovedResult?
                                    op = next._removedRef as RemovedResult?
                                    if(op==null) {
                                        // The successor's RemovedResult is created once and cached
                                        // on it, so later removals reuse the same object.
                                        op = RemovedResult(next)
                                        LockFreeNode.removedRefUpdater.lazySet(next, op)
                                    }
                                    // Replacing this node's next with the RemovedResult is the
                                    // step that removes it; if another thread changed next first,
                                    // read it again and retry.
                                    if(!LockFreeNode.nextUpdater.compareAndSet(this, `object`, op)) {
                                        continue@loop2
                                    }
                                    next.fixPrevious(null)
                                    return
                                }
                            }
                        }

                    }
                    // An incomplete state without a list holds nothing to unlink.
                    return
                }
                else -> return
            }
        }
    }

    override fun toString() =
        "${javaClass.simpleName}@${identityHex(this)}[job@${identityHex(job)}]"
}
