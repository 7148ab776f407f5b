// Stand-in for the Mintegral (MBridge) mediation SDK: keeps the consent status the app passes on;
// there is no mediation network here.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    /** The SDK object: setConsentStatus(context, 1 = consent given, 0 = not). */
    public static final class MBridgeSDK {
        private volatile int consentStatus = -1;

        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }

        public int getConsentStatus() {
            return consentStatus;
        }
    }
}
