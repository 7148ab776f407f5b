package app.text;

import app.util.AppUtils;

/**
 * Declares no members of its own beyond AppUtils.
 */
public abstract class AbstractTextOperation extends AppUtils {
}
