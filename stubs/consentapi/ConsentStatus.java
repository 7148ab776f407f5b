// Stand-in for UMP's ConsentInformation.PrivacyOptionsRequirementStatus as the privacy-options
// click handler names it.
package consentapi;

public enum ConsentStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
