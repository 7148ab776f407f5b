package consentlisteners;

import ads.OnConsentGatheringCompleteListener;
import forms.ConsentFormError;

/**
 * Failure listener of the consent-information update on the splash screen: the consent step still
 * ends, so the launch goes on to load ads as far as they may be requested. kind is the id of the
 * merged lambda (12).
 */
public final class ConsentUpdateFailureListener implements mb.b_2 {
    public final int kind;
    public final OnConsentGatheringCompleteListener listener;

    public ConsentUpdateFailureListener(int kind, OnConsentGatheringCompleteListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void c(ConsentFormError formError) {
        this.listener.onConsentReady();
    }
}
