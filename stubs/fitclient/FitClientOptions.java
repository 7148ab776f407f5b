// Stand-in for Google Fit's client options (the account the client reads for).
package fitclient;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class FitClientOptions {
    public final Activity activity;
    public final GoogleSignInAccount account;

    public FitClientOptions(Activity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }
}
