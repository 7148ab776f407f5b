/*
 * Turns a list of BmiInfo entries into a ChartData whose y values are weights, in kilograms or,
 * when usePounds is set, in pounds. Each entry becomes a point at its list position with dd-MM and
 * yyyy labels and a colour from its adult or child BMI category. The colour therefore follows BMI
 * while the height of the point follows weight. Repeated labels are then blanked as in
 * BmiChartBuilder: consecutive equal dates and all equal years keep only their first label. j
 * makes a fresh builder through k with the same entries, unit and repository, then runs p on it.
 */
package app.health.data;

import android.content.Context;

import model.BmiCategory;
import bmi.BmiInfo;
import app.bmi2.BmiUtils;
import app.chart.ChartData;
import app.color.ColorResolver;
import app.format.AppUtils;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import mn.h_2;

import qn.p_2;
import kotlin.coroutines.Continuation;
import com.github.mikephil.charting.data.Entry;
import kotlin.Unit;

public final class WeightChartBuilder extends h_2 implements p_2<Object, Object, Object> {
    public final List entries;
    public final boolean usePounds;
    public final WeightBmiRepository repository;

    public WeightChartBuilder(List entries
            , boolean usePounds
            , WeightBmiRepository repository
            , Continuation completion) {
        super(2, completion);
        this.entries = entries;
        this.usePounds = usePounds;
        this.repository = repository;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // p runs on the copy made by k; p1 is passed to k, which ignores it.
        return ((WeightChartBuilder) this.k(p1, (Continuation) p2))
                .p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new WeightChartBuilder(this.entries
                , this.usePounds
                , this.repository
                , completion);
    }

    @Override
    public final Object p(Object result) {
        // Points are appended to the list made from result, which is Unit.INSTANCE when reached
        // through j.
        ArrayList<Entry> chartData = ListUtils.toArrayList(result);
        ArrayList<String> itemsDate = new ArrayList<>();
        ArrayList<String> years = new ArrayList<>();
        ArrayList<Float> itemsYBle = new ArrayList<>();
        ArrayList<Integer> itemsColor = new ArrayList<>();
        int index = 0;


        // All five lists gain one element per entry, keeping index i aligned across them.
        for (Object item : entries) {
            int position = index++;
            // Reached only if index wraps past Integer.MAX_VALUE.
            if (position < 0) {
                ci.a0_2.E();
                throw null;
            }

            BmiInfo info = (BmiInfo) item;
            boolean pounds = this.usePounds;
            // Weight is stored in kilograms; 2.204623 converts it to pounds.
            float chartWeight;
            if (pounds) {
                // For 70 kg this gives 70 × 2.204623, about 154.32 lb.
                chartWeight = info.weight * 2.204623F;
            } else {
                chartWeight = info.weight;
            }

            chartData.add(new Entry((float) position, chartWeight));
            float listWeight;
            if (pounds) {
                // Computed the same way as the chart weight, so each listed value matches its
                // point's y.
                listWeight = info.weight * 2.204623F;
            } else {
                listWeight = info.weight;
            }

            itemsYBle.add(listWeight);
            itemsDate.add(AppUtils.formatTimeEnglish(info.date, "dd-MM"));
            years.add(AppUtils.formatTimeEnglish(info.date, "yyyy"));

            Context context = repository.context;
            BmiCategory category;
            // Colour uses BMI, not weight, with 20 as the adult age cut-off.
            if (info.age >= 20) {
                category = BmiUtils.getAdultCategory(info.bmi);
            } else {
                category = BmiUtils.getChildCategory(info.bmi);
            }
            ListUtils.addColor(ColorResolver.resolve(context, category.color), itemsColor);
        }

        // Group equal labels so only the first of each run is shown.
        LinkedHashMap itemMap = new LinkedHashMap<>();
        // run counts label changes, so a date seen again later starts a new group. For example,
        // dates 01-03, 01-03, 02-03, 01-03 give keys 0|01-03, 0|01-03, 1|02-03, 2|01-03.
        int run = 0;
        String previous = null;
        for (Object item : itemsDate) {
            String date = (String) item;
            if (previous != null && !previous.equals(date)) {
                run++;
            }
            previous = date;
            String key = run + "|" + date;
            Object group = itemMap.get(key);
            if (group == null) {
                group = ListUtils.putNewList(itemMap, key);
            }

            ((List) group).add(item);
        }

        // Years have no run counter, so all entries of one year share a group even when other
        // years come between them.
        LinkedHashMap yearMap = new LinkedHashMap<>();
        for (Object item : years) {
            String year = (String) item;
            Object group = yearMap.get(year);
            if (group == null) {
                group = ListUtils.putNewList(yearMap, year);
            }

            ((List) group).add(item);
        }

        itemsDate.clear();
        years.clear();


        // Keys come back in insertion order; for 05-01, 05-01, 06-01 the labels become 05-01,
        // empty, 06-01.
        for (String date : (Set<String>) itemMap.keySet()) {
            List items = (List) itemMap.get(date);
            if (items != null) {
                int itemIndex = 0;


                for (Object element : items) {
                    int position = itemIndex++;
                    if (position < 0) {
                        ci.a0_2.E();
                        throw null;
                    }

                    String it = (String) element;
                    if (position == 0) {
                        itemsDate.add(it);
                    } else {
                        itemsDate.add("");
                    }
                }
            }
        }


        // Years follow the same rule: 2023, 2023, 2024 becomes 2023, empty, 2024.
        for (String year : (Set<String>) yearMap.keySet()) {
            List items = (List) yearMap.get(year);
            if (items != null) {
                int itemIndex = 0;


                for (Object element : items) {
                    int position = itemIndex++;
                    if (position < 0) {
                        ci.a0_2.E();
                        throw null;
                    }

                    String it = (String) element;
                    if (position == 0) {
                        years.add(it);
                    } else {
                        years.add("");
                    }
                }
            }
        }

        return new ChartData(chartData, itemsDate, years, itemsYBle, itemsColor);
    }
}
