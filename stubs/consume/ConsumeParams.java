// Stand-in for Play Billing's ConsumeParams as the acknowledge coroutine builds it (token field).
package consume;

public final class ConsumeParams {
    public String purchaseToken;
}
