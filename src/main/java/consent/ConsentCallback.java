/*
 * Answers consent-form results for two callers chosen by type, with target cast to match. Type 0
 * tells an OnConsentGatheringCompleteListener that consent is ready and ignores the error. Any
 * other type treats target as a SettingsFragment: it stores whether ads may be requested under
 * "can_request_ads" in shared preferences, passes the same answer as 1 or 0 to the MBridge SDK,
 * and shows the error message in a short toast when there is one.
 */
package consent;

import ads.OnConsentGatheringCompleteListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.mbridge.msdk.out.MBridgeSDKFactory;

import forms.ConsentFormError;

import kotlin.Lazy;

import listeners.ConsentResultListener;

import app.prefs.SharedPrefStore;
import app.prefs.SharedPrefs;

import app.settings.actions.SettingsFragment;

import app.bloodpressure.task.AppUtils;

public final class ConsentCallback implements ConsentResultListener {
   public final int type;
   public final Object target;

   public ConsentCallback(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onConsentResult(ConsentFormError error) {
      switch(this.type) {
      case 0:
         OnConsentGatheringCompleteListener listener = (OnConsentGatheringCompleteListener)this.target;
         AppUtils.checkParameterNotNull(listener, "$onConsentGatheringCompleteListener");
         listener.onConsentReady();
         return;
      default:
         SettingsFragment fragment = (SettingsFragment)this.target;
         int defaultCode = SettingsFragment.DEFAULT_CODE;
         AppUtils.checkParameterNotNull(fragment, "this$0");
         SharedPrefs sharePref = fragment.getSharePref();
         Lazy consentLazy = fragment.consentLazy;
         boolean canRequestAds = ((ConsentManager)consentLazy.getValue()).consentInformation.canRequestAds();
         SharedPreferences prefs = ((SharedPrefStore)sharePref).prefs;
         AppUtils.checkParameterNotNull(prefs, "<this>");
         prefs.edit().putBoolean("can_request_ads", canRequestAds).apply();
         Context context = fragment.requireContext();
         AppUtils.checkNotNullMessage(context, "requireContext()");
         // canRequestAds is read again here; true becomes 1 and false becomes 0.
         int consentStatus = ((ConsentManager)consentLazy.getValue()).consentInformation.canRequestAds() ? 1 : 0;
         MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context, consentStatus);
         if(error != null) {
            // A failure while showing the toast is printed and dropped, so the callback still
            // returns normally.
            try {
               Toast.makeText(fragment.requireContext(), error.message, 0).show();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
         return;
      }
   }
}
