// Stand-in for camera2's ZslControlImpl (camera-camera2 internal) as CallbackDispatcher case 0
// uses it: b = the ring buffer the latest image goes into.
package app.tasks;

import java.util.ArrayDeque;

public final class q2_2 {
    public final Ring b = new Ring(3);

    /** A ring of the newest images: f = enqueue; the oldest is closed when it is full. */
    public static final class Ring {
        public final int capacity;
        public final ArrayDeque<androidx.camera.core.ImageProxy> images = new ArrayDeque<>();

        public Ring(int capacity) {
            this.capacity = capacity;
        }

        public void f(androidx.camera.core.ImageProxy image) {
            this.images.addLast(image);
            if (this.images.size() > this.capacity) {
                try {
                    this.images.removeFirst().close();
                } catch (Exception ignored) {
                    // The dropped image has nothing more to release.
                }
            }
        }
    }
}
