// Stand-in for Firebase Remote Config's ConfigContainer (the config values as JSON) as
// LaunchActivity names it; the defaults container is a wd.e_2.
package configvalues;

import org.json.JSONObject;

public class PersonalizationConfig {
    public final JSONObject json;

    public PersonalizationConfig(JSONObject json) {
        this.json = json;
    }
}
