// Stand-in for the Facebook SDK's LoginClient.Request (not served); the app builds none.
package requests;

public final class RequestData {
}
