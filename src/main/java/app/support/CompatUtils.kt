/*
 * Collects stand-alone helpers: awaiting a Task from a coroutine, unwrapping Hilt component
 * holders, hashing the app's signing certificates, loading drawables with a themed path and
 * fallbacks, hiding the soft keyboard, and GF(2) polynomial arithmetic built on `floorLog2`. The
 * only state the helpers change is `canUseThemedDrawable`; `loadDrawableCompat` sets it to false
 * after a NoClassDefFoundError, and every later call then skips the themed path. `untilRange`
 * builds a half-open integer range without overflowing at Int.MIN_VALUE.
 */
package app.support

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources.NotFoundException
import android.content.res.Resources.Theme
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import fa.m_2 as ClickListener
import com.google.android.gms.tasks.Task as RefreshRepository
import androidx.core.content.ContextCompat as ContextDrawables
import androidx.core.content.ContextCompat as ListConverter
import io.ContinuationResumer
import io.TaskExecutor
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.ranges.IntRange as IntSpan
import androidx.core.content.res.ResourcesCompat as ResourcesDrawables
import scheduling.TaskScheduler
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

object CompatUtils {
    @JvmStatic
    var taskScheduler: TaskScheduler? = null

    /**
     * This flag is Volatile, so once one thread turns off the themed path, other threads see the
     * change.
     */
    @JvmStatic
    @Volatile
    var canUseThemedDrawable = true

    @JvmStatic
    suspend fun RefreshRepository.awaitTask(): Any? {
        // A completed task is settled at once: a stored exception is rethrown first, then
        // cancellation becomes a CancellationException, and only otherwise is the result returned.
        if (isComplete()) {
            getException()?.let { throw it }
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
            return getResult()
        }
        // An incomplete task suspends the caller; a listener built from TaskExecutor.INSTANCE and
        // a ContinuationResumer wrapping the continuation is queued, and the queue is then
        // flushed.
        return suspendCancellableCoroutine { cont ->
            listenerQueue.enqueue(ClickListener(TaskExecutor.INSTANCE, ContinuationResumer(cont)))
            flushListeners()
        }
    }

    // 31 - Integer.numberOfLeadingZeros(x)
    @JvmStatic
    fun floorLog2(x: Int): Int {
        var x = x
        var pos = -1
        // The loop counts unsigned right shifts until the value reaches zero. For example, 8
        // becomes 4, 2, 1, then 0, giving 3. Zero returns -1, and negative inputs return 31
        // because `ushr` shifts in zeros.
        while (x != 0) {
            x = x ushr 1
            pos += 1
        }
        return pos
    }

    /**
     * Casts the given object to the requested type if it is a [GeneratedComponent], otherwise unwraps the
     * [GeneratedComponentManager] and resolves its component the same way.
     *
     * @param holder The component holder.
     * @param requestedType Class of an unwrapped component.
     * @throws IllegalStateException If given object is not a [GeneratedComponent] neither a
     * [GeneratedComponentManager] instance.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun castComponent(holder: Any?, requestedType: Class<*>?): Any? {
        if (holder is GeneratedComponent) {
            // `requestedType!!` throws on a null type, and `Class.cast` throws ClassCastException
            // if the component is not of that type.
            return requestedType!!.cast(holder)
        }
        check(holder is GeneratedComponentManager<*>) {
            String.format(
                "Given component holder %s does not implement %s or %s",
                holder!!.javaClass,
                GeneratedComponent::class.java,
                GeneratedComponentManager::class.java
            )
        }
        // Recurses so nested holders are unwrapped until a GeneratedComponent is reached.
        return castComponent((holder as GeneratedComponentManager<Any?>).generatedComponent(), requestedType)
    }

    @JvmStatic
    fun getAppSignatureHash(context: Context): String {
        var appSignatureHash = ""
        try {
            // Each signature is hashed on its own, because `digest()` resets the MessageDigest.
            // Base64.DEFAULT ends each entry with a newline, and the entries are joined with ':';
            // for example, two certificates give "h1\n:h2\n".
            val info: PackageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
            val signatures: Array<Signature> = info.signatures
            val builder = StringBuilder()
            val md: MessageDigest = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                md.update(signature.toByteArray())
                builder.append(
                    Base64.encodeToString(
                        md.digest(),
                        Base64.DEFAULT
                    )
                ).append(":")
            }
            // This removes the trailing ':' added after the last entry; with no signatures the
            // builder stays empty and the result is "".
            if (builder.length > 0) builder.setLength(builder.length - 1)
            val apkDigest: String = builder.toString()
            appSignatureHash = apkDigest
        } catch (e: PackageManager.NameNotFoundException) {
            appSignatureHash = ""
        } catch (e: NoSuchAlgorithmException) {
            appSignatureHash = ""
        }
        return appSignatureHash
    }

    /**
     * Loads a drawable through the themed path while it is usable, otherwise straight from the
     * resources of the given context.
     */
    @JvmStatic
    fun loadDrawableCompat(
        ctx: Context?,
        resources: Context,
        @DrawableRes resId: Int,
        loadingTheme: Theme?
    ): Drawable? {
        // `ctx` is only read in the IllegalStateException branch, where it must be non-null.
        try {
            if (canUseThemedDrawable) {
                return getThemedDrawable(resources, resId, loadingTheme)
            }
        } catch (e: NoClassDefFoundError) {
            // After a NoClassDefFoundError the themed path is switched off for every later call,
            // and this call falls through to the resources load below.
            canUseThemedDrawable = false
        } catch (e: IllegalStateException) {
            // An IllegalStateException is rethrown when both contexts share a package name;
            // otherwise the drawable is loaded without any theme.
            if (ctx!!.getPackageName().equals(resources.getPackageName())) {
                throw e
            }
            return ContextDrawables.getDrawable(resources, resId)
        } catch (e: NotFoundException) {
        }
        // This load is reached when the themed path is switched off, after a NoClassDefFoundError,
        // or after a NotFoundException, and it uses `loadingTheme` or, if that is null, the
        // context's own theme.
        return ResourcesDrawables.getDrawable(
            resources.getResources(),
            resId,
            loadingTheme ?: resources.getTheme()
        )
    }

    /**
     * Hide the keyboard
     */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        try {
            val imm: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 means no extra hide conditions; any exception, such as a failed cast of the
            // service, is printed rather than thrown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getThemedDrawable(
        context: Context,
        @DrawableRes resId: Int,
        theme: Theme?
    ): Drawable {
        // With a theme, the context is wrapped and given that theme's resource configuration, so
        // the drawable resolves against both; with no theme, the context is used as is.
        val sourceContext = if (theme != null) ThemedContext(context, theme).apply {
            applyOverrideConfiguration(theme.getResources().getConfiguration())
        } else context
        // `!!` turns a null drawable into a NullPointerException, and `loadDrawableCompat` does
        // not catch that.
        return ListConverter.getDrawable(sourceContext, resId)!!
    }

    /**
     * Multiplies a and b as polynomials over GF(2), reduced modulo the polynomial n.
     */
    @JvmStatic
    fun gfMultiply(a: Int, b: Int, n: Int): Int {
        // This is shift-and-add multiplication. For example, a=3, b=3, n=7 (x²+x+1) gives a mask
        // of 4. The first bit makes p=3, then b becomes 6, which reaches the mask, so 6 xor 7 = 1.
        // The second bit makes p=3 xor 1=2, so the result is 2 (x).
        var a = a
        var b = b
        var p = 0
        a = gfModulo(a, n)
        b = gfModulo(b, n)
        if (b != 0) {
            val mask: Int = 1 shl floorLog2(n)
            while (a != 0) {
                // This only tests the lowest bit of `a`.
                if ((a and 0x01).toByte().toInt() == 1) p = p xor b
                a = a ushr 1
                b = b shl 1
                // Once `b` reaches the degree of `n`, one xor with `n` reduces it, keeping `b`
                // below the mask.
                if (b >= mask) b = b xor n
            }
            return p
        }
        return 0
    }

    /**
     * Modulo with polynomial in GF
     */
    @JvmStatic
    fun gfModulo(a: Int, n: Int): Int {
        var a = a
        // A zero modulus prints an error and returns 0 instead of throwing.
        if (n == 0) {
            System.err.println("Error: to be divided by 0")
            return 0
        }
        // Each step cancels the top bit of `a` by xoring with `n` shifted into line. For example,
        // 13 mod 7 xors with 14 to give 3, whose degree 1 is below 2, so the loop stops. For a=0,
        // floorLog2 returns -1, so 0 is returned unchanged.
        while (floorLog2(a) >= floorLog2(n)) a =
            a xor (n shl (floorLog2(a) - floorLog2(n)))
        return a
    }

    @JvmStatic
    fun untilRange(s: Int, e: Int): IntSpan = e.takeIf { e > Int.MIN_VALUE }?.let {
        IntSpan(s, e - 1)
    } ?: IntSpan.EMPTY
}
