/*
 * Creates a SemaphoreSegment from an id and its predecessor, passing zero.
 */
package app.sync

object SegmentCreator :
    (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(
        id: Long,
        prev: SemaphoreSegment?
    ): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
