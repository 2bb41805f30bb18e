/*
 * Steps through an offset table and a run table in lockstep, one entry per call to advance. Each
 * step reads the next offset (32 or 64 bits wide) into currentOffset and, when the step index
 * reaches the start of a new run, reads that run's value into sync and the 0-based start of the
 * following run.
 */
package mp4;

import media.ParserException;

import util.ParsableByteArray;

public final class SampleIterator {

  public final int sampleCount;
  public final ParsableByteArray chunkTable;
  public final ParsableByteArray offsets;
  public final boolean is64Bit;
  public long currentOffset;
  public int index;
  public int sync;
  public int nextChunkIndex;
  public int remainingChunks;

  public SampleIterator(ParsableByteArray chunkTable, ParsableByteArray offsets, boolean is64Bit)
      throws ParserException {
    this.chunkTable = chunkTable;
    this.offsets = offsets;
    this.is64Bit = is64Bit;

    // Both tables skip their first 12 bytes to reach a 32-bit entry count; the offsets count
    // becomes the number of steps advance will allow.
    offsets.setPosition(12);
    this.sampleCount = offsets.readUnsignedIntToInt();

    chunkTable.setPosition(12);
    this.remainingChunks = chunkTable.readUnsignedIntToInt();

    boolean firstChunkIsOne;
    // The first run must begin at 1; the check receives the message and the result, and the read
    // leaves the pointer at that run's value field.
    if (chunkTable.readInt() == 1) {
      firstChunkIsOne = true;
    } else {
      firstChunkIsOne = false;
    }
    com.bumptech.glide.d.e("first_chunk must be 1", firstChunkIsOne);
    // Starting at -1 makes the first advance use index 0, which equals the initial nextChunkIndex
    // of 0 and so loads the first run.
    this.index = -1;
  }

  public final boolean advance() {
    int i = this.index + 1;
    this.index = i;
    // Returns false once sampleCount steps have been taken; currentOffset then keeps the last read
    // value.
    if (i == this.sampleCount) {
      return false;
    }
    if (this.is64Bit) {
      this.currentOffset = this.offsets.readUnsignedLongToLong();
    } else {
      this.currentOffset = this.offsets.readUnsignedInt();
    }
    if (this.index == this.nextChunkIndex) {
      ParsableByteArray parsableByteArray = this.chunkTable;
      // Reads the run value into sync, skips one 4-byte field, then reads the next run's 1-based
      // start and makes it 0-based; example: runs starting at 1 and 5 give nextChunkIndex 4 after
      // step 0.
      this.sync = parsableByteArray.readUnsignedIntToInt();
      parsableByteArray.skipBytes(4);
      int remaining = this.remainingChunks - 1;
      this.remainingChunks = remaining;
      if (remaining > 0) {
        this.nextChunkIndex = parsableByteArray.readUnsignedIntToInt() - 1;
      } else {
        // With no runs left, -1 can never equal a step index, so sync keeps its last value.
        this.nextChunkIndex = -1;
      }
    }
    return true;
  }
}
