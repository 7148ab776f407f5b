package imaging;

import android.graphics.Bitmap;

/**
 * Source and sink of bitmaps for image decoding: a new bitmap of a size and configuration, and the
 * return of one no longer used.
 */
public interface BitmapRecycler {
    void recycle(Bitmap bitmap);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    /** A new bitmap whose pixels the caller overwrites in full before use. */
    Bitmap createBitmapSafe(int width, int height, Bitmap.Config config);
}
