/*
 * Lazy sequence of matches over input that holds the start index, the limit and the next-match
 * function. Each iterator() call builds a new MatchIterator from this sequence, so no iteration
 * state is kept in this object.
 */
package app.text;

import java.util.Iterator;

import app.bloodpressure.task.AppUtils;

import callbacks.Function2;

import kotlin.sequences.Sequence;

public final class MatchSequence implements Sequence {
    public final int limit;
    public final Function2 nextMatch;
    public final CharSequence input;
    public final int startIndex;

    public MatchSequence(CharSequence input, int startIndex, int limit, NextMatchFunction nextMatch) {
        AppUtils.checkParameterNotNull(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextMatch = nextMatch;
    }

    @Override
    public final Iterator iterator() {
        return new MatchIterator(this);
    }
}
