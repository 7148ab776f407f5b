/*
 * Dialog with switches for exact-alarm and notification permissions that tells its host once what
 * it needs has been granted. onAttach takes the host callback from the context or the parent
 * fragment, and initListeners wires AlarmPermissionClickListener to both switches and the close
 * button. Notification requests go through permissionLauncher. Each onResume re-reads the system
 * state, sets the switches from it, and when all required permissions are held calls
 * onPermissionGranted followed by y(false, false). Reading the state in onResume lets a return
 * from the system settings screen update the dialog.
 */
package app.reminder2;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.blood.sugar.diabetes.tracker.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16;
import com.torvozo.bloodsugarpro.common.util.PermissionManager2;

import databinding.DialogAlarmPermissionBinding;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AlarmPermissionDialogFragment extends HiltBindingFragment<DialogAlarmPermissionBinding> {

    public static final int DEFAULT_ID = 0;
    public PermissionManager2 permissionManager;
    /**
     * Stays null when neither the context nor the parent fragment implements
     * AlarmPermissionCallback, so every use checks it first.
     */
    public AlarmPermissionCallback callback;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created. Each result goes to a PermissionResultCallback holding this fragment.
     */
    public final ActivityResultLauncher permissionLauncher;

    public AlarmPermissionDialogFragment() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new RequestPermission(), new r.PermissionResultCallback(0, this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026)\n            }\n        }");
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. The required children are then checked one by one, with i
        // holding the id under test, so a missing view can be named below.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_alarm_permission, null, false);
        int i = R.id.btnClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (appCompatImageView != null) {
            i = R.id.btn_close;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
            if (appCompatImageView2 != null) {
                i = R.id.cvPermissionAlarm;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvPermissionAlarm);
                if (cardView != null) {
                    i = R.id.cvPermissionNoti;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvPermissionNoti);
                    if (cardView2 != null) {
                        i = R.id.swPermissionAlarm;
                        SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.swPermissionAlarm);
                        if (switchButton != null) {
                            i = R.id.swPermissionNoti;
                            SwitchButton switchButton2 = (SwitchButton) ViewBindings.findChildViewById(inflate, R.id.swPermissionNoti);
                            if (switchButton2 != null) {
                                i = R.id.tvContact;
                                SizeTextView16 sizeTextView16 = (SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvContact);
                                if (sizeTextView16 != null) {
                                    i = R.id.tvPhone;
                                    // tvPhone, tvContact, btn_close and cvPermissionNoti must
                                    // exist in the layout even though the binding does not keep
                                    // them.
                                    if (((SizeTextView16) ViewBindings.findChildViewById(inflate, R.id.tvPhone)) != null) {
                                        return new DialogAlarmPermissionBinding((FrameLayout) inflate, appCompatImageView, cardView, switchButton, switchButton2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the first lookup that returned null. For example, a layout
        // lacking only swPermissionNoti ends with i = R.id.swPermissionNoti, and that resource
        // name goes into the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData(Bundle bundle) {
        // The exact-alarm card gets ViewExtensions.show from API 34 and ViewExtensions.gone below it. onResume uses the same
        // API 34 split for the alarm switch.
        if (Build.VERSION.SDK_INT >= 34) {
            CardView cardView = ((DialogAlarmPermissionBinding) getBinding()).cvPermissionAlarm;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvPermissionAlarm");
            ViewExtensions.show(cardView);
            return;
        }
        CardView cardView2 = ((DialogAlarmPermissionBinding) getBinding()).cvPermissionAlarm;
        Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cvPermissionAlarm");
        ViewExtensions.gone(cardView2);
    }

    /**
     * Index 0 goes to the alarm switch, 1 to the notification switch and 2 to the close button,
     * matching the branches in AlarmPermissionClickListener, where 2 falls into the default
     * branch.
     */
    @Override
    public final void initListeners() {
        ((DialogAlarmPermissionBinding) getBinding()).swPermissionAlarm.setOnClickListener(new AlarmPermissionClickListener(this, 0));
        ((DialogAlarmPermissionBinding) getBinding()).swPermissionNoti.setOnClickListener(new AlarmPermissionClickListener(this, 1));
        ((DialogAlarmPermissionBinding) getBinding()).btnClose.setOnClickListener(new AlarmPermissionClickListener(this, 2));
    }

    /**
     * injectOnce sets the field during onAttach; reading it before that reaches Intrinsics.throwUninitializedPropertyAccessException and the
     * throw.
     */
    public final PermissionManager2 getPermissionManager() {
        PermissionManager2 permissionManager2 = this.permissionManager;
        if (permissionManager2 != null) {
            return permissionManager2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach runs injectOnce in HiltBindingFragment, so permissionManager is set
        // before onResume reads it.
        super.onAttach(context);
        if (context instanceof AlarmPermissionCallback) {
            this.callback = (AlarmPermissionCallback) context;
            return;
        }
        // An activity that implements the callback wins. Otherwise requireParentFragment throws
        // when this dialog has no parent fragment, and the catch leaves callback null.
        try {
            Fragment fragment = requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
            if (fragment instanceof AlarmPermissionCallback) {
                this.callback = (AlarmPermissionCallback) fragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On API 34 and up, each switch shows whether its permission is held and stays enabled
        // only while that permission is missing, so a granted switch cannot be toggled here. Below
        // API 34 the alarm switch is left as is, and initData hides its card.
        if (Build.VERSION.SDK_INT >= 34) {
            AlarmManager alarmManager = ContextCompat.getSystemService(requireContext(), AlarmManager.class);
            ((DialogAlarmPermissionBinding) getBinding()).swPermissionAlarm.setChecked(alarmManager != null && alarmManager.canScheduleExactAlarms());
            ((DialogAlarmPermissionBinding) getBinding()).swPermissionAlarm.setEnabled(alarmManager != null && !alarmManager.canScheduleExactAlarms());
        }
        ((DialogAlarmPermissionBinding) getBinding()).swPermissionNoti.setChecked(getPermissionManager().canPostNotifications());
        ((DialogAlarmPermissionBinding) getBinding()).swPermissionNoti.setEnabled(!getPermissionManager().canPostNotifications());
        // On API 34 and up, both exact alarms and notifications are needed before the host is
        // told; below that, notifications alone are enough. For example, API 33 with notifications
        // allowed calls onPermissionGranted straight away.
        if (Build.VERSION.SDK_INT >= 34) {
            AlarmManager alarmManager2 = ContextCompat.getSystemService(requireContext(), AlarmManager.class);
            // A null AlarmManager counts as not granted, so it returns early and neither the
            // callback nor y runs.
            if (alarmManager2 == null || !alarmManager2.canScheduleExactAlarms() || !getPermissionManager().canPostNotifications()) {
                return;
            }
            AlarmPermissionCallback alarmPermissionCallback = this.callback;
            if (alarmPermissionCallback != null) {
                alarmPermissionCallback.onPermissionGranted();
            }
        } else if (!getPermissionManager().canPostNotifications()) {
            return;
        } else {
            AlarmPermissionCallback alarmPermissionCallback2 = this.callback;
            if (alarmPermissionCallback2 != null) {
                alarmPermissionCallback2.onPermissionGranted();
            }
        }
        // Reached only after the grant branch; every early return above skips it while a
        // permission is missing.
        y(false, false);
    }
}
