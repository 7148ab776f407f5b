/*
 * Packs many small behaviours into one class, where the int mode picks the branch each interface
 * method takes. The mode decides which type each Object argument must have, which thread pool d
 * makes, which intent createIntent builds and what toString returns. The static index checks and
 * createStressIntent need no instance. mode is a public mutable field, so changing it later
 * switches the behaviour of every method at once.
 */
package launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.sync.n1_2;
import app.sync.t1_2;
import app.sync.z0_2;

import cm.f4_2;
import cm.i3_2;
import cm.m0_2;
import cm.n0_2;
import cm.n5;
import cm.q1_2;

import com.torvozo.bloodsugarpro.splash.WalkThoughtActivity;
import com.torvozo.bloodsugarpro.stress.StressActivity;
import com.torvozo.bloodsugarpro.stress.activities.StressHistoryActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.AppUtils;

public final class MultiModeDelegate implements t1_2, m0_2, n0_2, n5, i3_2, pm.c_2
{
    public int mode;
    
    public MultiModeDelegate() {
        // No-argument instances use mode 11, the z0_2 case for c and e and the history screen for
        // createIntent.
        this(11);
    }
    
    public MultiModeDelegate(final int mode) {
        this.mode = mode;
    }
    
    // Only modes 1-9 and 22-29 are kept as given; any other value falls back to 0
    public MultiModeDelegate(final int n, final int n2) {
        // For example, (5, x) keeps 5 and (22, x) keeps 22, while (10, x) and (30, x) give 0; n2
        // is never read.
        this((n >= 1 && n <= 9) || (n >= 22 && n <= 29) ? n : 0);
    }
    
    public MultiModeDelegate(final Object o) {
        // The argument is ignored; every such instance is mode 12.
        this(12);
    }
    
    /**
     * Valid element indexes run from 0 to size - 1. With size 3, index 2 passes while 3 or -1
     * throw, and size 0 rejects every index.
     */
    public static void checkElementIndex(final int index, final int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(a.MessageBuilder.z("index: ", index, ", size: ", size));
        }
    }
    
    /**
     * Also allows index == size, the slot just past the end: with size 3, index 3 passes and 4
     * throws.
     */
    public static void checkPositionIndex(final int index, final int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(a.MessageBuilder.z("index: ", index, ", size: ", size));
        }
    }
    
    public static void checkRangeIndexes(final int fromIndex, final int toIndex, final int size) {
        // Bounds are tested before order. So fromIndex -1 with toIndex -5 throws
        // IndexOutOfBoundsException, not IllegalArgumentException. An empty range, fromIndex ==
        // toIndex, passes.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(pp.d_2.k("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(a.MessageBuilder.z("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }
    
    public static Intent createStressIntent(final Activity activity, boolean b, boolean b2, final int n) {
        final int u = StressActivity.DEFAULT_FLAG;
        // n is a bit mask that can force the flags off. Bit 2 clears b (to_measure) and bit 4
        // clears b2 (to_chart). So n = 6 clears both, and n = 0 keeps the values passed in.
        if ((n & 0x2) != 0x0) {
            b = false;
        }
        if ((n & 0x4) != 0x0) {
            b2 = false;
        }
        AppUtils.checkParameterNotNull(activity, "context");
        final Intent intent = new Intent(activity, StressActivity.class);
        intent.putExtra("to_chart", b2);
        intent.putExtra("to_measure", b);
        return intent;
    }
    
    @Override
    public final int a(final f4_2 stream, final int length, final Object o, final int offset) throws IOException {
        // The third argument's type depends on the mode: a Void, so only null, for 13, a byte
        // array for 14, and an OutputStream otherwise.
        switch (this.mode) {
            case 13: {
                final Void v = (Void)o;
                // length and offset are ignored here; the result is whatever readUnsignedByte
                // returns.
                return stream.readUnsignedByte();
            }
            case 14: {
                stream.O((byte[])o, offset, length);
                // Returns the position just past the region, so offset 4 with length 10 gives 14.
                return offset + length;
            }
            default: {
                stream.a0((OutputStream)o, length);
                return 0;
            }
        }
    }
    
    @Override
    public final Object apply_2(final Object o) {
        return o;
    }
    
    @Override
    public final void b(final Object o) {
        // Every mode ends in the same shutdown call, so the argument must be an ExecutorService,
        // such as a pool made by d.
        final int mode = this.mode;
        switch (mode) {
            case 16: {
                final Executor executor = (Executor)o;
                switch (mode) {
                    case 16:
                        ((ExecutorService)executor).shutdown();
                        break;
                    default:
                        ((ExecutorService)executor).shutdown();
                        break;
                }
                return;
            }
            default: {
                final Executor executor = (Executor)o;
                switch (mode) {
                    case 16:
                        ((ExecutorService)executor).shutdown();
                        break;
                    default:
                        ((ExecutorService)executor).shutdown();
                        break;
                }
                return;
            }
        }
    }
    
    @Override
    public final boolean c(final Object o) {
        // Mode 11 expects a z0_2 and every other mode an n1_2; e uses the same split, and a
        // mismatched object throws ClassCastException.
        switch (this.mode) {
            case 11:
                return ((z0_2)o).b();
            default:
                return ((n1_2)o).I();
        }
    }
    
    @Override
    public final Object d() {
        final int mode = this.mode;
        // Each call makes a new cached pool. Mode 16 names its threads from
        // grpc-default-executor-%d, and every other mode from grpc-okhttp-%d.
        switch (mode) {
            case 16: {
                ExecutorService service;
                switch (mode) {
                    case 16:
                        service = Executors.newCachedThreadPool(q1_2.e("grpc-default-executor-%d"));
                        break;
                    default:
                        service = Executors.newCachedThreadPool(q1_2.e("grpc-okhttp-%d"));
                        break;
                }
                return service;
            }
            default: {
                ExecutorService service;
                switch (mode) {
                    case 16:
                        service = Executors.newCachedThreadPool(q1_2.e("grpc-default-executor-%d"));
                        break;
                    default:
                        service = Executors.newCachedThreadPool(q1_2.e("grpc-okhttp-%d"));
                        break;
                }
                return service;
            }
        }
    }
    
    @Override
    public final int e(final Object o) {
        switch (this.mode) {
            case 11:
                return ((z0_2)o).c();
            default:
                return ((n1_2)o).J();
        }
    }
    
    @Override
    public final int f() {
        return 443;
    }
    
    /** The same intent under the name the language screen calls. */
    public final Intent newIntent(final Context context) {
        return createIntent(context);
    }

    /**
     * Mode 0, which the two-int constructor gives for any out-of-range value, opens the
     * walk-through screen. Every other mode, the default 11 included, opens the stress history
     * screen.
     */
    public final Intent createIntent(final Context context) {
        switch (this.mode) {
            default: {
                return new Intent(context, StressHistoryActivity.class);
            }
            case 0: {
                return new Intent(context, WalkThoughtActivity.class);
            }
        }
    }
    
    @Override
    public final String toString() {
        final int mode = this.mode;
        // Only modes 10, 20 and 16 have fixed labels; every other mode falls back to
        // Object.toString.
        if (mode == 10) {
            return "service config is unused";
        }
        if (mode == 20) {
            return "IdentityFunction";
        }
        if (mode != 16) {
            return super.toString();
        }
        return "grpc-default-executor";
    }
}
