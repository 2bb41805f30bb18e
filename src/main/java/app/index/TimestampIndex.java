/*
 * Looks up timed cues by playback position in microseconds. The data is either a sorted list of
 * times with one cue list per time, or a time array with one cue per time. findIndex gives the
 * next event time after a position, getItemsAt the cues active there, and getValue and size2
 * expose the times themselves, so a caller can step from event to event.
 */
package app.index;

import media.Util;

import java.util.Collections;
import java.util.List;

import checks.Assertions;
import subtitle.Cue;
import subtitle.TimedCues;

/**
 * Cues indexed by time. With type 0 the times are a {@code List<Long>} and the payloads a list of
 * cue lists; otherwise the times are a {@code long[]} and the payloads a {@code Cue[]}.
 */
public final class TimestampIndex implements TimedCues {
  public final int type;
  public final Object payloads;
  public final Object source;

  public TimestampIndex(int type, Object payloads, Object source) {
    this.type = type;
    this.payloads = payloads;
    this.source = source;
  }

  @Override
  public int findIndex(long positionUs) {
    int literal;
    switch (type) {
      case 0:
        List<Long> timeUs = (List<Long>) source;
        Long key = positionUs;
        int i = Util.SDK_INT;
        literal = Collections.binarySearch(timeUs, key);
        if (literal < 0) {
          // XOR with all ones turns the negative result -(p+1) back into the insertion point p.
          // For example, searching 6 in [0, 5, 5, 9] returns -4, which becomes 3.
          literal ^= 0xFFFFFFFF;
        } else {
          int size = timeUs.size();
          // Move past every entry equal to the key.
          do {
            ++literal;
          } while (literal < size && timeUs.get(literal).compareTo(key) == 0);
        }

        if (literal >= timeUs.size()) {
          return -1;
        } else {
          return literal;
        }

      default:
        long[] timesUs = (long[]) source;
        int index = Util.ceilIndex(timesUs, positionUs, false);
        // An index at or past the end means no later time, matching the -1 the list branch
        // returns.
        if (index >= timesUs.length) {
          return -1;
        } else {
          return index;
        }
    }
  }

  @Override
  public long getValue(int index) {
    switch (type) {
      case 0:
        Assertions.checkArgument(index >= 0);
        List<Long> timeUs = (List<Long>) source;
        Assertions.checkArgument(index < timeUs.size());
        return timeUs.get(index);

      default:
        Assertions.checkArgument(index >= 0);
        long[] timesUs = (long[]) source;
        Assertions.checkArgument(index < timesUs.length);
        return timesUs[index];
    }
  }

  @Override
  public List<Cue> getItemsAt(long positionUs) {
    switch (type) {
      case 0:
        List<Long> timeUs = (List<Long>) source;
        int index = Util.floorIndexOf(timeUs, positionUs, false);
        // An index of -1 means positionUs comes before every time that qualifies, so no cues
        // apply; otherwise the whole cue list stored for that time is returned.
        return index == -1 ? Collections.emptyList() : ((List<List<Cue>>) payloads).get(index);

      default:
        long[] timesUs = (long[]) source;
        index = Util.floorIndex(timesUs, positionUs, false);
        if (index == -1) {
          return Collections.emptyList();
        } else {
          Cue cueText = ((Cue[]) payloads)[index];
          // Cue.EMPTY marks a time that has no cue, so it yields an empty list rather than a list
          // holding the marker.
          if (cueText == Cue.EMPTY) {
            return Collections.emptyList();
          } else {
            return Collections.singletonList(cueText);
          }
        }
    }
  }

  @Override
  public int size2() {
    switch (type) {
      case 0:
        List<Long> timeUs = (List<Long>) source;
        return timeUs.size();

      default:
        long[] timesUs = (long[]) source;
        return timesUs.length;
    }
  }
}
