package app.common;

/**
 * Receives the option chosen in {@link SortSugarDialog}.
 */
public interface SelectionListener {
    /**
     * Gets the dialog's current sortType and ascending flag. The dialog closes right after this
     * call.
     */
    void onOptionSelected(int sortType, boolean ascending);
}
