// Stand-in for UMP's consent-form loader as BackgroundTask names it: refresh() preloads the next
// form; no form is ever needed here, so there is nothing to preload.
package consent;

public class RefreshRepository {
    public void refresh() {
    }
}
