// Stand-in for Google Sign-In's GoogleSignIn under its shrunk name (h = getAccountForExtension).
package me;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class l_2 {
    private l_2() {
    }

    public static GoogleSignInAccount h(Context context, fitclient.FitnessScopeOptions options) {
        return signin.GoogleSignInHelper.getAccountForExtension(context, options);
    }
}
