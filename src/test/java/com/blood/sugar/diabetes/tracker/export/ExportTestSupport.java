package com.blood.sugar.diabetes.tracker.export;

import static com.blood.sugar.diabetes.tracker.Screens.opened;
import static com.blood.sugar.diabetes.tracker.Settle.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.export.dialog.ExportFileDialog;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The way a user reaches the export dialog, and small readers for the files it writes. */
final class ExportTestSupport {
    private ExportTestSupport() {
    }

    /** The main screen after the first configuration, tracker tab hidden (home, info, settings). */
    static MainActivity startMain() throws Exception {
        resetFileProvider();
        RuntimeEnvironment.getApplication().getSharedPreferences("blood_pressure", 0).edit()
                .putBoolean("is_done_first_config", true)
                .putBoolean("is_show_tab_tracker", false)
                .commit();
        MainActivity main = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        idle();
        return main;
    }

    /** Settings tab, then its "Export report" row. */
    static ExportFileDialog openExportDialog(MainActivity main) {
        RecyclerView tabs = main.findViewById(R.id.rv_main_tab);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 200);
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        main.findViewById(R.id.btnExportReport).performClick();
        idle();
        return (ExportFileDialog) main.getSupportFragmentManager().findFragmentByTag(ExportFileDialog.class.getSimpleName());
    }

    /**
     * FileProvider keeps its roots per authority in a static map; each test has its own data
     * folder, so the roots of an earlier test are dropped.
     */
    static void resetFileProvider() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment waitForFragment(FragmentManager manager, String tag) throws InterruptedException {
        waitUntil(() -> manager.findFragmentByTag(tag) != null);
        return manager.findFragmentByTag(tag);
    }

    /** Rows of a CSV file: comma-separated cells, quoted cells may hold commas, quotes ("") and line breaks. */
    static List<List<String>> parseCsv(String text) {
        List<List<String>> rows = new ArrayList<>();
        List<String> row = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    cell.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    cell.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                row.add(cell.toString());
                cell.setLength(0);
            } else if (c == '\n') {
                row.add(cell.toString());
                cell.setLength(0);
                rows.add(row);
                row = new ArrayList<>();
            } else {
                cell.append(c);
            }
        }
        return rows;
    }
}
