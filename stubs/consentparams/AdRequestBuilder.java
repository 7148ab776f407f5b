// Stand-in for UMP's ConsentRequestParameters (and its builder) as LaunchActivity fills it.
package consentparams;

public final class AdRequestBuilder extends consentapi.RequestParameters {
}
