/*
 * Handles the type buttons of CreateReminderDialog with one class told apart by index: 0 is
 * MEDICINE, 1 CUSTOM, 2 BLOOD_PRESSURE, 3 HEART_RATE and any other value BLOOD_SUGAR. Each branch
 * passes its type to the dialog's listener when one is set and then calls dismiss(). This means
 * the listener hears the choice before the dismissal starts.
 */
package app.reminder2;

import android.view.View;

import app.reminder3.ReminderType;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderTypeClickListener implements View.OnClickListener {

    public final int index;
    public final CreateReminderDialog fragment;

    public ReminderTypeClickListener(CreateReminderDialog fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CreateReminderDialog fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = CreateReminderDialog.INITIAL_CODE;
                // checkNotNullParameter throws when the stored fragment is null, before any
                // listener is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // listener is read on each tap, not at construction, so a listener set after the
                // buttons were wired still receives the type.
                TypeSelectedListener typeSelectedListener = fragment.listener;
                if (typeSelectedListener != null) {
                    ReminderType type = ReminderType.MEDICINE;
                    typeSelectedListener.onTypeSelected(type);
                }
                // fragment.dismiss() runs even when no listener is set, so the type is simply dropped.
                fragment.dismiss();
                break;
            case 1:
                int i3 = CreateReminderDialog.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TypeSelectedListener typeSelectedListener2 = fragment.listener;
                if (typeSelectedListener2 != null) {
                    ReminderType type2 = ReminderType.CUSTOM;
                    typeSelectedListener2.onTypeSelected(type2);
                }
                fragment.dismiss();
                break;
            case 2:
                int i4 = CreateReminderDialog.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TypeSelectedListener typeSelectedListener3 = fragment.listener;
                if (typeSelectedListener3 != null) {
                    ReminderType type3 = ReminderType.BLOOD_PRESSURE;
                    typeSelectedListener3.onTypeSelected(type3);
                }
                fragment.dismiss();
                break;
            case 3:
                int i5 = CreateReminderDialog.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TypeSelectedListener typeSelectedListener4 = fragment.listener;
                if (typeSelectedListener4 != null) {
                    ReminderType type4 = ReminderType.HEART_RATE;
                    typeSelectedListener4.onTypeSelected(type4);
                }
                fragment.dismiss();
                break;
            // The default branch catches 4 and any unexpected index alike, so a wrong index yields
            // BLOOD_SUGAR instead of no action.
            default:
                int i6 = CreateReminderDialog.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TypeSelectedListener typeSelectedListener5 = fragment.listener;
                if (typeSelectedListener5 != null) {
                    ReminderType type5 = ReminderType.BLOOD_SUGAR;
                    typeSelectedListener5.onTypeSelected(type5);
                }
                fragment.dismiss();
                break;
        }
    }
}
