/*
 * Builds a SemaphoreSegment for an id after prev, with zero third.
 */
package app.sync

public object SegmentFactory :
    (Long, SemaphoreSegment?) -> SemaphoreSegment {
  public override operator fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
      SemaphoreSegment(id, prev, 0)
}
