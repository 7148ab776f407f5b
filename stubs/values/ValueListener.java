// Stand-in for a library callback R8 merged into EventRouter (values of a query delivered as a
// list); EventRouter's onValues ignores them.
package values;

import java.util.List;

public interface ValueListener {
    void onValues(List list);
}
