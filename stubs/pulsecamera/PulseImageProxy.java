// Stand-in for camera frames (no camera device here): one YUV_420_888 frame of a uniform colour,
// as the back camera sees a fingertip lit by the torch. Its planes and toBitmap() describe the
// same colour, so code reading either sees the same red level.
package pulsecamera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.nio.ByteBuffer;

public final class PulseImageProxy implements ImageProxy {

    private final int width;
    private final int height;
    private final int color;
    private final long timestampNanos;
    private final PlaneProxy[] planes;
    private final Runnable onClose;
    private Rect cropRect;
    private boolean closed;

    public PulseImageProxy(int width, int height, int color, long timestampNanos, Runnable onClose) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.timestampNanos = timestampNanos;
        this.onClose = onClose;
        this.cropRect = new Rect(0, 0, width, height);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        byte y = clamp(0.299 * r + 0.587 * g + 0.114 * b);
        byte u = clamp(-0.168736 * r - 0.331264 * g + 0.5 * b + 128);
        byte v = clamp(0.5 * r - 0.418688 * g - 0.081312 * b + 128);
        planes = new PlaneProxy[]{
                plane(width, height, y),
                plane(width / 2, height / 2, u),
                plane(width / 2, height / 2, v)
        };
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }

    private static PlaneProxy plane(int rowStride, int rows, byte value) {
        byte[] data = new byte[rowStride * rows];
        java.util.Arrays.fill(data, value);
        ByteBuffer buffer = ByteBuffer.wrap(data);
        return new PlaneProxy() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            if (onClose != null) {
                onClose.run();
            }
        }
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public void setCropRect(Rect rect) {
        cropRect = rect == null ? new Rect(0, 0, width, height) : rect;
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override
            public TagBundle getTagBundle() {
                return TagBundle.emptyBundle();
            }

            @Override
            public long getTimestamp() {
                return timestampNanos;
            }

            @Override
            public int getRotationDegrees() {
                return 0;
            }

            @Override
            public void populateExifData(ExifData.Builder exifBuilder) {
            }
        };
    }

    @Override
    public Image getImage() {
        return null;
    }

    /** The frame as an ARGB bitmap (the colour everywhere). */
    @Override
    public Bitmap toBitmap() {
        // Filled in place, as CameraX converts into the bitmap's own (native) pixels: no 100 KB
        // array on the Java heap per frame, which would set off collections while the app's
        // analyzer holds its pixels only weakly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
