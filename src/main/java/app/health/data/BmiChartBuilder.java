/*
 * Turns a list of BmiInfo entries into a ChartData of points, day-month and year labels, BMI
 * values and per-point colours. Each entry becomes a point at its list position with its BMI as
 * the y value, and its colour comes from the adult or child BMI category for its age. Date labels
 * are then grouped into runs of equal neighbours, and years into groups of equal values. Each
 * label after the first in a group is blanked. j builds a fresh builder through k with the same
 * entries and repository, then runs p on it with Unit.INSTANCE.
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

public final class BmiChartBuilder extends h_2 implements p_2<Object, Object, Object> {
    public final List entries;
    public final WeightBmiRepository repository;

    public BmiChartBuilder(List entries
            , WeightBmiRepository repository
            , Continuation completion) {
        super(2, completion);
        this.entries = entries;
        this.repository = repository;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // p runs on the copy made by k, so each call works on a new object; p1 is passed to k,
        // which ignores it.
        return ((BmiChartBuilder) this.k(p1, (Continuation) p2))
                .p(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object value, Continuation completion) {
        return new BmiChartBuilder(this.entries, this.repository, completion);
    }

    @Override
    public final Object p(Object result) {
        // Points are appended to the list made from result, which is Unit.INSTANCE when p is
        // reached through j.
        ArrayList<Entry> chartData = ListUtils.toArrayList(result);
        ArrayList<String> itemsDate = new ArrayList<>();
        ArrayList<String> years = new ArrayList<>();
        ArrayList<Float> itemsYBle = new ArrayList<>();
        ArrayList<Integer> itemsColor = new ArrayList<>();
        int index = 0;


        // The five lists grow together, one element per entry, so index i in each belongs to the
        // same entry.
        for (Object item : entries) {
            int position = index++;
            // position starts at 0 and only grows, so this runs only if index wraps past
            // Integer.MAX_VALUE.
            if (position < 0) {
                ci.a0_2.E();
                throw null;
            }

            BmiInfo info = (BmiInfo) item;
            chartData.add(new Entry(position, info.bmi));
            itemsYBle.add(info.bmi);
            itemsDate.add(AppUtils.formatTimeEnglish(info.date, "dd-MM"));
            years.add(AppUtils.formatTimeEnglish(info.date, "yyyy"));

            Context context = repository.context;
            BmiCategory category;
            // Age 20 is the cut-off: 20 and over uses adult categories, 19 and under uses child
            // ones.
            if (info.age >= 20) {
                category = BmiUtils.getAdultCategory(info.bmi);
            } else {
                category = BmiUtils.getChildCategory(info.bmi);
            }
            ListUtils.addColor(ColorResolver.resolve(context, category.color), itemsColor);
        }

        // Group equal labels so only the first of each run is shown.
        LinkedHashMap itemMap = new LinkedHashMap<>();
        // run counts label changes, so a date seen again later gets a new key. For example, 01-03,
        // 01-03, 02-03, 01-03 give 0|01-03 twice, then 1|02-03, then 2|01-03.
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

        // Years use no run counter, so all entries of one year share a group even when other years
        // come between them.
        LinkedHashMap yearMap = new LinkedHashMap<>();
        for (Object item : years) {
            String year = (String) item;
            Object group = yearMap.get(year);
            if (group == null) {
                group = ListUtils.putNewList(yearMap, year);
            }

            ((List) group).add(item);
        }

        // Both label lists are rebuilt from the maps, one label per grouped entry.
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
