package app.bloodpressure.task;

import je.a_2;

import java.util.List;

import records.BloodPressureRecord;

/**
 * As a subclass it keeps the list's element type in its generic superclass, where reflection can
 * read it.
 */
public final class HistoryListType extends a_2<List<? extends BloodPressureRecord>> {
}
