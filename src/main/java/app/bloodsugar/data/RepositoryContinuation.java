/*
 * Keeps the suspension state for buildHistoryEntries in BloodSugarAnalyzer. When resumed, p saves
 * the result, sets label's sign bit and calls buildHistoryEntries again with null and this object.
 * Only owner is set here; the other fields start at Java defaults.
 */
package app.bloodsugar.data;

import java.util.ArrayList;
import java.util.Iterator;

import model.BloodSugar;
import kotlin.coroutines.Continuation;
import mn.c_2;

public final class RepositoryContinuation extends c_2 {
    public BloodSugarAnalyzer analyzer;
    public ArrayList collection;
    public Iterator iterator;
    public BloodSugar record;
    public Object item;
    public Object pending;
    public ArrayList results;
    public boolean flag;
    public int number;
    public Object result;
    public int label;
    public final BloodSugarAnalyzer owner;

    public RepositoryContinuation(BloodSugarAnalyzer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.buildHistoryEntries(null, this);
    }
}
