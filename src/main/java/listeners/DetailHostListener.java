package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of a Play services task (the Google Fit history read of MainActivity): the
 * failure is logged and nothing is imported. kind is the id of the merged lambda (27).
 */
public final class DetailHostListener implements OnFailureListener {
    public final int kind;

    public DetailHostListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception error) {
        Log.e("GoogleFit", "Reading the fitness history failed", error);
    }
}
