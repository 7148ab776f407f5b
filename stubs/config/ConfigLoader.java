// Stand-in for UMP's internal background loader of its configuration (load). Nothing to load here.
package config;

public class ConfigLoader {
    public void load() {
    }
}
