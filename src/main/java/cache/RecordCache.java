package cache;

import java.util.ArrayList;
import java.util.List;

/**
 * The heart-rate records the tracker loaded last (TrackerHomeViewModel.loadOrder loads them only
 * while this is empty).
 */
public final class RecordCache {
    private RecordCache() {
    }

    public static final List records = new ArrayList();
}
