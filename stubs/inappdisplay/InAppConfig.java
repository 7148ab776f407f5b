// Stand-in for Firebase In-App Messaging display's InAppMessageLayoutConfig.
package inappdisplay;

public final class InAppConfig {
    public Integer width = -1;
    public Integer height = -2;
    public Integer gravity = 48;
    public int flags;
    public boolean showBackdrop;
}
