// Stand-in for AdMob's LoadAdError: an AdError with the ResponseInfo of the failed request.
package c8;

public final class l_2 extends h0.c_2 {
    public final r_2 e;

    public l_2(int code, String message, String domain, h0.c_2 cause, r_2 responseInfo) {
        super(code, message, domain, cause);
        this.e = responseInfo;
    }

    public r_2 getResponseInfo() {
        return e;
    }
}
