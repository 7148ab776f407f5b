package ads;

/**
 * Told when the consent step before loading ads has finished, whatever its outcome.
 */
public interface OnConsentGatheringCompleteListener {
    void onConsentReady();
}
