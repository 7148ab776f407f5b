// Stand-in for Google Fit's client API version constant.
package fitclient;

public final class ApiConstants {
    public static final int apiVersion = 1;

    private ApiConstants() {
    }
}
