// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (a = display dependencies,
// c = the display set on it, none here).
package zc;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class t_2 {
    public final jd.k_2 a = new jd.k_2();
    public FirebaseInAppMessagingDisplay c;
}
