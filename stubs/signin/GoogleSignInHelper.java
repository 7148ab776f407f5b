// Stand-in for Google Sign-In's GoogleSignIn.getAccountForExtension: nobody is signed in, so the
// answer is the placeholder account, which holds none of the requested scopes.
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Collections;

public final class GoogleSignInHelper {
    private GoogleSignInHelper() {
    }

    public static GoogleSignInAccount getAccountForExtension(Context context, fitclient.FitnessScopeOptions options) {
        return new GoogleSignInAccount("<<default account>>", Collections.emptyList());
    }
}
