/*
 * A timestamp-ordered circular queue in one set of constructors, and a transport-stream seek
 * searcher in another; the untyped fields are reused with different meanings, so only methods
 * matching the constructor's field types can run without a ClassCastException. In queue mode
 * (no-arg or mode 3), add appends in increasing timestamp order, grow doubles the ring when full,
 * and poll, pollBefore and pollUntil remove from the oldest end. Built with a TimestampAdjuster,
 * searchForTimestamp peeks ahead in the input, reads clock values from 188-byte packets and
 * returns a seek point, and onSeekFinished releases the peeked bytes.
 */
package mp4;

import checks.Assertions;

import intrinsics.KotlinIntrinsics;

import seek.Extractor;
import seek.ExtractorInput;
import seek.SeekPoint;

import util.ParsableByteArray;
import util.TimestampAdjuster;
import util.Util;

import java.io.IOException;
import java.util.Arrays;

public final class TimestampQueue implements Extractor {

    /**
     * In queue mode, the ring index of the oldest entry; the other constructors store an unrelated
     * number here.
     */
    public int head;
    public Object timestamps; // long[], MembershipLambdaFactory[], TimestampAdjuster, String or float[], depending on the constructor
    public Object values;
    /**
     * In queue mode, the number of live entries; with a TimestampAdjuster, the maximum number of
     * bytes peeked per search.
     */
    public int size;

    public TimestampQueue() {
        // Default queue: ring of 10 slots in mode 3.
        this(10, 3);
    }

    public TimestampQueue(int initialCapacity, int mode) {
        if (mode != 3) {
            // Any mode other than 3 leaves values null and timestamps as a non-long array, so the
            // queue methods cannot be used on such an instance.
            timestamps = new MembershipLambdaFactory[initialCapacity];
            size = 0;
        } else {
            this.timestamps = new long[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }

    public TimestampQueue(int seconds, TimestampAdjuster timestampAdjuster, int size) {
        this.head = seconds;
        this.timestamps = timestampAdjuster;
        this.size = size;
        this.values = new ParsableByteArray();
    }

    public TimestampQueue(int capacity, float[] samplePosition, float[] timestampToPosition, int inputLength) {
        this.head = capacity;
        // The lengths must be in ratio 3:2, for example 6 and 4; multiplying as longs keeps large
        // lengths from overflowing.
        Assertions.checkArgument((((long) samplePosition.length) * 2) == (((long) timestampToPosition.length) * 3));
        this.timestamps = samplePosition;
        this.values = timestampToPosition;
        this.size = inputLength;
    }

    public TimestampQueue(String mediaFormat, int sampleRate, int channelCount) {
        this.timestamps = mediaFormat;
        this.head = sampleRate;
        this.size = channelCount;
        this.values = new float[16];
    }

    public TimestampQueue(TimestampQueue timestampQueue) {
        Object timestamps_old = timestampQueue.timestamps;
        // head becomes the number of triples in the source array, and both arrays are copied so
        // the new object does not share them.
        this.head = ((float[]) timestamps_old).length / 3;
        this.timestamps = KotlinIntrinsics.copyOf((float[]) timestamps_old);
        this.values = KotlinIntrinsics.copyOf((float[]) timestampQueue.values);
        int timestampsToLoad = timestampQueue.size;
        // Maps the source's size 1 to 5, 2 to 6 and anything else to 4.
        this.size = timestampsToLoad != 1 ? timestampsToLoad != 2 ? 4 : 6 : 5;
    }

    public final synchronized void add(long timestamp, Object values) {
        // If the new timestamp is not greater than the newest one, the whole queue is dropped
        // first, keeping timestamps strictly increasing; example: newest 500, adding 400 leaves
        // only 400.
        if (size > 0) {
            // (head + size - 1) modulo capacity is the newest entry's slot, wrapping past the
            // array end.
            int index = (head + size - 1) % ((Object[]) this.values).length;
            if (timestamp <= ((long[]) timestamps)[index]) {
                clear();
            }
        }
        // Growing before computing the slot ensures a free slot exists; grow resets head to 0, so
        // the slot must be computed afterwards.
        grow();
        int slot = (head + size) % ((Object[]) this.values).length;
        ((long[]) timestamps)[slot] = timestamp;
        ((Object[]) this.values)[slot] = values;
        size++;
    }

    public final synchronized void clear() {
        head = 0;
        size = 0;
        // Only values are cleared to release references; old timestamps stay but are unreachable
        // while size is 0.
        Arrays.fill((Object[]) values, null);
    }

    /**
     * Not synchronized itself; it runs inside add's lock. It doubles only when full and unrolls
     * the ring so the oldest entry lands at index 0; example: capacity 4 with head 2 copies slots
     * 2,3 then 0,1 into slots 0 to 3.
     */
    public final void grow() {
        int length = ((Object[]) values).length;
        if (size < length) {
            return;
        }
        int newCapacity = length * 2;
        long[] newTimestamps = new long[newCapacity];
        Object[] newValues = new Object[newCapacity];
        int start = head;
        int tailLength = length - start;
        System.arraycopy(((long[]) timestamps), start, newTimestamps, 0, tailLength);
        System.arraycopy((Object[]) values, head, newValues, 0, tailLength);
        int wrapped = head;
        if (wrapped > 0) {
            System.arraycopy(((long[]) timestamps), 0, newTimestamps, tailLength, wrapped);
            System.arraycopy((Object[]) values, 0, newValues, tailLength, head);
        }
        timestamps = newTimestamps;
        values = newValues;
        head = 0;
    }

    /**
     * Removes entries from the oldest end and returns the last one removed, discarding older ones,
     * or null when empty. Past or equal entries are always taken; with onlyPast false, one future
     * entry is also taken if it is closer than the last past one. Example: timestamps 90 and 105
     * with target 100 remove 90 (distance 10), then 105 (distance 5), returning 105's value.
     */
    public final Object pollUntil(boolean onlyPast, long timestamp) {
        Object result = null;
        long min = Long.MAX_VALUE;
        while (size > 0) {
            long diff = timestamp - ((long[]) timestamps)[head];
            if (diff < 0) {
                if (onlyPast) {
                    break;
                }
                // After a future entry has been taken, min is negative, so any later future entry
                // breaks here; at most one future entry is ever removed.
                if (-diff >= min) {
                    break;
                }
            }
            result = poll();
            min = diff;
        }
        return result;
    }

    /**
     * Returns the latest value at or before the timestamp, dropping all older entries; null when
     * the oldest is already later.
     */
    public final synchronized Object pollBefore(long timestamp) {
        return pollUntil(true, timestamp);
    }

    public final Object poll() {
        // Requires a non-empty queue; the slot is nulled so the queue does not keep the removed
        // value alive.
        Assertions.checkState(size > 0);
        Object[] array = (Object[]) values;
        int index = head;
        Object value = array[index];
        ((Object[]) values)[index] = null;
        head = (index + 1) % ((Object[]) values).length;
        size--;
        return value;
    }

    @Override
    public final SeekPoint searchForTimestamp(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
        long position = extractorInput.getPosition();
        // Peeks at most size bytes, fewer near the end of input; peeking leaves the input position
        // where it was, so the returned positions are offsets from it.
        int min = (int) Math.min(size, extractorInput.getLength() - position);
        ((ParsableByteArray) values).reset(min);
        extractorInput.peekFully(((ParsableByteArray) values).data, 0, min);
        ParsableByteArray parsableByteArray = (ParsableByteArray) values;
        int limit = parsableByteArray.limit;
        long lastPacketEnd = -1;
        long lastPcrPosition = -1;
        // This sentinel means no clock value has been seen; readPcrFromPacket returns the same
        // value for packets without one.
        long lastPcrTimestamp = -9223372036854775807L;
        // Walk 188-byte packets, each starting at the sync byte 0x47
        while (true) {
            if (parsableByteArray.limit - parsableByteArray.position < 188) {
                break;
            }
            byte[] data = parsableByteArray.data;
            int start = parsableByteArray.position;
            // Scans forward to the next sync byte; if none is found, start reaches limit and the
            // end check below stops the walk.
            while (start < limit && data[start] != 71) {
                start++;
            }
            int end = start + 188;
            if (end > limit) {
                break;
            }
            long pcr = Assertions.readPcrFromPacket(start, head, parsableByteArray);
            if (pcr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) timestamps).adjustTimestamp(pcr);
                // Overshooting the target with no earlier clock gives an overestimate point (-1)
                // at the current position; otherwise the target is taken to lie at the last packet
                // that had a clock.
                if (adjusted > targetTimestamp) {
                    return lastPcrTimestamp == -9223372036854775807L
                            ? new SeekPoint(-1, adjusted, position)
                            : SeekPoint.targetFound(position + lastPcrPosition);
                }
                // A clock within 100000 units below the target counts as close enough, and the
                // seek lands on this packet.
                if (100000 + adjusted > targetTimestamp) {
                    return SeekPoint.targetFound(position + start);
                }
                lastPcrTimestamp = adjusted;
                lastPcrPosition = start;
            }
            parsableByteArray.setPosition(end);
            lastPacketEnd = end;
        }
        // Every clock seen was too early: returns an underestimate (-2) with the last clock value,
        // continuing after the last whole packet.
        if (lastPcrTimestamp != -9223372036854775807L) {
            return new SeekPoint(-2, lastPcrTimestamp, position + lastPacketEnd);
        }
        return SeekPoint.NO_TIMESTAMP;
    }

    @Override
    public final void onSeekFinished() {
        ParsableByteArray parsableByteArray = (ParsableByteArray) values;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        parsableByteArray.getClass();
        // Replacing the buffer with an empty array drops the bytes peeked during the search.
        parsableByteArray.setData(empty.length, empty);
    }
}
