/*
 * Reacts to two kinds of value for the export dialog, choosing by the id given at construction.
 * With id 0 it takes a Boolean: true shows a LoadingDialogFragment on the activity, and false
 * posts AdEventBus.INSTANCE on the default EventBus. Any other id takes an OrderRecord: it starts
 * report filtering for that record on the IO dispatcher in the view model's scope, and writes a
 * label for the record's range into rangeLabel.
 */
package app.export.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import binding.ExportFileBinding;
import app.ui.dialog.LoadingDialogFragment;
import app.model.AdEventBus;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.settings.dialog.ExportReportViewModel;

import util.ListUtils;

import report.OrderRecord;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final /* synthetic */ class ReportRangeObserver extends rn.j_2 implements qn.l_2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ExportFileDialog f$0;

    public /* synthetic */ ReportRangeObserver(ExportFileDialog exportFileDialog, int i) {
        super(1);
        this.$r8$classId = i;
        this.f$0 = exportFileDialog;
    }

    @Override
    public final Object f(Object obj) {
        int i2 = this.$r8$classId;
        kotlin.Unit unit = Unit.INSTANCE;
        ExportFileDialog exportFileDialog = this.f$0;
        switch (i2) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null Boolean fails here with an exception instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                    FragmentManager supportFragmentManager = exportFileDialog.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                    loadingDialogFragment.show(supportFragmentManager, LoadingDialogFragment.class.getSimpleName());
                } else {
                    int i3 = ExportFileDialog.DEFAULT_EXPORT_TYPE;
                    exportFileDialog.getViewModel();
                    EventBus.getDefault().post(AdEventBus.INSTANCE);
                }
                return unit;
            default:
                OrderRecord orderRecord = (OrderRecord) obj;
                int i4 = ExportFileDialog.DEFAULT_EXPORT_TYPE;
                ExportReportViewModel viewModel = exportFileDialog.getViewModel();
                Intrinsics.checkNotNullExpressionValue(orderRecord, "it");
                // Filtering runs in a FilterReportDataCoroutine, handed to m6.b_2.m with the view
                // model's scope and the IO dispatcher. The label below is built only from the
                // OrderRecord.
                m6.b_2.m(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new FilterReportDataCoroutine(viewModel, orderRecord, null), 2);
                TextView textView = ((ExportFileBinding) exportFileDialog.getBinding()).rangeLabel;
                int i5 = orderRecord.rangeType;
                // rangeType 1 gives the all-time string, 2 this month and 3 this week. Any other
                // value, for example 0, gives the start and end times formatted as dd/MM/yyyy and
                // joined with " - ".
                String concat = i5 != 1 ? i5 != 2 ? i5 != 3 ? ListUtils.concat(dates.AppUtils.formatTimeEnglish(orderRecord.startTime, "dd/MM/yyyy"), " - ", dates.AppUtils.formatTimeEnglish(orderRecord.endTime, "dd/MM/yyyy")) : exportFileDialog.getString(R.string.label_str68_this_week) : exportFileDialog.getString(R.string.label_str68_this_month) : exportFileDialog.getString(R.string.label_str68_all_time);
                textView.setText(concat);
                return unit;
        }
    }
}
