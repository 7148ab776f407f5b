// Stand-in for Google Sign-In's GoogleSignInAccount: j = the scopes granted. Nobody is signed in
// here, so the only account is the placeholder one with no scopes granted.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.List;

public final class GoogleSignInAccount {
    public final String email;
    public final List j;

    public GoogleSignInAccount(String email, List grantedScopes) {
        this.email = email;
        this.j = new ArrayList(grantedScopes);
    }

    public List getGrantedScopes() {
        return j;
    }
}
