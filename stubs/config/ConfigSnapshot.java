// Stand-in for Firebase Remote Config's ConfigContainer (not served) as TaskRunnable kind 15
// reads it: the personalization metadata and the config values, both JSON objects.
package config;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject personalizationMetadata;
    public final JSONObject configValues;

    public ConfigSnapshot(JSONObject personalizationMetadata, JSONObject configValues) {
        this.personalizationMetadata = personalizationMetadata;
        this.configValues = configValues;
    }
}
