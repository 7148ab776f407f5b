/*
 * Binds the reminder type chooser's root and its five type buttons, and can build itself from the
 * layout through inflate. inflate checks each button in a fixed order and stops at the first one
 * it cannot find, so a caller gets either a binding with all five views or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;

/**
 * Views of the reminder type chooser (dialog_create_reminder): one button per reminder type.
 */
public final class CreateReminderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnBlood;
    public final TextView btnBloodSugar;
    public final TextView btnCustom;
    public final TextView btnHeart;
    public final TextView btnMedicine;

    /**
     * Stores the views as given, without null checks; inflate calls it only after all five lookups
     * have succeeded.
     */
    public CreateReminderBinding(LinearLayout rootView, TextView btnBlood, TextView btnBloodSugar, TextView btnCustom, TextView btnHeart, TextView btnMedicine) {
        this.rootView = rootView;
        this.btnBlood = btnBlood;
        this.btnBloodSugar = btnBloodSugar;
        this.btnCustom = btnCustom;
        this.btnHeart = btnHeart;
        this.btnMedicine = btnMedicine;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CreateReminderBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is not
        // attached to any view.
        View view = inflater.inflate(R.layout.dialog_create_reminder, null, false);
        // id tracks the lookup in progress; if btn_custom is missing, id is still R.id.btn_custom
        // when control falls out of the nested checks, so the message names that view.
        int id = R.id.btn_blood;
        TextView btnBlood = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnBlood != null) {
            id = R.id.btn_blood_sugar;
            TextView btnBloodSugar = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnBloodSugar != null) {
                id = R.id.btn_custom;
                TextView btnCustom = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnCustom != null) {
                    id = R.id.btn_heart;
                    TextView btnHeart = (TextView) ViewBindings.findChildViewById(view, id);
                    if (btnHeart != null) {
                        id = R.id.btn_medicine;
                        TextView btnMedicine = (TextView) ViewBindings.findChildViewById(view, id);
                        if (btnMedicine != null) {
                            // A root that is not a LinearLayout fails here with ClassCastException
                            // rather than with the NullPointerException below.
                            return new CreateReminderBinding((LinearLayout) view, btnBlood, btnBloodSugar, btnCustom, btnHeart, btnMedicine);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
