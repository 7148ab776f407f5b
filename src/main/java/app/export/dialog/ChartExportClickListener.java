/*
 * Handles clicks from the export dialog. Kind 0 opens a drop-down of time ranges under the clicked
 * view, kind 1 saves the chosen export settings and starts the export, and any other kind calls
 * y(false, false) on the dialog. The time-range popup gives each of its four rows an
 * OrderFilterClickListener that shares the popup, the dialog and one record built from the view
 * model's orderData. On API 33 and above the export path calls onExportClick directly. Below that,
 * it builds a PermissionRequest for the storage write permission, locks the screen orientation and
 * starts a chain of request steps whose callbacks hold the dialog.
 */
package app.export.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.ExportFileDialogBinding;
import app.bloodsugar.detail.CollectionUtils;
import app.callbacks.ExportRequestCallback;
import app.common.ListUtils;
import app.order.OrderRecord;
import app.permissions.PermissionGroups;
import app.permissions.request.FinishStep;
import app.permissions.request.InitStep;
import app.permissions.request.PermissionRequest;
import app.permissions.request.PermissionStep;
import app.permissions.request.RationaleStep;
import app.permissions.request.RequestStep;
import app.permissions.request.SettingsStep;
import app.prefs.SharedPrefStore;
import app.sound.AlarmSoundPlayer;
import app.util.AppUtils;

import bloodpressure.ui.DismissCallback;

import com.blood.sugar.diabetes.tracker.R;

import image.threshold.PermissionHelper;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One instance per clickable view: kind fixes which of the three actions onClick runs, and
 * fragment is the dialog that every action works on.
 */
public final class ChartExportClickListener implements View.OnClickListener {
    public final int kind;

    public final ExportFileDialog fragment;

    public ChartExportClickListener(ExportFileDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Needs the dialog's binding and view model to be ready, so it only works while the dialog's
     * view exists. It marks layoutTimeRange activated while the popup is built, and the dismiss
     * listener receives the dialog.
     */
    public static final void showTimeRangePopup(final ExportFileDialog dialog, View it) {
        AppUtils.checkParameterNotNull(dialog, "this$0");
        AppUtils.checkNotNullMessage(it, "it");
        View contentView = LayoutInflater.from(dialog.requireContext()).inflate(R.layout.popup_time_chart, null);
        TextView tvAllTime = (TextView) contentView.findViewById(R.id.tvAllTime);
        TextView tvThisWeek = (TextView) contentView.findViewById(R.id.tvThisWeek);
        TextView tvThisMonth = (TextView) contentView.findViewById(R.id.tvThisMonth);
        TextView tvDatePick = (TextView) contentView.findViewById(R.id.tvDatePick);
        ((ExportFileDialogBinding) dialog.getBinding()).layoutTimeRange.setActivated(true);
        // The popup takes the anchor's measured width so it lines up with the clicked view. The
        // height -2 is WRAP_CONTENT, and true makes the popup focusable.
        int width = it.getMeasuredWidth();
        final PopupWindow popupWindow = new PopupWindow(contentView, width, -2, true);
        // orderData must already hold a record, and it is checked before the cast. The record that
        // OrderRecord.copyOf returns is shared by all four row listeners rather than read again on
        // each click.
        Object obj = dialog.getViewModel().orderData.getValue();
        AppUtils.checkNotNull(obj);
        final OrderRecord current = OrderRecord.copyOf((OrderRecord) obj);
        // Rows 0, 1 and 2 use the constructor that takes an index. The date-pick row uses the
        // constructor without an index, which takes the dialog before the record.
        tvAllTime.setOnClickListener(new OrderFilterClickListener(popupWindow, current, dialog, 0));
        tvThisWeek.setOnClickListener(new OrderFilterClickListener(popupWindow, current, dialog, 1));
        tvThisMonth.setOnClickListener(new OrderFilterClickListener(popupWindow, current, dialog, 2));
        tvDatePick.setOnClickListener(new OrderFilterClickListener(popupWindow, dialog, current));
        popupWindow.setOnDismissListener(new DismissCallback(15, dialog));
        // Drops down below the anchor, shifted 20 pixels up so it overlaps the anchor's bottom
        // edge.
        popupWindow.showAsDropDown(it, 0, -20);
    }

    /**
     * Writes exportType and exportFileType to preferences first, so the choice is stored whatever
     * the permission flow later does. On API 33 and above no permission is requested and
     * onExportClick runs at once.
     */
    public static final void exportReport(final ExportFileDialog dialog, View it) {
        AppUtils.checkParameterNotNull(dialog, "this$0");
        ((SharedPrefStore) dialog.getSharedPref()).edit().putInt("type_export_report", dialog.exportType).apply();
        ListUtils.putInt((SharedPrefStore) dialog.getSharedPref(), "type_export_file_report", dialog.exportFileType);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            dialog.onExportClick();
            return;
        }
        // Below API 33 the request is built from WRITE_EXTERNAL_STORAGE alone. It is split into
        // special and normal sets by membership in PermissionGroups.specialPermissions, and the
        // LinkedHashSets keep insertion order and drop duplicates.
        PermissionHelper helper = new PermissionHelper(dialog);
        List list = CollectionUtils.listOf(Arrays.copyOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1));
        LinkedHashSet normalPermissions = new LinkedHashSet<>();
        LinkedHashSet specialPermissions = new LinkedHashSet<>();
        // The context used to read targetSdkVersion comes from the helper's activity. If that is
        // null it comes from the helper's fragment, which must then be non-null.
        Context context = (FragmentActivity) helper.activity;
        if (context == null) {
            Fragment ownerFragment = (Fragment) helper.fragment;
            AppUtils.checkNotNull(ownerFragment);
            context = ownerFragment.requireContext();
        }
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        for (String permission : (List<String>) list) {
            if (PermissionGroups.specialPermissions.contains(permission)) {
                specialPermissions.add(permission);
                continue;
            }
            normalPermissions.add(permission);
        }
        // On these versions these permissions are requested like normal ones
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
            specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS") && sdkInt >= 33 && targetSdkVersion >= 33) {
            specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
            normalPermissions.add("android.permission.POST_NOTIFICATIONS");
        }
        FragmentActivity activity = (FragmentActivity) helper.activity;
        Fragment ownerFragment = (Fragment) helper.fragment;
        // Both colors and originalOrientation start at -1, and each kind of result gets its own
        // empty set. originalOrientation is overwritten below on every API level except 26.
        PermissionRequest request = new PermissionRequest();
        request.lightColor = -1;
        request.darkColor = -1;
        request.originalOrientation = -1;
        request.grantedPermissions = new LinkedHashSet<>();
        request.deniedPermissions = new LinkedHashSet<>();
        request.permanentDeniedPermissions = new LinkedHashSet<>();
        request.tempPermanentDeniedPermissions = new LinkedHashSet<>();
        request.forwardPermissions = new LinkedHashSet<>();
        request.tempReadMediaPermissions = new LinkedHashSet<>();
        // The request's activity is the helper's activity when that is set, otherwise the host
        // activity of the helper's fragment. If neither is set, no activity is assigned here.
        if (activity != null) {
            request.activity = activity;
        }
        if (activity == null && ownerFragment != null) {
            FragmentActivity fragmentActivity = ownerFragment.requireActivity();
            AppUtils.checkNotNullMessage(fragmentActivity, "fragment.requireActivity()");
            request.activity = fragmentActivity;
        }
        request.fragment = ownerFragment;
        request.normalPermissions = normalPermissions;
        request.specialPermissions = specialPermissions;
        // The rationale prompt and the go-to-settings prompt each get their own
        // ExportPermissionCallbacks instance. ExportRequestCallback is set as the request
        // callback, and all three hold the dialog.
        request.explainReasonCallback = new ExportPermissionCallbacks(dialog);
        request.forwardToSettingsCallback = new ExportPermissionCallbacks(dialog);
        request.requestCallback = new ExportRequestCallback(dialog);
        // Except on API 26, the current requested orientation is saved and the screen is locked to
        // its present orientation. Configuration 1 (portrait) maps to 7 (sensor portrait) and 2
        // (landscape) maps to 6 (sensor landscape), while any other value leaves the orientation
        // alone. For example, a phone held in landscape gets 6: it can still flip between the two
        // landscape sides but cannot turn to portrait while the request runs.
        if (Build.VERSION.SDK_INT != 26) {
            request.originalOrientation = request.getActivity().getRequestedOrientation();
            int orientation = request.getActivity().getResources().getConfiguration().orientation;
            Activity requestActivity;
            int requestedOrientation;
            if (orientation != 1) {
                if (orientation == 2) {
                    requestActivity = request.getActivity();
                    requestedOrientation = 6;
                    requestActivity.setRequestedOrientation(requestedOrientation);
                }
            } else {
                requestActivity = request.getActivity();
                requestedOrientation = 7;
                requestActivity.setRequestedOrientation(requestedOrientation);
            }
        }
        // Chain the request steps and start the first one
        AlarmSoundPlayer chain = new AlarmSoundPlayer(10);
        // Steps are linked in the order they are added, ending with FinishStep, so reordering
        // these calls changes the sequence the request passes through.
        chain.addTask(new RequestStep(request, 0));
        chain.addTask(new InitStep(request));
        chain.addTask(new RequestStep(request, 2));
        chain.addTask(new RequestStep(request, 3));
        chain.addTask(new RationaleStep(request));
        chain.addTask(new SettingsStep(request));
        chain.addTask(new RequestStep(request, 1));
        chain.addTask(new FinishStep(request));
        // Only the head step is started here. The null check covers a chain that has no head task.
        PermissionStep firstStep = (PermissionStep) chain.headTask;
        if (firstStep != null) {
            firstStep.request();
        }
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the time-range popup and kind 1 runs the export. Every other value falls to
        // the default branch, which checks the fragment and calls y(false, false).
        switch (this.kind) {
            case 0:
                showTimeRangePopup(this.fragment, view);
                return;
            case 1:
                exportReport(this.fragment, view);
                return;
            default:
                AppUtils.checkParameterNotNull(this.fragment, "this$0");
                this.fragment.y(false, false);
                return;
        }
    }
}
