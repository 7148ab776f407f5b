// Stand-in for AdMob's AdActivity (hosts full-screen ads). The stand-in never shows an ad, so it
// only closes itself.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

public final class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
