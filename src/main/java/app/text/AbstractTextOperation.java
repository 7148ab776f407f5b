package app.text;

import app.util.AppUtils;

/**
 * Declares no members of its own.
 */
public abstract class AbstractTextOperation {
}
