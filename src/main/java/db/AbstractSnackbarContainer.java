/*
 * Abstract type with no members of its own that only extends SnackbarCallbackBase.
 */
package db;

public abstract class AbstractSnackbarContainer extends SnackbarCallbackBase {
}
