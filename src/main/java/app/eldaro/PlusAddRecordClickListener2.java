/*
 * Passes a view callback on to PlusAddRecordActivity.setupFancyView, pairing the view given to a()
 * with one of the activity's showcase views chosen by id: 0 uses fancyView1, 1 uses fancyView2 and
 * any other id uses fancyView4.
 */
package app.eldaro;

import android.view.View;

import com.torvozo.bloodsugarpro.bloodpressure.activities.PlusAddRecordActivity;
import me.toptas.fancyshowcase.FancyShowCaseView;
import kotlin.jvm.internal.Intrinsics;

public final class PlusAddRecordClickListener2 implements oo.b_2 {
    public final int id;
    public final PlusAddRecordActivity activity;

    public PlusAddRecordClickListener2(PlusAddRecordActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        int id = this.id;
        PlusAddRecordActivity activity = this.activity;
        switch (id) {
            case 0: {
                FancyShowCaseView fancyView = activity.fancyView1;
                // Each branch first checks that its showcase view has been assigned, throwing
                // UninitializedPropertyAccessException with the field name if not, so
                // setupFancyView is not given a null view here.
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView1");
                    throw null;
                }
                PlusAddRecordActivity.setupFancyView(view, activity, fancyView);
                return;
            }
            case 1: {
                FancyShowCaseView fancyView = activity.fancyView2;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView2");
                    throw null;
                }
                PlusAddRecordActivity.setupFancyView(view, activity, fancyView);
                return;
            }
            // Covers ids 2 and above as well as negative ids, all mapped to fancyView4.
            default: {
                FancyShowCaseView fancyView = activity.fancyView4;
                if (fancyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fancyView4");
                    throw null;
                }
                PlusAddRecordActivity.setupFancyView(view, activity, fancyView);
                return;
            }
        }
    }
}
