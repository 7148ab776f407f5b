// Stand-in for AdMob's AdapterResponseInfo: a holds the adapter's details (e = ad source name).
package c8;

public final class j_2 {
    public final Details a;

    public j_2(Details details) {
        this.a = details;
    }

    /** The adapter's details as the SDK keeps them (e = the ad source name). */
    public static final class Details {
        public final String e;

        public Details(String adSourceName) {
            this.e = adSourceName;
        }
    }
}
