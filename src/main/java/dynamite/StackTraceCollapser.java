/*
 * Shortens stack traces in one of two ways chosen by kind, and answers the loader-selector queries
 * with fixed values: getLocalVersion returns limit and selectLoaderVersion returns 0. The
 * one-argument constructor sets kind 0, which collapses repeated frame sequences. Kind 1 keeps a
 * head and a tail of at most limit frames in total.
 */
package dynamite;

import android.content.Context;

import java.util.HashMap;

import trimming.StackTraceTrimmer;

public final class StackTraceCollapser implements ModuleLoaderSelector, StackTraceTrimmer {

    public final int kind;
    public final int limit;

    @Override
    public final int getLocalVersion(Context context, String name) {
        return this.limit;
    }

    @Override
    public final int selectLoaderVersion(Context context, String name, boolean preferRemote) {
        return 0;
    }

    public StackTraceCollapser(int limit) {
        this.kind = 0;
        this.limit = limit;
    }



    // kind 1 keeps the head and tail of the trace; any other kind collapses repeated frame sequences.
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        StackTraceElement[] stackTraceElements2;
        StackTraceElement[] stackTraceElements3 = stackTraceElements;

        switch (kind) {
            default:
                HashMap hashMap = new HashMap();
                StackTraceElement[] stackTraceElementArr = new StackTraceElement[stackTraceElements3.length];
                // Counts the copies of the current repeat that have been kept. Starting at 1
                // counts the first occurrence, so with a limit of 1 or less no repeat is ever
                // copied.
                int lastRepetition = 1;
                int updateCount = 0;
                int i = 0;
                while (i < stackTraceElements3.length) {
                    StackTraceElement stackTraceElement = stackTraceElements3[i];
                    // The map holds the latest index at which each frame was seen. A hit gives a
                    // candidate period d equal to i minus that index.
                    Integer putElemIdx = (Integer) hashMap.get(stackTraceElement);

                    if (putElemIdx != null) {
                        int comparePoint = putElemIdx.intValue();
                        int idxDifference = i - comparePoint;
                        boolean repeatedPattern = true;

                        // The candidate repeat must fit in the remaining frames and match the
                        // earlier sequence frame by frame over the whole period.
                        if (i + idxDifference <= stackTraceElements3.length) {
                            for (int j = 0; j < idxDifference; j++) {
                                if (!stackTraceElements3[comparePoint + j].equals(stackTraceElements3[i + j])) {
                                    repeatedPattern = false;
                                    break;
                                }
                            }
                        } else {
                            repeatedPattern = false;
                        }

                        // Example with limit 2 and trace A B A B A B C: A and B are emitted, the
                        // repeat at index 2 is copied and the count becomes 2, the repeat at 4 is
                        // skipped, and C is emitted and resets the count, giving A B A B C.
                        if (repeatedPattern) {
                            int token = i - putElemIdx.intValue();
                            if (lastRepetition < this.limit) {
                                System.arraycopy(stackTraceElements3, i, stackTraceElementArr, updateCount, token);
                                updateCount += token;
                                lastRepetition++;
                            }
                            // Skip the repeated sequence; the map keeps the index where it started.
                            hashMap.put(stackTraceElement, i);
                            i += token;
                            continue;
                        }
                    }

                    stackTraceElementArr[updateCount] = stackTraceElements3[i];
                    updateCount++;
                    lastRepetition = 1;
                    hashMap.put(stackTraceElement, i);
                    i++;
                }

                stackTraceElements2 = new StackTraceElement[updateCount];
                System.arraycopy(stackTraceElementArr, 0, stackTraceElements2, 0, updateCount);

                // When nothing was dropped, the input array itself is returned rather than the
                // copy.
                return updateCount < stackTraceElements3.length ? stackTraceElements2 : stackTraceElements3;

            case 1:
                // Example with limit 5 and 10 frames: the tail is i2 = 2 and the head is i3 = 3,
                // so frames 0 to 2 and 8 to 9 are kept. Traces of at most limit frames return
                // unchanged.
                if (stackTraceElements3.length > this.limit) {
                    int i2 = this.limit / 2;
                    int i3 = this.limit - i2;
                    stackTraceElements2 = new StackTraceElement[this.limit];

                    System.arraycopy(stackTraceElements3, 0, stackTraceElements2, 0, i3);
                    System.arraycopy(stackTraceElements3,
                            stackTraceElements3.length - i2,
                            stackTraceElements2,
                            i3,
                            i2);
                    return stackTraceElements2;
                }

                return stackTraceElements3;
        }
    }



    public StackTraceCollapser(int limit, int kind) {
        this.kind = kind;
        this.limit = limit;
    }
}
