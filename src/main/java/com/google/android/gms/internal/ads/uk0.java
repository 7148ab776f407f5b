package com.google.android.gms.internal.ads;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.torvozo.bloodsugarpro.bloodpressure.activities.DetailBloodHistoryActivity;
import com.torvozo.bloodsugarpro.bloodpressure.activities.EldaRoActivity;

import java.util.List;

import app.bloodpressure.history.BloodPressureTrackerFragment;
import app.heartrate.ui.StressChartFragment;
import heartrate.ui2.HeartRateChartFragment;

/**
 * The chart selection listener of the app's charts (the name is shared with a class of the ads
 * library). kind names the screen: 0 blood pressure analysis, 1 blood pressure record detail,
 * 2 blood pressure tracker, 9 heart rate chart, 12 stress chart; the other kinds belong to the
 * sugar, heart rate tracker, stress home and BMI charts, where a selection changes nothing beyond
 * the chart's own highlight. On the blood pressure range charts a bar's x is the index of its
 * reading, and the reading of the tapped bar goes to the screen's value card. On the heart rate
 * and stress line charts a point's x is the index of its record in the view model's items
 * (ChartDataLoader), and the tapped record becomes the selected one the detail card opens.
 */
public final class uk0 implements OnChartValueSelectedListener {
    public final int kind;
    public final Object target;

    public uk0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Entry entry) {
        if (entry == null) {
            return;
        }
        int index = (int) entry.getX();
        switch (this.kind) {
            case 0: {
                EldaRoActivity activity = (EldaRoActivity) this.target;
                Object record = readingAt(activity.getDetailViewModel().items, index);
                if (record != null) {
                    activity.getDetailViewModel().recordLiveData.setValue(record);
                }
                return;
            }
            case 1: {
                DetailBloodHistoryActivity activity = (DetailBloodHistoryActivity) this.target;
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
                    fragment.getViewModel().selectedRecord.setValue((records.BloodPressureRecord) record);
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
            default:
                return;
        }
    }

    @Override
    public final void f() {
    }

    private static Object readingAt(List list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
