// Stand-in for Play Billing's ProxyBillingActivity, which would show the store's purchase screen
// from the BUY_INTENT. The store stand-in never hands out a BUY_INTENT (every buy request ends as
// canceled by the user), so this screen only closes itself.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
