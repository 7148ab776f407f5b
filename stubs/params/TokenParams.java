// Stand-in for Play Billing's ConsumeParams / AcknowledgePurchaseParams builder (token field).
package params;

public final class TokenParams {
    public final int kind;
    public String token;

    public TokenParams(int kind) {
        this.kind = kind;
    }
}
