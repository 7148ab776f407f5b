/*
 * Plays one of several unrelated roles, chosen by the constructor and recorded in mode, with the
 * slots primary, secondary and tertiary read differently in each role. The roles are: alarm flags
 * in shared preferences, a PDF cross-reference collector, a decrypting cipher builder, a
 * reflective public-method caller, a page indicator updater, a color value, a result builder, and
 * a task handle that posts actions to a queue. Methods cast the slots without checking mode, so
 * callers must only use the methods that match the role they built. For cross-references the order
 * is signalXrefStart for each section, then addXrefEntry, then one resolveStartxref, then
 * getTrailerMap.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.xref.XRefTable;

import app.sync.Attributes;
import app.sync.HeartRateInputFragmentRef;
import app.sync.StatusCallback;
import app.sync.SyncListener;
import app.sync.SyncResult;

import app.transport.Connection;
import app.transport.ExerciseTrackerFragment;
import app.transport.FilteringFlowCollectorContinuation;
import app.transport.Holder;
import app.transport.Queue;
import app.transport.ResultWrapper;
import app.transport.SubmitGuard;
import app.transport.Source;
import app.transport.ActionRunnable;
import app.transport.Submittable;
import app.transport.TaskHandle;

import com.bumptech.glide.manager.u_2;
import com.google.android.gms.internal.ads.ys0;
import com.rd.PageIndicatorView;

import app.tracker.TrackerClickListener;

import app.di.AppComponent2;
import app.component.RepositoryHolder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import app.crypto.CipherOids;
import app.crypto.CryptoException;
import app.crypto.KnownOids;

import app.cipher.CipherFactory;

import app.algorithm.CipherParams;

import app.asn.ClickRouter;
import app.asn.ExceptionRecordingContinuation;
import app.asn.RefreshRepository;

import app.router.HeartRateRecordRouter;

import app.pdf.ClickListener;
import app.pdf.PdfDictionary;
import app.pdf.PdfName;

import app.assets.AssetLoader;

import app.dispatch.ResultDispatcher;

import app.page.PageEvent;

import app.report.ReportResult;

public final class MultiHelper implements TaskHandle {
    // Selects which of the roles below this instance plays
    public int mode;

    /**
     * First slot, for example the preferences in mode 4, the offset-to-section map in the xref
     * role, the cipher parameters in mode 12, the required return type in the reflection role, and
     * the object that the task-handle methods enqueue on.
     */
    public Object primary;

    /**
     * Second slot, for example the context in mode 4, the xref section being filled, the
     * decryption key, the method name to look up, or the pattern name in mode 2.
     */
    public Object secondary;

    /**
     * Third slot, for example the merged xref result, the cipher factory, the parameter types to
     * look up, the indicator listener, the connection, or the editor from the latest alarm write.
     */
    public Object tertiary;

    // In the alarm role (mode 4): the alarm preferences, and the editor a caller keeps while
    // writing them, under the names ReminderManager reads.
    public Object preferences;

    public Object editor;

    /**
     * Opens the preferences with mode 0 (private) and keeps the same object in primary and
     * preferences, so both names read and write the same stored values.
     */
    public MultiHelper(Context context) {
        this.mode = 4;
        this.secondary = context;
        this.primary = context.getSharedPreferences("com.blood.sugar.diabetes.tracker.SHARED_PREFERENCES_KEY", 0);
        this.preferences = this.primary;
    }

    public MultiHelper(AppComponent2 appComponent2, RepositoryHolder repositoryHolder) {
        this.mode = 3;
        this.primary = appComponent2;
        this.secondary = repositoryHolder;
    }

    public MultiHelper(HeartRateInputFragmentRef heartRateInputFragmentRef, Object obj, StatusCallback statusCallback) {
        this.mode = 5;
        ys0.s(heartRateInputFragmentRef, "status");
        this.primary = heartRateInputFragmentRef;
        this.secondary = obj;
        this.tertiary = statusCallback;
    }

    /**
     * The asset loader is built from the dispatcher's result and from this helper, so the loader
     * and getReportResult both reach the same dispatcher.
     */
    public MultiHelper(IndicatorListener indicatorListener) {
        this.mode = 0;
        this.tertiary = indicatorListener;
        ResultDispatcher resultDispatcher = new ResultDispatcher(28);
        this.primary = resultDispatcher;
        this.secondary = new AssetLoader(resultDispatcher.getResult(), this);
    }

    /**
     * Sets the connection's tracker to the fragment built here, so the connection and this helper
     * share one fragment that joins the holder of the first source to the second source.
     */
    public MultiHelper(Source source, Source secondSource, Connection connection) {
        this.mode = 8;
        Holder holder = new Holder(source);
        this.primary = holder;
        ExerciseTrackerFragment exerciseTrackerFragment = new ExerciseTrackerFragment(holder, secondSource);
        this.secondary = exerciseTrackerFragment;
        connection.tracker = exerciseTrackerFragment;
        this.tertiary = connection;
    }

    /**
     * The components are cloned, so later changes to the caller's array do not change this color.
     * The pattern name starts as null, and toString prints it as "null".
     */
    public MultiHelper(float[] components, HeartRateRecordRouter heartRateRecordRouter) {
        this.mode = 2;
        this.primary = (float[]) components.clone();
        this.secondary = null;
        this.tertiary = heartRateRecordRouter;
    }

    // Looks the method up on the nearest public class in the hierarchy and only returns it if it is public
    public static Method findPublicMethod(Class<?> cls, String methodName, Class<?>[] parameterTypes) {
        if (cls == null) {
            return null;
        }
        Method method;
        try {
            // Bit 1 is the public flag. A non-public class is skipped in favour of its superclass.
            // The recursion returns null once it passes Object, whose superclass is null.
            if ((cls.getModifiers() & 1) == 0) {
                return findPublicMethod(cls.getSuperclass(), methodName, parameterTypes);
            }
            method = cls.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException ignored) {
            return null;
        }
        // A method is returned only if it is itself public, and a missing method has already given
        // null above.
        return (method.getModifiers() & 1) == 0 ? null : method;
    }

    // Merges the xref sections reachable from the given startxref through their Prev keys
    public final void resolveStartxref(long startxref) {
        ArrayList<Long> arrayList;
        // A non-null tertiary means the sections were already merged, so a second call only logs
        // and leaves the first result in place.
        if (this.tertiary != null) {
            Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.");
            return;
        }
        XRefTable resolved = new XRefTable();
        this.tertiary = resolved;
        resolved.trailer = new PdfDictionary();
        XRefTable current = (XRefTable) ((Map) this.primary).get(startxref);
        arrayList = new ArrayList<>();
        if (current != null) {
            arrayList.add(Long.valueOf(startxref));
            while (true) {
                PdfDictionary pdfDictionary = current.trailer;
                if (pdfDictionary != null) {
                    long previous = pdfDictionary.getLong(PdfName.PREV);
                    if (previous != -1) {
                        current = (XRefTable) ((Map) this.primary).get(previous);
                        if (current == null) {
                            Log.w("PdfBox-Android", "Did not found XRef object pointed to by 'Prev' key at position " + previous);
                        } else {
                            arrayList.add(Long.valueOf(previous));
                            // Stopping once the chain holds as many offsets as the map bounds the
                            // walk. With sections at 500 and 900, where each has the other as
                            // Prev, starting at 900 gives [900, 500] and stops, instead of looping
                            // forever. A Prev of -1, a missing trailer or a missing target also
                            // ends the walk with what has been gathered so far.
                            if (arrayList.size() < ((Map) this.primary).size()) {
                                continue;
                            }
                        }
                    }
                }
                // Reversing puts the oldest section first, so newer sections are merged last and
                // replace entries with the same key. For example, start 900 with Prev 500 gives
                // [900, 500], which becomes [500, 900], so the offsets from 900 win.
                Collections.reverse(arrayList);
                break;
            }
        } else {
            Log.w("PdfBox-Android", "Did not found XRef object at specified startxref position " + startxref);
            // When the start offset is unknown, every recorded section is merged in ascending
            // offset order, so the section at the highest offset wins any clash.
            arrayList.addAll(((Map) this.primary).keySet());
            Collections.sort(arrayList);
        }
        for (Long offset : arrayList) {
            XRefTable xRefTable = (XRefTable) ((Map) this.primary).get(offset);
            PdfDictionary pdfDictionary2 = xRefTable.trailer;
            if (pdfDictionary2 != null) {
                ((XRefTable) this.tertiary).trailer.addAll(pdfDictionary2);
            }
            ((XRefTable) this.tertiary).offsets.putAll(xRefTable.offsets);
        }
    }

    public final void addXrefEntry(ClickListener key, long offset) {
        // The current section is the one from the most recent signalXrefStart. Before any such
        // call this is null and the entry is dropped.
        XRefTable current = (XRefTable) this.secondary;
        if (current == null) {
            Log.w("PdfBox-Android", "Cannot add XRef entry for '" + key.id + "' because XRef start was not signalled.");
            return;
        }
        // Within one section, the first offset recorded for a key is kept and later duplicates are
        // ignored.
        if (!current.offsets.containsKey(key)) {
            ((XRefTable) this.secondary).offsets.put(key, offset);
        }
    }

    public final SyncResult buildResult() {
        // In modes 6 and 7 the int constructor has already set the attributes to Attributes.EMPTY,
        // and in mode 7 the list is empty, so a result can be built without setting anything else.
        return new SyncResult((List) this.primary, (Attributes) this.secondary, this.tertiary);
    }

    public final Cipher createDecryptCipher() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, CryptoException {
        // Cipher mode 2 below is Cipher.DECRYPT_MODE, and the key comes from secondary.
        Cipher cipher = ((CipherFactory) this.tertiary).createCipher(((CipherParams) this.primary).algorithm);
        CipherParams cipherParams = (CipherParams) this.primary;
        ExceptionRecordingContinuation parameters = cipherParams.parameters;
        String oid = cipherParams.algorithm.oid;
        // With no parameters, or parameters of the RefreshRepository type, the listed identifiers
        // get an 8-byte IV of zeros. Any other algorithm is initialised with the key alone.
        if (parameters == null || (parameters instanceof RefreshRepository)) {
            if (oid.equals(KnownOids.CIPHER.oid) || oid.equals(CipherOids.PRIMARY) || oid.equals("1.3.6.1.4.1.188.7.1.1.2") || oid.equals("1.2.840.113533.7.66.10")) {
                cipher.init(2, (Key) this.secondary, new IvParameterSpec(new byte[8]));
                return cipher;
            }
            cipher.init(2, (Key) this.secondary);
            return cipher;
        }
        AlgorithmParameters algorithmParameters;
        try {
            // The parameters are looked up first by a mapped name. If no name is mapped, or the
            // lookup fails, the algorithm identifier itself is used.
            String parameterName = (String) CipherFactory.PARAMETER_NAMES.get(cipherParams.algorithm);
            AlgorithmParameters found = null;
            if (parameterName != null) {
                try {
                    found = AlgorithmParameters.getInstance(parameterName);
                } catch (NoSuchAlgorithmException ignored) {
                    // fall back to the algorithm identifier itself
                }
            }
            algorithmParameters = found != null ? found : AlgorithmParameters.getInstance(cipherParams.algorithm.oid);
        } catch (NoSuchAlgorithmException noSuchAlgorithm) {
            // If no parameters implementation exists, the listed identifiers fall back to using
            // the raw parameter bytes as the IV. Any other identifier rethrows the lookup failure.
            if (!oid.equals(KnownOids.CIPHER.oid) && !oid.equals(CipherOids.PRIMARY) && !oid.equals("1.3.6.1.4.1.188.7.1.1.2")
                    && !oid.equals(CipherOids.SECONDARY) && !oid.equals(CipherOids.TERTIARY) && !oid.equals(CipherOids.QUATERNARY)) {
                throw noSuchAlgorithm;
            }
            cipher.init(2, (Key) this.secondary, new IvParameterSpec(ClickRouter.from(parameters).bytes));
            return cipher;
        }
        try {
            // The ASN.1 format is tried first, then the default format. Only an IOException from
            // the second attempt is wrapped in CryptoException.
            algorithmParameters.init(parameters.asEncodable().getEncoded(), "ASN.1");
        } catch (Exception asnFailure) {
            try {
                algorithmParameters.init(parameters.asEncodable().getEncoded());
            } catch (IOException encodingFailure) {
                throw new CryptoException("error encoding algorithm parameters.", encodingFailure);
            }
        }
        cipher.init(2, (Key) this.secondary, algorithmParameters);
        return cipher;
    }

    public final Method findMethod(Class<?> cls) {
        Method method;
        // In the reflection role, secondary is the method name, tertiary holds the parameter types
        // and primary holds the required return type. A null name finds nothing.
        String methodName = (String) this.secondary;
        if (methodName == null || (method = findPublicMethod(cls, methodName, (Class[]) this.tertiary)) == null) {
            return null;
        }
        Class returnType = (Class) this.primary;
        // A null return type accepts any method. Otherwise the declared return type must be
        // assignable to it, so a method returning String passes a required type of Object.
        if (returnType == null || returnType.isAssignableFrom(method.getReturnType())) {
            return method;
        }
        return null;
    }

    /**
     * Returns the merged offsets map, not the trailer. It is null until resolveStartxref has run.
     */
    public final HashMap getTrailerMap() {
        XRefTable xRefTable = (XRefTable) this.tertiary;
        if (xRefTable == null) {
            return null;
        }
        return xRefTable.offsets;
    }

    public final ReportResult getReportResult() {
        return ((ResultDispatcher) this.primary).getResult();
    }

    /**
     * Runtime exceptions thrown by the target are rethrown as they are. Checked ones become an
     * AssertionError that keeps the target as its cause.
     */
    public final Object invokeChecked(Object obj, Object... args) {
        try {
            return invokeMethod(obj, args);
        } catch (InvocationTargetException invocationFailure) {
            Throwable targetException = invocationFailure.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError((Object) "Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    public final Object invokeMethod(Object obj, Object... args) throws InvocationTargetException {
        // A missing or unsuitable method is treated as a programming error and raises an
        // AssertionError that names the method and the object.
        Method method = findMethod(obj.getClass());
        if (method == null) {
            throw new AssertionError((Object) ("Method " + ((String) this.secondary) + " not supported for object " + obj));
        }
        try {
            return method.invoke(obj, args);
        } catch (IllegalAccessException accessFailure) {
            AssertionError assertionError = new AssertionError((Object) ("Unexpectedly could not call: " + method));
            assertionError.initCause(accessFailure);
            throw assertionError;
        }
    }

    /**
     * Unlike invokeMethod, a missing method does nothing here and an access failure is swallowed.
     * Exceptions from the target are handled as in invokeChecked.
     */
    public final void invokeQuietly(Object obj, Object... args) {
        try {
            Method method = findMethod(obj.getClass());
            if (method != null) {
                method.invoke(obj, args);
            }
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException invocationFailure) {
            Throwable targetException = invocationFailure.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw ((RuntimeException) targetException);
            }
            AssertionError assertionError = new AssertionError((Object) "Unexpected exception");
            assertionError.initCause(targetException);
            throw assertionError;
        }
    }

    public final void signalXrefStart(long startxref, int type) {
        // The new section becomes the target of addXrefEntry and is stored under its start offset,
        // replacing any section already stored at that offset. The type argument is not stored.
        this.secondary = new XRefTable();
        ((Map) this.primary).put(Long.valueOf(startxref), (XRefTable) this.secondary);
    }

    /**
     * The dispatcher is updated before the redraw is requested, so the view is redrawn from the
     * new state. A listener that is present is cast to PageIndicatorView.
     */
    public final void updateIndicator(PageEvent pageEvent) {
        ((ResultDispatcher) this.primary).update(pageEvent);
        IndicatorListener indicatorListener = (IndicatorListener) this.tertiary;
        if (indicatorListener != null) {
            ((PageIndicatorView) indicatorListener).invalidate();
        }
    }

    public final void setAlarmEnabled(long alarmId, boolean enabled) {
        // Each write opens a fresh editor and keeps it in tertiary, and apply saves it in the
        // background. Each alarm id has its own key, so id 7 writes "alarmSet7", which is separate
        // from the plain "alarmSet" flag.
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.tertiary = edit;
        edit.putBoolean("alarmSet" + alarmId, enabled);
        ((SharedPreferences.Editor) this.tertiary).apply();
    }

    public final void setAlarmRinging(boolean ringing) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.tertiary = edit;
        edit.putBoolean("alarmRinging", ringing);
        ((SharedPreferences.Editor) this.tertiary).apply();
    }

    public final void setAlarmSet(boolean set) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.tertiary = edit;
        edit.putBoolean("alarmSet", set);
        ((SharedPreferences.Editor) this.tertiary).apply();
    }

    /**
     * Flags that were never written read as false.
     */
    public final boolean isAlarmRinging() {
        return ((SharedPreferences) this.primary).getBoolean("alarmRinging", false);
    }

    public final boolean isSnoozeAlarmSet() {
        return ((SharedPreferences) this.primary).getBoolean("snoozeAlarmSet", false);
    }

    public final void setSnoozeAlarmSet(boolean set) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        this.tertiary = edit;
        edit.putBoolean("snoozeAlarmSet", set);
        ((SharedPreferences.Editor) this.tertiary).apply();
    }

    @Override
    public final String toString() {
        // Only mode 2 has its own text, which lists the components and the pattern name. Every
        // other mode uses Object's default.
        switch (this.mode) {
            case 2:
                return "PDColor{components=" + Arrays.toString((float[]) this.primary) + ", patternName=" + ((PdfName) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Stores the four values exactly as given, with no copying or checks, for roles that have no
     * dedicated constructor.
     */
    public MultiHelper(int mode, Object primary, Object secondary, Object tertiary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public MultiHelper(HeartRateInputFragmentRef heartRateInputFragmentRef, Object obj, StatusCallback statusCallback, int flags) {
        this(heartRateInputFragmentRef, obj, statusCallback);
    }

    public MultiHelper(AppComponent2 appComponent2, RepositoryHolder repositoryHolder, int flags) {
        this(appComponent2, repositoryHolder);
    }

    /**
     * Mode 6 sets only the attributes and leaves the list null. Mode 7 sets an empty list and
     * empty attributes. Any other value sets up the xref role, with an empty offset-to-section map
     * and no current or merged section.
     */
    public MultiHelper(int mode) {
        this.mode = mode;
        if (mode != 6) {
            if (mode != 7) {
                this.primary = new HashMap();
                this.secondary = null;
                this.tertiary = null;
                return;
            }
            this.primary = Collections.emptyList();
            this.secondary = Attributes.EMPTY;
            return;
        }
        this.secondary = Attributes.EMPTY;
    }

    /**
     * The cipher role: the factory builds the cipher and the parameters choose the algorithm, then
     * createDecryptCipher uses the key.
     */
    public MultiHelper(CipherFactory cipherFactory, CipherParams cipherParams, Key key) {
        this.mode = 12;
        this.tertiary = cipherFactory;
        this.primary = cipherParams;
        this.secondary = key;
    }

    /**
     * Posts action 0, wrapped together with this helper, to the queue. The work happens when the
     * queue runs it, not during this call.
     */
    @Override // app.transport.TaskHandle
    public final void begin() {
        ((Queue) this.primary).enqueue(new u_2(this, new ActionRunnable(this, 0), 0));
    }

    /**
     * The connection is marked closed before the close action (action 1) is queued, so anything
     * that checks the flag sees it as closed before that action runs.
     */
    @Override // app.transport.TaskHandle
    public final void close() {
        ((Connection) this.tertiary).closed = true;
        ((Queue) this.primary).enqueue(new u_2(this, new ActionRunnable(this, 1), 0));
    }

    @Override // app.transport.TaskHandle
    public final void register(SyncListener syncListener) {
        ((Connection) this.tertiary).register(syncListener);
    }

    @Override // app.transport.TaskHandle
    public final void setIndex(int index) {
        ((Connection) this.tertiary).index = index;
    }

    /**
     * Passes the count into the queued tracker action together with this helper.
     */
    @Override // app.transport.TaskHandle
    public final void start(int count) {
        ((Queue) this.primary).enqueue(new u_2(this, new TrackerClickListener(this, count, 8), 0));
    }

    /**
     * The submittable is queued inside a result wrapper, together with a guard built from the same
     * submittable.
     */
    @Override // app.transport.TaskHandle
    public final void submit(Submittable submittable) {
        ((Queue) this.primary).enqueue(new FilteringFlowCollectorContinuation(this, new ResultWrapper(this, 1, submittable), new SubmitGuard(submittable)));
    }
}
