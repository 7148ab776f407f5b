/*
 * Dispatches the callbacks that BaseHistoryFragment installs. The int kind, fixed at construction,
 * picks the branch: kinds 0, 1 and 2 take an AppModel from the records adapter and pass it to
 * handleAppModel, which switches on kind again to pick a fragment hook. Any other kind treats the
 * value as the native ad state and updates the ads in the owner's adapter. BaseHistoryFragment
 * uses kind 0 for more-clicks, 1 for item clicks, 2 for check changes and 3 for the ad observer.
 */
package app.base.fragment;

import app.bloodpressure.task.AppUtils;
import app.home.records.RecordAdapter;
import app.ui.dialog.MoreOptionDialog;
import app.util.collection.KotlinLambda;
import app.model.AppModel;
import functions.ClickListener;
import runtime.Unit;

/**
 * Callback used by {@link BaseHistoryFragment}. Kinds 0 to 2 handle a clicked record, any other
 * kind reacts to changes of the native ad state.
 */
public final class HistoryEventHandler extends KotlinLambda implements ClickListener {
    public final BaseHistoryFragment owner;
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 to 2 behave the same here; their difference lies only in handleAppModel.
        switch (this.kind) {
            case 0: {
                this.handleAppModel((AppModel) value);
                return Unit.INSTANCE;
            }
            case 1: {
                this.handleAppModel((AppModel) value);
                return Unit.INSTANCE;
            }
            case 2: {
                this.handleAppModel((AppModel) value);
                return Unit.INSTANCE;
            }
            default: {
                Boolean it = (Boolean) value;
                // The ad branch has three outcomes. An empty native list removes the ads.
                // Otherwise an adapter that already has an ad shows it, and one without an ad
                // leaves the call to owner.showEmptyState().
                if (app.common.AppUtils.isNativeListEmpty()) {
                    // historyAdapter is read from the owner on each call, so inflateBinding must
                    // have assigned it before the ad state first changes.
                    RecordAdapter adapter = owner.historyAdapter;

                    adapter.removeAds();
                } else {
                    RecordAdapter adapter = owner.historyAdapter;

                    if (adapter.hasAd()) {
                        adapter = owner.historyAdapter;

                        adapter.showAd();
                    } else {
                        owner.showEmptyState();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public HistoryEventHandler(BaseHistoryFragment owner, int kind) {
        // The value 1 passed to super is the arity: one argument per invoke.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 removes the record, kind 1 selects it, any other kind remembers it and opens the
     * options dialog.
     */
    public final void handleAppModel(AppModel appModel) {
        switch (this.kind) {
            case 0:
                owner.onItemRemoved(appModel);
                return;
            case 1:
                owner.onItemSelected(appModel);
                return;
            default:
                // The record is stored before the dialog opens so that the fragment's onConfirm
                // and onCancel act on it later.
                owner.currentModel = appModel;
                AppUtils.showDialog(owner, new MoreOptionDialog());
                return;
        }
    }
}
