/*
 * Camera analyzer that repacks each frame's cropped YUV planes into one NV21 byte array and pushes
 * it, with the frame size and a millisecond timestamp, to the CameraHRMAdapter reached through
 * RecognizerHolder. It then scales the frame to 70 by 70 pixels and reads them into an int array.
 * Unless busy is set, it sets busy and starts a thread running a DispatchRunnable built from the
 * pixel reference, 3 and this analyzer. analyze never clears busy, so no further thread starts
 * until setProcessing(false) or a direct write resets it. Every call ends by recycling the scaled
 * bitmap and closing the ImageProxy.
 */
package app.heartrate4;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;

import com.torvozo.bloodsugarpro.welltory.cameraheartratemonitor.CameraHRMAdapter;

import hn.i_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import kotlin.jvm.internal.Intrinsics;

public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Guard against overlapping worker threads: set in analyze before a thread starts, and read
     * back through isProcessing.
     */
    public boolean busy;
    public final CameraHRMAdapter.Listener listener;
    public final i_2 rectLazy;
    public final i_2 holderLazy;

    /**
     * Fixed at 0.05 in the constructor and only exposed through getTouchThreshold; analyze does
     * not read it.
     */
    public final float threshold;

    public FrameAnalyzer(CameraHRMAdapter.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.rectLazy = new i_2(RectFactory.INSTANCE);
        // Built from the listener through RecognizerHolderInitializer, so the recognizer gets the
        // same listener this analyzer was given.
        this.holderLazy = new i_2(new RecognizerHolderInitializer(this));
        this.threshold = 0.05f;
    }

    public final void a() {
    }

    // Names the worker (DispatchRunnable opcode 3) reads.
    @SuppressWarnings("unchecked")
    public final i_2<RecognizerHolder> getRecognizerHolder() {
        return (i_2<RecognizerHolder>) this.holderLazy;
    }

    public final float getTouchThreshold() {
        return this.threshold;
    }

    public final boolean isProcessing() {
        return this.busy;
    }

    public final void setProcessing(boolean processing) {
        this.busy = processing;
    }

    @Override // ImageAnalysis.Analyzer
    public final void analyze(ImageProxy image) {
        // Copy the YUV planes of the cropped frame into an NV21 buffer
        int width = image.getCropRect().width();
        int pixelCount = image.getCropRect().height() * width;
        // Format 35 is ImageFormat.YUV_420_888 at 12 bits per pixel, so the array holds 1.5 bytes
        // per cropped pixel: a 640 by 480 crop gives 307200 luma bytes plus 153600 chroma bytes,
        // 460800 in total.
        byte[] nv21 = new byte[ImageFormat.getBitsPerPixel(35) * pixelCount / 8];
        Rect cropRect = image.getCropRect();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        Intrinsics.checkNotNullExpressionValue(planes, "imageProxy.planes");
        int planeCount = planes.length;
        int planeIndex = 0;
        int channel = 0;
        int outputOffset = 0;
        // Planes are taken in order: plane 0 (Y) fills the first pixelCount bytes one per pixel,
        // then plane 1 (U) goes to odd offsets from pixelCount + 1 and plane 2 (V) to even offsets
        // from pixelCount, each two bytes apart, which gives NV21's interleaved V,U pairs after
        // the luma block.
        while (planeIndex < planeCount) {
            ImageProxy.PlaneProxy plane = planes[planeIndex];
            int nextChannel = channel + 1;
            int outputStride;
            if (channel != 0) {
                if (channel == 1) {
                    outputOffset = pixelCount + 1;
                } else if (channel != 2) {
                    planeIndex++;
                    channel = nextChannel;
                } else {
                    outputOffset = pixelCount;
                }
                outputStride = 2;
            } else {
                outputStride = 1;
                outputOffset = 0;
            }
            ByteBuffer buffer = plane.getBuffer();
            Intrinsics.checkNotNullExpressionValue(buffer, "plane.buffer");
            int rowStride = plane.getRowStride();
            int pixelStride = plane.getPixelStride();
            Rect planeCrop;
            if (channel == 0) {
                planeCrop = cropRect;
            } else {
                // Chroma planes are subsampled by two in both directions
                ((Rect) this.rectLazy.getValue()).set(cropRect.left / 2, cropRect.top / 2, cropRect.right / 2, cropRect.bottom / 2);
                planeCrop = (Rect) this.rectLazy.getValue();
            }
            int planeWidth = planeCrop.width();
            int planeHeight = planeCrop.height();
            byte[] rowBuffer = new byte[plane.getRowStride()];
            int rowLength;
            if (pixelStride == 1 && outputStride == 1) {
                rowLength = planeWidth;
            } else {
                // Reads only up to the last needed sample rather than a full pixelStride per
                // pixel: 320 chroma samples at pixel stride 2 need (320 - 1) * 2 + 1 = 639 bytes,
                // so the read stops at the final sample of the row.
                rowLength = (planeWidth - 1) * pixelStride + 1;
            }
            for (int row = 0; row < planeHeight; row++) {
                // The buffer is repositioned for every row from the plane's row stride and the
                // crop's left edge, so row padding is skipped and where the previous read ended
                // does not matter.
                int rowStart = (planeCrop.top + row) * rowStride;
                ((Buffer) buffer).position(planeCrop.left * pixelStride + rowStart);
                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(nv21, outputOffset, rowLength);
                    outputOffset += rowLength;
                } else {
                    buffer.get(rowBuffer, 0, rowLength);
                    for (int column = 0; column < planeWidth; column++) {
                        nv21[outputOffset] = rowBuffer[column * pixelStride];
                        outputOffset += outputStride;
                    }
                }
            }
            planeIndex++;
            channel = nextChannel;
        }
        RecognizerHolder holder = (RecognizerHolder) this.holderLazy.getValue();
        int frameWidth = image.getWidth();
        int frameHeight = image.getHeight();
        // Image timestamps are in nanoseconds; dividing by 1,000,000 gives milliseconds.
        long timestampMillis = image.getImageInfo().getTimestamp() / 1000000L;
        synchronized (holder) {
            ((CameraHRMAdapter) holder.rrRecognizerLazy.getValue()).pushFrameSafe(nv21, frameWidth, frameHeight, timestampMillis);
        }
        // 4900 = 70 * 70, one ARGB int per pixel of the scaled bitmap.
        int[] pixels = new int[4900];
        Reference pixelsReference = new WeakReference<>(pixels);
        Bitmap bitmap = Bitmap.createScaledBitmap(image.toBitmap(), 70, 70, false);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(this, width, height, false)");
        Reference bitmapReference = new WeakReference<>(bitmap);
        Bitmap scaledBitmap = (Bitmap) bitmapReference.get();
        if (scaledBitmap != null) {
            int[] pixelArray = (int[]) pixelsReference.get();
            if (pixelArray != null) {
                scaledBitmap.getPixels(pixelArray, 0, 70, 0, 0, 70, 70);
            }
        }
        if ((int[]) pixelsReference.get() != null && !this.busy) {
            this.busy = true;
            app.heartrate.tutorial.DispatchRunnable task = new app.heartrate.tutorial.DispatchRunnable(pixelsReference, 3, this);
            new Thread(task).start();
        }
        Bitmap bitmapToRecycle = (Bitmap) bitmapReference.get();
        if (bitmapToRecycle != null) {
            bitmapToRecycle.recycle();
        }
        bitmapReference.clear();
        // Closing the ImageProxy returns it to CameraX; ImageAnalysis does not deliver further
        // frames while it is still held.
        image.close();
    }
}
