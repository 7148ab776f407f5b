package app.base.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bmi.dialog.IndexedFunctionAdapter;
import app.binding.SimpleRowBinding;
import app.datastore.internal.DependencyFactory;
import app.dialog.file.AdvertisementCallback;
import app.dialog.file.DeleteFileDialog;
import app.dialog.file.DeleteFileListener;
import app.dialog.file.SelectionCallback;
import app.home.records.RecordAdapter;
import app.model.ValueHolder;
import app.prefs.SharedPrefs;
import app.ui.base.ViewBindingDialogFragment;
import app.ui.dialog.DialogActionListener;
import app.util.collection.Reflection;
import app.model.AppModel;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.viewbinding.ViewBinding;

/**
 * Base fragment for history screens.
 *
 * It sets up the records adapter, reacts to native ad updates and opens the record dialogs.
 *
 * @param <T> ViewBinding type for this fragment
 */
public abstract class BaseHistoryFragment<T extends ViewBinding> extends app.base.fragment.BaseFragment<T> implements AdvertisementCallback, SelectionCallback, DialogActionListener, DeleteFileListener {
    /** Adapter of the records list. */
    public RecordAdapter historyAdapter;
    /** Record the last opened options dialog refers to. */
    public AppModel currentModel;
    /**
     * Must be assigned before inflateBinding, which passes it to the RecordAdapter.
     */
    public SharedPrefs preferences;
    public static final int DEFAULT_KIND = 0;

    /**
     * Whether this fragment receives EventBus messages.
     */
    @Override public boolean usesEventBus() { return true; }

    /** Creates the records adapter with its callbacks and attaches it to the list. */
    @Override public void inflateBinding() {
        historyAdapter = new RecordAdapter(getPreferences());
        // The kind number picks the HistoryEventHandler action; see handleAppModel for the
        // mapping.
        historyAdapter.onMoreClick = new HistoryEventHandler(this, 0);
        historyAdapter.onAdClick = new DependencyFactory(21, this);
        historyAdapter.onItemClick = new HistoryEventHandler(this,  1);
        historyAdapter.onCheckChange = new HistoryEventHandler(this,2);
        RecyclerView recyclerView = getRecyclerView();
        // Without a list view the adapter is still created but never attached.
        if (recyclerView != null) {
            recyclerView.setAdapter(historyAdapter);
        }
    }

    /** Observes the native ad state. */
    @Override public void setupListeners() {
        LiveData liveData = app.common.AppUtils.getNativeManager().liveData;
        // Bound to this fragment's lifecycle, so updates stop once the fragment is destroyed; kind
        // 3 selects the ad-state branch.
        liveData.observe(this, (new IndexedFunctionAdapter(7, new HistoryEventHandler(this, 3))));
    }

    public abstract void initData();

    public abstract RecyclerView getRecyclerView();

    public abstract void prepareDelete(AppModel model);

    public abstract void onItemSelected(AppModel model);

    public final SharedPrefs getPreferences() {
        return preferences;
    }

    /**
     * Called when no native ad is shown in the list.
     */
    public void showEmptyState() {
    }

    /**
     * Called when an EventBus message arrives.
     */
    public void onEventReceived() {
    }

    public abstract void onClearConfirmed();

    public abstract void onItemEdited(AppModel model);

    public abstract void onShareRequested();

    public abstract void onItemRemoved(AppModel model);

    @Override
    public final void onSelected() {
        // Dialog callbacks map onto the hooks: selected shares, confirm edits, the delete dialog's
        // Delete clears, cancel opens that dialog.
        onShareRequested();
    }

    @Override
    public final void onConfirm() {
        // Does nothing while no options dialog has set a record.
        AppModel model = currentModel;
        if (model != null) {
            onItemEdited(model);
        }
    }

    @Override
    public final void onDeleteFile() {
        onClearConfirmed();
    }

    /**
     * Prepares the current record for deletion and shows the delete dialog.
     */
    @Override
    public final void onCancel() {
        AppModel model = currentModel;
        if (model != null) {
            prepareDelete(model);
            ViewBindingDialogFragment<SimpleRowBinding> dialog = new DeleteFileDialog();
            FragmentManager childFragmentManager = getChildFragmentManager();
            // The dialog's simple class name serves as its fragment tag.
            dialog.show(childFragmentManager, Reflection.kotlinClass(DeleteFileDialog.class).getSimpleName());
        }
    }

    /**
     * Delivered on the main thread, so handlers may touch views; the event's payload is ignored.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onMessageEvent(ValueHolder event) {
        onEventReceived();
    }
}
