// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), not served here: plain,
// lets the app's code run; there is no Firebase project here, so a fetch fails and the app keeps its
// defaults (AdConstant).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Fails: no Firebase project to fetch from. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IllegalStateException("No Firebase project here"));
    }

    /**
     * The key is ignored; the real class gives this default only for a key that has no fetched or
     * default value.
     */
    public String getString(String key) {
        return "";
    }

    public long getLong(String key) {
        return 0L;
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
