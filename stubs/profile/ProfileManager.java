// Stand-in for the Facebook SDK's ProfileManager (keeps the current profile in memory).
package profile;

public final class ProfileManager {
    public static final CompanionHolder Companion = new CompanionHolder();
    private static final ProfileManager INSTANCE = new ProfileManager();

    private UserProfile currentProfile;

    public void save(UserProfile profile, boolean writeToCache) {
        currentProfile = profile;
    }

    public UserProfile getCurrentProfile() {
        return currentProfile;
    }

    /** The Kotlin companion (getInstance). */
    public static final class CompanionHolder {
        public ProfileManager getInstance() {
            return INSTANCE;
        }
    }
}
