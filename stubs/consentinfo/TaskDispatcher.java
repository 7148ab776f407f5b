// Stand-in for UMP's internal consent-information requester as LaunchActivity names it.
package consentinfo;

public final class TaskDispatcher extends privacy.ConsentRequester {
}
