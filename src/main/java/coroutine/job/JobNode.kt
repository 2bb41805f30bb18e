/*
 * A node that is both an element of a job's lock-free listener list and a possible job state.
 * dispose detaches it. When the job's state is this node, it compare-and-swaps the state to the
 * empty active state. When the state is a list with children, it unlinks the node by marking its
 * successor as removed. The atomic updaters let concurrent disposers and list changes race without
 * locks.
 */
package coroutine.job

import app.callback.ErrorCallback
import app.check.Checks
import app.util.ListNode
import app.util.RemovedNode

abstract class JobNode :
    ListNode(),
    JobState,
    ListState,
    ErrorCallback {

    lateinit var job: ParentJob

    final override val isActive: Boolean
        get() = true

    final override val children: ChildList?
        get() = null

    /**
     * Defaults to the owning job; subclasses may report a different parent.
     */
    open val parent: ParentRef
        get() = job

    /**
     * Loops until the node is detached or no longer reachable from the job's current state.
     */
    final override fun dispose() {
        val parentJob = job
        while (true) {
            val state = parentJob.state()
            if (state !is JobNode) {
                // The state is a list, so this node is unlinked from the list rather than
                // replacing the job's state.
                if (state is ListState && state.children != null) {
                    // Unlink this node by marking its successor as removed
                    while (true) {
                        val nextNode = nextNode()
                        if (nextNode is RemovedNode) return
                        if (nextNode === this) return
                        nextNode as ListNode

                        val removedRefUpdater = ListNode.removedRefUpdater
                        // A RemovedNode wrapper is cached on the successor and created lazily, so
                        // every unlink of the same successor reuses one marker.
                        var removedRef = removedRefUpdater.get(nextNode) as RemovedNode?
                        if (removedRef == null) {
                            removedRef = RemovedNode(nextNode)
                            removedRefUpdater.lazySet(nextNode, removedRef)
                        }
                        while (true) {
                            val nextUpdater = ListNode.nextUpdater
                            // A successful swap of this node's next pointer to the marker makes
                            // the removal visible, and nextNode.remove finishes unlinking.
                            if (nextUpdater.compareAndSet(this, nextNode, removedRef)) {
                                nextNode.remove()
                                return
                            }
                            // If next has changed, the inner loop ends and the outer loop reads
                            // the new successor; otherwise the swap is retried.
                            if (nextUpdater.get(this) !== nextNode) break
                        }
                    }
                }
                return
            }
            // Another JobNode holds the state, so this node is not attached there and there is
            // nothing to undo.
            if (state !== this) return
            // This node is the job's only state: reset it to the empty state
            val emptyState = Checks.emptyActiveState
            var replaced = false
            // Retries while the state is still this node. If another thread replaced it first, the
            // outer loop re-reads the state and decides again.
            do {
                val stateUpdater = ParentJob.stateUpdater
                if (stateUpdater.compareAndSet(parentJob, state, emptyState)) {
                    replaced = true
                    break
                }
            } while (stateUpdater.get(parentJob) === state)
            if (replaced) return
        }
    }

    abstract fun handleInternal(cause: Throwable?)

    /**
     * Produces text such as SimpleName@address[job@address], identifying both this node and its
     * owning job.
     */
    final override fun toString(): String =
        javaClass.simpleName +
                "@" + hexAddress(this) +
                "[job@" + hexAddress(job) +
                "]"
}
