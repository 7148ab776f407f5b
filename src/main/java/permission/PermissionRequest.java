package permission;

import java.util.Collection;

/**
 * The permissions of the notification permission request: written just before the request,
 * read by it.
 */
public final class PermissionRequest {
    public static Collection<String> permissions;

    private PermissionRequest() {
    }
}
