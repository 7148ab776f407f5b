// Stand-in for AdMob's AdError (code, message, domain, cause).
package h0;

public class c_2 {
    public final int a;
    public final String b;
    public final String c;
    public final c_2 d;

    public c_2(int code, String message, String domain, c_2 cause) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public String getDomain() {
        return c;
    }

    @Override
    public String toString() {
        // Omits the cause, which AdMob's AdError includes in its JSON text.
        return "{ \"Code\": " + a + ", \"Message\": \"" + b + "\", \"Domain\": \"" + c + "\" }";
    }
}
