// Stand-in for UMP's ConsentInformation.PrivacyOptionsRequirementStatus as SettingsFragment names
// it.
package privacy;

public enum ConsentStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
