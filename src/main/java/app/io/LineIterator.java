/*
 * Turns the BufferedReader in source.reader into a single-pass, read-only Iterator of lines.
 * hasNext reads one line ahead into currentLine and next hands that line out. As a result, hasNext
 * can be called any number of times without skipping a line, and readLine failures propagate
 * unwrapped through sneakyThrow.
 */
package app.io;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.membership.MembershipCategory;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {

    public String currentLine;
    public boolean endReached;
    public final MembershipCategory source;

    public LineIterator(MembershipCategory source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        try {
            if (this.currentLine == null && !this.endReached) {
                this.currentLine = ((BufferedReader) this.source.reader).readLine();
                // endReached latches end of stream, so once readLine has returned null the reader
                // is not read again.
                if (this.currentLine == null) {
                    this.endReached = true;
                }
            }

            return this.currentLine != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            String line = this.currentLine;
            // Clearing the slot makes the next hasNext fetch a new line instead of returning this
            // one twice.
            this.currentLine = null;
            return line;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows the reader's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
