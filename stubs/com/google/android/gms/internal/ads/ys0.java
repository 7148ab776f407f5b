// Stand-in for a class of static helpers that R8 merged from several libraries (the ads SDK's
// shaded copies): s/y/p = Guava Preconditions checkNotNull/checkState/checkArgument, J/I/w0/k =
// Play services Tasks forResult/forException/whenAll/call (k takes its arguments in reverse),
// A/z = PDFBox IOUtils closeQuietly/closeAndLogException, f0/e0 = Firebase In-App Messaging
// Logging logi/logd, O0 = a path under a folder. Only the members the code calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ys0 {
    private ys0() {
    }

    public static Object s(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void y(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void p(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static fa.o_2 J(Object result) {
        return Tasks.forResult(result);
    }

    public static fa.o_2 I(Exception error) {
        return Tasks.forException(error);
    }

    public static fa.o_2 w0(Task... tasks) {
        return Tasks.whenAll(tasks);
    }

    public static fa.o_2 k(Callable callable, Executor executor) {
        return Tasks.call(executor, callable);
    }

    public static void A(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // Closing quietly: the failure is dropped.
        }
    }

    public static IOException z(Closeable closeable, String resourceName, IOException initialException) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            Log.w("PdfBox-Android", "Error closing " + resourceName + ": " + e.getMessage());
            if (initialException == null) {
                return e;
            }
        }
        return initialException;
    }

    public static void f0(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void e0(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static String O0(File dir, String name) {
        return new File(dir, name).getPath();
    }
}
