// Stand-in for Play services' AppSetIdClient (not served): getAppSetId gives a task of the ID.
package appsetapi;

import com.google.android.gms.tasks.Task;

public interface Provider {
    Task getAppSetId();
}
