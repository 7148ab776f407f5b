/*
 * Groups helpers that hold no state of their own: a byte writer for ints, a mapper from
 * key-parameter objects to an algId plus key data, a lookup from digest names, a dispatcher for
 * coroutine exceptions, a flag check and a result unwrapper. Each member reads only its arguments
 * and values held in other classes, so no call order is needed.
 */
package app.bloodpressure.task

import android.content.Context
import java.io.IOException
import jc.ViewExtensions

/**
 * Members of AppUtils' companion that are inlined library internals under R8 names (a key-info
 * encoder of a crypto library, the coroutine exception fallback, Hilt's context-fix flag, a
 * completed-state unwrapper, a byte sink). Nothing in the app calls them and their libraries are
 * not served under these names, so this file stays out of the build.
 */
object AppUtilsLibraryInternals {
        /**
         * Writes i high byte first. For example, 0x01020304 goes out as 01, 02, 03, 04. ushr keeps
         * the sign bit from spreading into the shifted value, and toByte keeps only the low eight
         * bits of each shift.
         */
        fun writeInt(i: Int, out: op.a_2) {
            out.b((i ushr 24).toByte())
            out.b((i ushr 16).toByte())
            out.b((i ushr 8).toByte())
            out.b(i.toByte())
        }

        @Throws(IOException::class)
        fun createPublicKeyInfo(key: y.x_2): ip.f_2 {
            // The branches test the key's type in order, and the first match wins. Each one
            // returns an ip.f_2 built from an algId and keyData that are derived from that key's
            // own fields.
            if (key is gq.b_2) {
                val algId = jq.d_2.d(key.a)
                val keyData = cloneBytes(key.b)
                return ip.f_2(algId, keyData)
            } else if (key is iq.b_2) {
                val oid = cq.e_2.d
                val digestAlgId = jq.d_2.e(key.h())
                val params = cq.h_2(digestAlgId)
                val algId = ip.a_2(oid, params)
                val keyData = cloneBytes(key.c)
                return ip.f_2(algId, keyData)
            } else if (key is fq.b_2) {
                val oid = cq.e_2.e
                val algId = ip.a_2(oid)
                val keyData = cloneBytes(key.a)
                return ip.f_2(algId, keyData)
            } else if (key is dq.i_2) {
                val composer = t9.i_2.j()
                composer.n(1)
                composer.g(key)
                val encodedKey = composer.e()
                val oid = cp.a_2.v
                val algId = ip.a_2(oid)
                val keyData = qo.a1_2(encodedKey)
                return ip.f_2(algId, keyData)
            } else if (key is dq.c_2) {
                val composer = t9.i_2.j()
                composer.n(key.a)
                composer.g(key.b)
                val encodedKey = composer.e()
                val oid = cp.a_2.v
                val algId = ip.a_2(oid)
                val keyData = qo.a1_2(encodedKey)
                return ip.f_2(algId, keyData)
            } else if (key is kq.v_2) {
                val rootEnc = ViewExtensions.cloneArray(key.f)
                val seedEnc = ViewExtensions.cloneArray(key.e)
                val encoded = key.getEncoded()
                // When the full encoding is longer than root plus seed, the whole encoding is
                // wrapped under xo.a_2.a instead of the height-and-digest parameters. For example,
                // with a 32-byte root and a 32-byte seed, a 70-byte encoding takes this branch and
                // a 64-byte encoding falls through.
                if (encoded.size > rootEnc.size + seedEnc.size) {
                    val oid = xo.a_2.a
                    val algId = ip.a_2(oid)
                    val keyData = qo.a1_2(encoded)
                    return ip.f_2(algId, keyData)
                }
                val oid = cq.e_2.f
                val height = key.c.b
                val digestAlgId = jq.d_2.g(key.h())
                val params = cq.i_2(height, digestAlgId)
                val algId = ip.a_2(oid, params)
                val keyData = cq.n_2(rootEnc, seedEnc)
                return ip.f_2(algId, keyData)
            } else if (key is kq.r_2) {
                val rootEnc = ViewExtensions.cloneArray(key.f)
                val seed = key.e
                val seedEnc = ViewExtensions.cloneArray(seed)
                val encoded = key.i()
                // This is the same size test as above. Only when the encoding is at most root plus
                // seed is the layer count added to the parameters.
                if (encoded.size > rootEnc.size + seedEnc.size) {
                    val oid = xo.a_2.b
                    val algId = ip.a_2(oid)
                    val keyData = qo.a1_2(encoded)
                    return ip.f_2(algId, keyData)
                }
                val oid = cq.e_2.g
                val params = key.c
                val height = params.c
                val digestAlgId = jq.d_2.g(key.h())
                val layers = params.d
                val keyParams = cq.j_2(height, layers, digestAlgId)
                val algId = ip.a_2(oid, keyParams)
                val rootCopy = ViewExtensions.cloneArray(key.f)
                val seedCopy = ViewExtensions.cloneArray(seed)
                val keyData = cq.l_2(rootCopy, seedCopy)
                return ip.f_2(algId, keyData)
            } else if (key !is eq.c_2) {
                throw IOException("key parameters not recognized")
            }
            val n = key.c
            val digestAlgId = jq.d_2.a(key.b as String)
            val k = key.d
            val matrix = key.e
            val params = cq.b_2(n, k, matrix, digestAlgId)
            val oid = cq.e_2.c
            val algId = ip.a_2(oid)
            return ip.f_2(algId, params)
        }

        /**
         * Only these four exact, case-sensitive names are accepted, so "sha-256" or "SHA256"
         * throws IllegalArgumentException.
         */
        fun getDigestOid(digest: String): qo.s_2 {
            if (digest == "SHA-256") {
                return zo.a_2.a
            } else if (digest == "SHA-512") {
                return zo.a_2.c
            } else if (digest == "SHAKE128") {
                return zo.a_2.j
            } else if (digest == "SHAKE256") {
                return zo.a_2.k
            } else {
                throw IllegalArgumentException("unrecognized digest: $digest")
            }
        }

        /*
         * Passes the exception to every registered handler, then to the
         * uncaught exception handler of the current thread.
         */
        fun handleCoroutineException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
            // Each handler runs in turn, and one that throws does not stop the loop or skip the
            // handlers after it.
            for (handler in fo.f_2.a as Collection<kotlinx.coroutines.CoroutineExceptionHandler>) {
                try {
                    (handler as bo.b_2).h(context, exception)
                } catch (throwable: Throwable) {
                    // If a handler rethrows the very exception it received, that exception is
                    // reported as is. Otherwise the handler's own failure is wrapped with the
                    // original attached as suppressed, so both reach the thread's handler.
                    val results: Throwable = if (exception === throwable) {
                        exception
                    } else {
                        RuntimeException("Exception while trying to handle coroutine exception", throwable)
                            .apply {
                                addSuppressed(exception)
                            }
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, results)
                }
            }
            // Attaching the throwable derived from the context may fail. That failure is swallowed
            // so the final report below still happens.
            try {
                exception.addSuppressed(fo.g_2(context))
            } catch (throwable: Throwable) {
                // ignored
            }
            // The exception reaches the current thread's uncaught handler last, even after every
            // registered handler ran.
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        fun isFragmentGetContextFixDisabled(context: Context): Boolean {
            androidx.camera.extensions.internal.sessionprocessor.f_2.e(context, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java)
            val flagSet = ob.g0_2.j
            // This check fails when the flag set's h is above 1. An empty set returns true, and
            // otherwise the first bound Boolean decides.
            m6.b_2.d(flagSet.h <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flagSet.isEmpty()) {
                return true
            }
            return (flagSet.r_4() as ob.a_2).next() as Boolean
        }

        /**
         * Turns an exceptionally completed state into a failed result.
         */
        fun unwrap(value: Any?): Result<Any?> {
            // Result.failure is built only for ao.q_2 values, taking their a field. Any other
            // value, null included, becomes a success.
            return if (value is ao.q_2) Result.failure(value.a) else Result.success(value)
        }
}
