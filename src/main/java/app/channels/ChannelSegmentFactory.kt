/*
 * Builds the next channel segment from an id and the segment before it, through the two-argument
 * function interface. The new segment takes the previous segment's channel and a count of 0, and
 * one shared INSTANCE serves all callers.
 */
package app.channels

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to createSegment
class ChannelSegmentFactory : FunctionReferenceImpl(
    2,
    SegmentSupport::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
    1
), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The id may arrive as any Number type; toLong keeps segment ids 64-bit, so an Int id of 7
        // becomes 7L.
        val id: Long = (p1 as Number).toLong()
        val previous: ChannelSegment = p2 as ChannelSegment
        val placeholder: ChannelSegment = SegmentSupport.EMPTY_SEGMENT
        // A previous segment with no channel throws a NullPointerException here, before any
        // segment is created.
        val channel: SegmentedChannel = previous.channel!!
        return ChannelSegment(id, previous, channel, 0)
    }

    companion object {
        @JvmField
        val INSTANCE: ChannelSegmentFactory = ChannelSegmentFactory()
    }
}
