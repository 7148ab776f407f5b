/*
 * One callback object serves several fragment events and picks its branch from the integer kind
 * fixed at construction. Kinds 0 to 2 receive a single AppModel and pass it through handleModel to
 * remove it, edit it or open options for it. Kind 3 receives a list of blood sugar types. Any
 * other kind reacts to an ad-loading signal by removing, refreshing or rebuilding the history
 * list. Every branch acts on the same BaseBloodSugarHistoryFragment and returns the shared Done
 * unit value.
 */
package app.bloodsugar.ui;

import app.bloodpressure.task.AppUtils;
import app.common.NativeAds;
import app.dialogs.RecordOptionsDialog;
import app.entity.AppModel;
import app.functions.Callable1;
import app.runtime.Done;
import app.util.FragmentUtils;
import app.util.collection.KotlinLambda;

import java.util.List;

public final class ActionHandler extends KotlinLambda implements Callable1 {
    /**
     * Branch selector; it never changes after construction, so one instance always takes the same
     * path.
     */
    public final int kind;
    public final BaseBloodSugarHistoryFragment fragment;

    public ActionHandler(BaseBloodSugarHistoryFragment baseBloodSugarHistoryFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = baseBloodSugarHistoryFragment;
    }

    /**
     * Kind 0 forwards to onTypeRemoved and kind 1 to onTypeEdited. Any other kind stores the model
     * as selectedType before launching RecordOptionsDialog, so the fragment already holds the
     * chosen item when the dialog starts.
     */
    public final void handleModel(AppModel appModel) {
        int i = this.kind;
        BaseBloodSugarHistoryFragment baseBloodSugarHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(appModel, "appModel");
                baseBloodSugarHistoryFragment.onTypeRemoved(appModel);
                return;
            case 1:
                AppUtils.checkParameterNotNull(appModel, "appModel");
                baseBloodSugarHistoryFragment.onTypeEdited(appModel);
                return;
            default:
                AppUtils.checkParameterNotNull(appModel, "appModel");
                baseBloodSugarHistoryFragment.selectedType = appModel;
                FragmentUtils.launchInLifecycleScope(baseBloodSugarHistoryFragment, new RecordOptionsDialog());
                return;
        }
    }

    /**
     * The argument is cast without checking, so a caller must pass an AppModel for kinds 0 to 2, a
     * List for kind 3 and a Boolean otherwise, or a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit done = Done.INSTANCE;
        int i = this.kind;
        BaseBloodSugarHistoryFragment baseBloodSugarHistoryFragment = this.fragment;
        switch (i) {
            case 0:
                handleModel((AppModel) obj);
                return done;
            case 1:
                handleModel((AppModel) obj);
                return done;
            case 2:
                handleModel((AppModel) obj);
                return done;
            case 3:
                List list = (List) obj;
                AppUtils.checkNotNullMessage(list, "it");
                baseBloodSugarHistoryFragment.updateBloodSugarTypes(list);
                return done;
            default:
                Boolean bool = (Boolean) obj;
                // With no native ads available the adapter drops its ad slots. When ads exist and
                // the adapter already shows some, it refreshes them; when ads exist but the
                // adapter has none, refreshTypeList rebuilds the list.
                if (NativeAds.isNativeListEmpty()) {
                    baseBloodSugarHistoryFragment.getHistoryAdapter().removeAds();
                } else if (baseBloodSugarHistoryFragment.getHistoryAdapter().hasAds()) {
                    baseBloodSugarHistoryFragment.getHistoryAdapter().refreshAds();
                } else {
                    baseBloodSugarHistoryFragment.refreshTypeList();
                }
                return done;
        }
    }
}
