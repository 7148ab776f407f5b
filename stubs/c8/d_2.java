// Stand-in for AdMob's AdLoader of native ads: b(request, count) = loadAds, field b = the loader's
// remote side (l() = isLoading). Every load ends in the AdListener's no-fill failure.
package c8;

import android.content.Context;

import com.google.android.gms.internal.ads.NoFill;

public final class d_2 {
    public final Context a;
    public final Remote b = new Remote();
    public final String c;
    private final b_2 listener;

    d_2(Context context, String adUnitId, b_2 listener) {
        this.a = context;
        this.c = adUnitId;
        this.listener = listener;
    }

    public void b(f_2 request, int count) {
        b.loading = true;
        NoFill.post(() -> {
            b.loading = false;
            if (listener != null) {
                listener.b(NoFill.error());
            }
        });
    }

    /** The loader's remote side: whether a load is running. */
    public static final class Remote {
        volatile boolean loading;

        public boolean l() throws android.os.RemoteException {
            return loading;
        }
    }
}
