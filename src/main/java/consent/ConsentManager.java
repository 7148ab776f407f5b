/*
 * Holds the consent information object the consent SDK provides for a context, fetched in the
 * constructor and checked not to be null. ConsentCallback reads canRequestAds from it.
 */
package consent;

import android.content.Context;

import consentsdk.ConsentInfo;
import consentsdk.ConsentInformationProvider;
import consentsdk.ConsentSdk;

import app.ui.AppFactory;

import app.bloodpressure.task.AppUtils;

public final class ConsentManager {
   public static volatile ConsentManager instance;
   public static final AppFactory lock = new AppFactory();
   public final ConsentInfo consentInformation;

   public ConsentManager(Context context) {
      ConsentInfo info = (ConsentInfo)((ConsentInformationProvider)ConsentSdk.getInstance(context).provider).getConsentInformation();
      AppUtils.checkNotNullMessage(info, "getConsentInformation(context)");
      this.consentInformation = info;
   }
}
