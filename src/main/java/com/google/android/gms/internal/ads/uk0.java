/*
 * Routes a tapped chart point to the screen that owns the chart. The constructor fixes kind and
 * target for the listener's whole life. b turns the entry's x into an index, picks a branch by
 * kind, casts target to that screen's class, looks the reading up through readingAt and publishes
 * it on a LiveData of the screen's view model. Two kinds hand the index to selectItem instead, and
 * two rebuild their list through LoadTrackerData.chartRecords and publish the reading wrapped with
 * its id. f has no body.
 */
package com.google.android.gms.internal.ads;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;

import java.util.List;

import app.ads.refresh.StressHomeFragment;
import app.bloodpressure.history.BloodPressureTrackerFragment;
import app.bloodsugar.ui.AnalysisDetailFragment;
import app.bloodsugar.ui.DetailBloodSugarFragment;
import app.bloodsugar.ui.TrackerSugarFragment;
import app.bmi.ui2.TrackerBmiFragment;
import app.heartrate.ui.StressChartFragment;
import app.tracker.home.LoadTrackerData;
import heartrate.ui2.HeartRateChartFragment;
import heartrate.ui2.HeartRateFragment;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;

/**
 * The chart selection listener of the app's charts (the name is shared with a class of the ads
 * library). kind names the screen: 0 blood pressure analysis, 1 blood pressure record detail,
 * 2 blood pressure tracker, 3 sugar record detail, 4 sugar analysis, 5 sugar tracker, 7 BMI record
 * detail, 8 BMI tracker, 9 heart rate chart, 11 heart rate tracker, 12 stress chart, 13 stress
 * tracker. A point's x is the index of its reading in the list the screen's chart was built from,
 * and the tapped reading goes to the view-model member the screen's value card observes. Kind 6
 * belongs to a copy of the sugar tracker that the app never shows; its selection changes nothing
 * beyond the chart's own highlight.
 */
public final class uk0 implements OnChartValueSelectedListener {
    /**
     * Must agree with the class of target, because each branch casts target without a check; if
     * they disagree, the first tap throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public uk0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Entry entry) {
        // A null entry publishes nothing, so the last selected reading stays in place.
        if (entry == null) {
            return;
        }
        // The cast truncates toward zero: x 2.7 gives index 2, and x -0.5 gives 0, so a slightly
        // negative x still selects the first reading.
        int index = (int) entry.getX();
        // Kinds 6 and 10, and any other value not listed, fall to default and publish nothing.
        switch (this.kind) {
            case 0: {
                EldaRoActivity activity = (EldaRoActivity) this.target;
                // readingAt returns null for a missing list or an out-of-range index, so a tap
                // beyond the data sets nothing instead of throwing.
                Object record = readingAt(activity.getDetailViewModel().items, index);
                if (record != null) {
                    activity.getDetailViewModel().recordLiveData.setValue(record);
                }
                return;
            }
            case 1: {
                DetailBloodHistoryActivity activity = (DetailBloodHistoryActivity) this.target;
                // Here the list is the current value of a LiveData; while that value is null,
                // readingAt returns null and nothing is published.
                Object record = readingAt((List) activity.getViewModel().historyRecords.getValue(), index);
                if (record != null) {
                    activity.getViewModel().dataLiveData.setValue(record);
                }
                return;
            }
            case 2: {
                BloodPressureTrackerFragment fragment = (BloodPressureTrackerFragment) this.target;
                Object record = readingAt(fragment.getViewModel().filteredRecords, index);
                if (record != null) {
                    // The cast requires the reading to be a records.BloodPressureRecord, the type
                    // this LiveData holds.
                    fragment.getViewModel().selectedRecord.setValue((records.BloodPressureRecord) record);
                }
                return;
            }
            case 3: {
                DetailBloodSugarFragment fragment = (DetailBloodSugarFragment) this.target;
                Object record = readingAt((List) fragment.getViewModel().deleteLiveData.getValue(), index);
                if (record != null) {
                    fragment.getViewModel().messageLiveData.setValue(record);
                }
                return;
            }
            // There is no bounds check on this path: the raw index goes to selectItem, which
            // decides what an out-of-range index does.
            case 4:
                ((AnalysisDetailFragment) this.target).getViewModel().selectItem(index);
                return;
            case 5:
                ((TrackerSugarFragment) this.target).getViewModel().selectItem(index);
                return;
            case 7: {
                WeightBmiDetailActivity activity = (WeightBmiDetailActivity) this.target;
                Object record = readingAt(activity.getViewModel().historyItems, index);
                if (record != null) {
                    activity.getViewModel().mutableHistory.setValue(record);
                }
                return;
            }
            case 8: {
                TrackerBmiFragment fragment = (TrackerBmiFragment) this.target;
                Object record = readingAt((List) fragment.getViewModel().selectedEntry.getValue(), index);
                if (record != null) {
                    fragment.getViewModel().latestRecord.setValue(record);
                }
                return;
            }
            case 9: {
                HeartRateChartFragment fragment = (HeartRateChartFragment) this.target;
                Object record = readingAt(fragment.getHeartRateViewModel().items, index);
                if (record != null) {
                    fragment.getHeartRateViewModel().mutableSelected.setValue(record);
                }
                return;
            }
            case 12: {
                StressChartFragment fragment = (StressChartFragment) this.target;
                Object record = readingAt(fragment.getViewModel().items, index);
                if (record != null) {
                    fragment.getViewModel().mutableSelected.setValue(record);
                }
                return;
            }
            case 11: {
                HeartRateFragment fragment = (HeartRateFragment) this.target;
                // The index counts into the list that chartRecords derives from listX, not into
                // listX itself, so the chart must have been drawn from that same derived list.
                BloodPressureRecord record = (BloodPressureRecord) readingAt(LoadTrackerData.chartRecords((List) fragment.getViewModel().listX.getValue()), index);
                if (record != null) {
                    // Wraps the reading with its id and false before posting, whereas the other
                    // kinds post the reading bare.
                    fragment.getViewModel().detailData.setValue(new HeartRateRecordWrapper(record.id, false, record));
                }
                return;
            }
            case 13: {
                StressHomeFragment fragment = (StressHomeFragment) this.target;
                // Follows the same steps as kind 11, but with listZ as the source and dataC as the
                // LiveData it posts to.
                BloodPressureRecord record = (BloodPressureRecord) readingAt(LoadTrackerData.chartRecords((List) fragment.getViewModel().listZ.getValue()), index);
                if (record != null) {
                    fragment.getViewModel().dataC.setValue(new HeartRateRecordWrapper(record.id, false, record));
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Has no body, so this listener acts only through b.
     */
    @Override
    public final void f() {
    }

    /**
     * For a list of 3 readings, an index from 0 to 2 returns a reading, while 3 or -1 returns
     * null; a null list also returns null.
     */
    private static Object readingAt(List list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
