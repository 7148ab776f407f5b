package callback;

import com.torvozo.bloodsugarpro.tracker.viewmodel.TrackerHomeViewModel;

/**
 * Told by TrackerHomeViewModel.loadOrder when the heart-rate records of the tracker are loaded.
 */
public interface Callback {
    void onLoaded(TrackerHomeViewModel viewModel);
}
