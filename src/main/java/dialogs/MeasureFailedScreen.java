package dialogs;

/**
 * The "measurement failed" screen (bad signal) that NavigationUtils.navigate opens over a
 * measuring screen: the stable error dialog with its try-again and learn-more buttons.
 */
public final class MeasureFailedScreen {
}
