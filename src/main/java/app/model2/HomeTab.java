package app.model2;

/**
 * HomeTab keeps Object's identity-based equals and hashCode, so HomePage equality needs the same
 * tab instance.
 */
public final class HomeTab {

    public final String tabName;

    public final int tabId;

    public HomeTab(int tabId, String tabName) {
        this.tabName = tabName;
        this.tabId = tabId;
    }
}
