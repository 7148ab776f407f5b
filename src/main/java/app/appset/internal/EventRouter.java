/*
 * A grab-bag of callback implementations that share two fields. Each method casts `target` to
 * whatever type it needs, so an instance only works for the methods that match the object it was
 * built with, and only `get()` reads `kind`. One group writes bytes to an `OutputStream` target:
 * tag bytes, length prefixes, byte arrays and nested messages, all through
 * `writeRawByte`/`writeRawBytes`, with static helpers that predict their sizes. Another group
 * builds a bit tree of `PngNode`s from a root. The rest handle app set ID task results, forward
 * logs and analytics events, dismiss views and messages, and schedule or cancel alarms.
 */
package app.appset.internal;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import measurement.LevelMap;
import measurement.LogSet;
import measurement.Logger;
import measurement.MeasurementCore;
import measurement.MeasurementHolder;
import measurement.MeasurementHost;
import measurement.MeasurementService;

import app.sync.SyncRequest;

import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.ys0;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.torvozo.bloodsugarpro.common.services.receivers.AlarmReceiver;
import com.torvozo.bloodsugarpro.common.services.reminders.AlarmService;

import serial.Encodable;

import crashlog.AnalyticsEvent;
import crashlog.AnalyticsSession;
import crashlog.AnalyticsWriter;
import crashlog.EventLog;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import helpers.ViewExtensions;

import com.google.android.material.behavior.SwipeDirections;

import view.ChartController;

import tutorial.DelayedTutorialRunnable;

import org.json.JSONException;
import org.json.JSONObject;

import encoding.BufferedWriter;
import encoding.CodedWriter;
import encoding.Message;
import encoding.MessageField;

import com.google.android.gms.tasks.Task;
import tasks.TaskResult;

import app.bloodsugar.alarm.PendingIntentFlags;

import app.util3.MultiHelper;

import app.support.AppUpdateManager;

import image.png.PngNode;

import crypto.KeyParams;

import androidx.collection.ArrayMap;

import api.ApiException;

import trace.TraceScope;
import trace.Tracer;

import stream.Connection;
import stream.RequestWriter;

import codec.UrlCodec;

import dispatch.EventTask;

import fiam.FiamDisplay;
import fiam.FiamHost;

import inappmessage.ActionHandler;
import inappmessage.DismissType;

import display.Dismissable;

import locks.Guard;

import results.Result;

import consumers.Consumer;

import background.Callback;
import background.Host;
import javax.inject.Provider;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the
 * behaviour of {@link #get()} and {@code target} holds the object each callback works on.
 */
public class EventRouter implements tasks.OnCompleteListener, values.ValueListener, MeasurementHost, DelayedTutorialRunnable, Provider, events.Listener, observers.Observer, tasks.OnFailureListener, handlers.Handler, hooks.Hook, Encodable, background.Listener {

    /**
     * Set only by the constructors; in this class it is read only by `get()`, where 2 selects the
     * content-provider branch and any other value the provider branch.
     */
    public int kind;
    /**
     * Holds a different type depending on the method in use (stream, node root, `Calendar`,
     * `Connection`, and so on); calling a method whose cast does not match throws
     * `ClassCastException`. `registerReceiver` can replace it after construction.
     */
    public Object target;

    /**
     * Ignores the incoming value apart from casting it to `Void`, and always returns
     * `ys0.J(Boolean.TRUE)`.
     */
    @Override
    public final Task then(Object value) {
        Void ignored = (Void) value;
        return ys0.J(Boolean.TRUE);
    }

    /**
     * Continuation used by `StoreProvider.getAppSetId`, with `target` holding that provider.
     * Successful or cancelled tasks, and failures that are not `ApiException`, pass through
     * unchanged. Only specific status codes are rewritten.
     */
    @Override
    public final Object apply(Task taskResult) {
        StoreProvider storeProvider = (StoreProvider) target;
        if (taskResult.isSuccessful() || ((Task) taskResult).isCanceled()) {
            return taskResult;
        }
        Exception error = taskResult.getException();
        if (!(error instanceof ApiException)) {
            return taskResult;
        }
        // Example: status 17 counts as recoverable, so the stored ID is returned. Status 43000
        // gives the internal-error exception and 15 the timeout one. Any other code, such as 8,
        // returns the original failed task.
        int code = ((ApiException) error).status.statusCode;
        boolean internal = true;
        boolean recoverable = code == 43001 || code == 43002 || code == 43003 || code == 17;
        boolean timedOut = code == 15;
        // `internal` starts out true and is cleared for every code except 43000. The three code
        // groups do not overlap, so at most one branch below fires.
        if (code != 43000) {
            internal = false;
        }
        // Recoverable errors fall back to the stored ID
        if (recoverable) {
            return storeProvider.cache.getStoredAppSetId();
        }
        if (internal) {
            return ys0.I(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
        }
        if (timedOut) {
            return ys0.I(new Exception("The operation to get app set ID timed out. Please try again later."));
        }
        return taskResult;
    }

    public EventRouter(int kind) {
        this.kind = kind;
    }

    /**
     * Encodes each field's message through this writer, in array order.
     */
    public void writeAllMessages(MessageField[] fields) throws IOException {
        for (MessageField field : fields) {
            field.toMessage().encode(this, true);
        }
    }

    public EventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind-22 instance only after checking the shape of the key. It must hold exactly
     * `keyParams.count` rows, each exactly `keyParams.keyLength` bytes long. For example, with
     * count 3 and keyLength 32 it needs three arrays of 32 bytes each. The null checks run before
     * any size check.
     */
    public EventRouter(KeyParams keyParams, byte[][] publicKey) {
        this.kind = 22;
        if (keyParams == null) {
            throw new NullPointerException("params == null");
        } else if (ViewExtensions.containsNull(publicKey)) {
            throw new NullPointerException("publicKey byte array == null");
        } else if (publicKey.length != keyParams.count) {
            throw new IllegalArgumentException("wrong publicKey size");
        } else {
            for (int index = 0; index < publicKey.length; index++) {
                if (publicKey[index].length != keyParams.keyLength) {
                    throw new IllegalArgumentException("wrong publicKey format");
                }
            }
            // `target` receives the result of `ViewExtensions.deepCopy`, not the caller's array
            // reference.
            this.target = ViewExtensions.deepCopy(publicKey);
        }
    }

    /**
     * Writes the optional tag byte, then the length as `writeUInt32` encodes it, then the raw
     * bytes. An empty array produces the tag (if any) followed by a single 0 byte.
     */
    public final void writeByteArray(byte[] bytes, int tag, boolean writeTag) throws IOException {
        writeOptionalTag(tag, writeTag);
        writeUInt32(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    /**
     * After the optional tag, writes the byte 0x80 in place of a length, then the nested messages,
     * and finishes with two zero bytes. The output therefore never states the content length.
     */
    public final void writeMessages(boolean writeTag, int tag, MessageField[] fields) throws IOException {
        writeOptionalTag(tag, writeTag);
        writeRawByte(128);
        writeAllMessages(fields);
        writeRawByte(0);
        writeRawByte(0);
    }

    /**
     * The path starts as "/" plus the method's full name. With a payload, the connection is
     * switched to GET and the payload is appended as a URL-encoded query string. Headers are then
     * written while holding the state lock, so they cannot interleave with other writers using
     * that lock.
     */
    public final void sendRequest(SyncRequest request, byte[] payload) {
        Tracer.begin();
        // The try-with-resources closes `TraceScope.INSTANCE` once the headers are written or an
        // exception escapes, pairing it with `Tracer.begin()`.
        try (TraceScope scope = TraceScope.INSTANCE) {
            String path = "/" + ((Connection) this.target).method.fullName;
            if (payload != null) {
                ((Connection) this.target).useGet = true;
                path = path + "?" + UrlCodec.DEFAULT.encode(payload);
            }
            synchronized (((Connection) this.target).state.lock) {
                RequestWriter.writeHeaders(((Connection) this.target).state, request, path);
            }
        }
    }

    /**
     * Tag numbers 0–30 fit in the low bits of a single byte. From 31 upward, the first byte
     * carries 31 in its low bits and the number follows in 7-bit groups, most significant first,
     * with the high bit set on every group except the last. Example: tag 200 becomes `flags|31`,
     * then 0x81, then 0x48 (three bytes, matching `lengthPrefixSize(200)`).
     */
    public final void writeLengthPrefixedTag(int flags, int tagNumber) throws IOException {
        if (tagNumber < 31) {
            writeRawByte(flags | tagNumber);
            return;
        }
        // High tag numbers follow the first byte in base-128 form
        byte[] bytes = new byte[6];
        int position = 5;
        bytes[5] = (byte) (tagNumber & 127);
        while (tagNumber > 127) {
            tagNumber >>>= 7;
            position--;
            bytes[position] = (byte) ((tagNumber & 127) | 128);
        }
        // The loop leaves `position` at the most significant group, so the first byte goes just
        // before it. The write covers that byte through index 5.
        int start = position - 1;
        bytes[start] = (byte) (flags | 31);
        writeRawBytes(bytes, start, 6 - start);
    }

    /**
     * Only the low 8 bits of `tag` reach the stream, because `OutputStream.write(int)` discards
     * the rest.
     */
    public final void writeOptionalTag(int tag, boolean writeTag) throws IOException {
        if (writeTag) {
            writeRawByte(tag);
        }
    }

    public void accept(Message message) throws IOException {
        message.encode(this, true);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        if (TextUtils.isEmpty(origin)) {
            MeasurementCore core = ((MeasurementService) this.target).core;
            if (core != null) {
                LogSet logs = core.logs;
                // Runs before `logs` is used, so the logger is only touched after the check
                // passes.
                MeasurementCore.checkInitialized(logs);
                logs.error.logOneArg(name, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementService) this.target).getScheduler().post(new EventTask(this, origin, name, bundle, 11));
    }

    public void acceptAll(Message[] messages) throws IOException {
        for (Message message : messages) {
            message.encode(this, true);
        }
    }

    /**
     * Level must be at least 1, since 0 throws before any logging. `LevelMap.levels[level - 1]`
     * picks the logger: 1 debug, 2 error, 3 warning, 4 verbose, anything else info.
     */
    public final void logAtLevel(int level, String message, List args, boolean service, boolean external) {
        int[] levels = LevelMap.levels;
        if (level == 0) {
            throw null;
        }
        Logger logger;
        switch (levels[level - 1]) {
            case 1:
                logger = ((MeasurementHolder) this.target).getLogs().debug;
                break;
            case 2: {
                LogSet logs = ((MeasurementHolder) this.target).getLogs();
                // For errors and warnings, `service` takes precedence over `external`. Only when
                // both are false is the internal logger used.
                if (service) {
                    logger = logs.serviceError;
                } else if (!external) {
                    logger = logs.internalError;
                } else {
                    logger = logs.error;
                }
                break;
            }
            case 3: {
                LogSet logs = ((MeasurementHolder) this.target).getLogs();
                if (service) {
                    logger = logs.serviceWarning;
                } else if (!external) {
                    logger = logs.internalWarning;
                } else {
                    logger = logs.warning;
                }
                break;
            }
            case 4:
                logger = ((MeasurementHolder) this.target).getLogs().verbose;
                break;
            default:
                logger = ((MeasurementHolder) this.target).getLogs().info;
                break;
        }
        // Only lists of one to three arguments are forwarded. An empty list or one with four or
        // more logs just the message, dropping the arguments. The three-argument call takes the
        // message first, unlike the other two.
        int size = args.size();
        if (size == 1) {
            logger.logOneArg(args.get(0), message);
        } else if (size == 2) {
            logger.logTwoArgs(args.get(0), args.get(1), message);
        } else if (size == 3) {
            logger.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
        } else {
            logger.logMessage(message);
        }
    }

    /**
     * Publishes the result through the shared `AtomicReference`, so another thread holding the
     * same reference can read it.
     */
    @Override
    public final void onResult(Result result) {
        ((AtomicReference) this.target).set(result);
    }

    @Override
    public final void onValues(List list) {

    }

    /**
     * Does nothing until `registerReceiver` has stored a writer in `target`. Each event becomes a
     * breadcrumb string and is handed to the event log's worker, stamped with the milliseconds
     * elapsed since the session started.
     */
    @Override
    public final void onAnalyticsEvent(Bundle bundle, String name) {
        AnalyticsWriter analyticsWriter = (AnalyticsWriter) this.target;
        if (analyticsWriter != null) {
            try {
                String breadcrumb = "$A$:" + bundleToJson(bundle, name);
                AnalyticsSession session = analyticsWriter.session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                EventLog eventLog = session.eventLog;
                AnalyticsEvent event = new AnalyticsEvent(eventLog, elapsed, breadcrumb);
                eventLog.worker.submit(event);
            } catch (JSONException unused) {
                logging.Logger.INSTANCE.warn("Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Every code other than 2 is ignored. For code 2, the consumer receives the bundle's "events"
     * string, or null when the key is absent.
     */
    @Override
    public final void onMessage(int code, Bundle bundle) {
        if (code == 2) {
            Consumer consumer = (Consumer) this.target;
            String string = bundle.getString("events");
            consumer.accept(string);
        }
    }

    /**
     * When the behaviour may swipe-dismiss the view, it is moved one full width sideways and made
     * transparent before the listener is told. The offset is negative when the direction is 0 in a
     * right-to-left layout or 1 in a left-to-right one.
     */
    @Override
    public final boolean perform(View view) {
        // The returned flag tells the caller whether the dismissal ran. When it is false, the view
        // is left untouched.
        boolean canDismiss = ((SwipeDismissBehavior) this.target).canSwipeDismissView(view);
        if (canDismiss) {
            WeakHashMap viewMap = ChartController.viewMap;
            boolean rtl = false;
            // Layout direction 1 is `View.LAYOUT_DIRECTION_RTL`. Example: a 400-pixel view with
            // direction 1 in a left-to-right layout is shifted by -400.
            if (view.getLayoutDirection() == 1) {
                rtl = true;
            }
            int direction = SwipeDirections.of((SwipeDismissBehavior) this.target);
            int width = view.getWidth();
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            // The listener is optional; when absent, the view is still moved and hidden.
            SwipeDismissBehavior.OnDismissListener onTutorialShown = ((SwipeDismissBehavior) this.target).getListener();
            if (onTutorialShown != null) {
                onTutorialShown.onDismiss(view);
            }
        }
        return canDismiss;
    }

    /**
     * Replaces any earlier writer. From here on, `onAnalyticsEvent` forwards events to this one.
     */
    @Override
    public final void registerReceiver(AnalyticsWriter analyticsWriter) {
        this.target = analyticsWriter;
        logging.Logger.INSTANCE.debug("Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    /**
     * Every failure in the kind-2 branch yields an empty map rather than an exception, so callers
     * fall back to their defaults.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 2: {
                x4_2 loader = (x4_2) this.target;
                // When no client can be acquired, the method returns before the try block, so
                // `release()` is not needed.
                ContentProviderClient client = loader.a.acquireUnstableContentProviderClient(loader.b);
                if (client == null) {
                    Log.w("ConfigurationContentLdr",
                            "Unable to acquire ContentProviderClient, using default values");
                    return Collections.emptyMap();
                }
                // The cursor closes before the `finally` block releases the client, so it is never
                // read after its provider client is gone. The early returns inside still pass
                // through both.
                try (Cursor cursor = client.query(loader.b, x4_2.i, null, null, null)) {
                    if (cursor == null) {
                        Log.w("ConfigurationContentLdr",
                                "ContentProvider query returned null cursor, using default values");
                        return Collections.emptyMap();
                    }
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map map;
                    // Small results use `ArrayMap`. Larger ones use a `HashMap` with load factor
                    // 1, sized so that `count` entries fit without rehashing.
                    if (count <= 256) {
                        map = new ArrayMap(count);
                    } else {
                        map = new HashMap<>(count, 1.0F);
                    }
                    // Column 0 is the key and column 1 the value; a repeated key keeps the value
                    // from the later row.
                    while (cursor.moveToNext()) {
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    // If `moveToNext` stopped before reaching past the last row, the read was cut
                    // short, and the partial map is discarded.
                    if (!cursor.isAfterLast()) {
                        Log.w("ConfigurationContentLdr",
                                "Cursor read incomplete (ContentProvider dead?), using default values");
                        return Collections.emptyMap();
                    }
                    return map;
                } catch (RemoteException e) {
                    Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
                    return Collections.emptyMap();
                } finally {
                    client.release();
                }
            }
            // Any kind other than 2 lands here. `target` must be a `Provider`, and a null result
            // from it is turned into an exception instead of being returned.
            default: {
                AppUpdateManager manager = (AppUpdateManager) ((Provider) this.target).get();
                if (manager == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return manager;
            }
        }
    }

    /**
     * `target` must be a parameterized type whose first type argument is a concrete class. For
     * example, `EnumMap<Color, String>` yields `new EnumMap(Color.class)`. A raw `EnumMap`, or a
     * wildcard or type variable as the key, throws `JsonIOException`.
     */
    @Override
    public final Object createEnumMap() {
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return new EnumMap((Class) elementType);
            }
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
        throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
    }

    /**
     * Stops the session client first. It then releases the host's guard under its monitor, but
     * only if it is held, so it is not released twice. Only after that does it post an
     * `ActionRunnable` wrapping the callback to the host's handler, so the callback runs after
     * both steps.
     */
    @Override
    public final void handle(Callback callback) {
        ((Host) this.target).session.client.stop();
        Guard guard = ((Host) this.target).guard;
        synchronized (guard) {
            if (guard.held) {
                guard.release();
            }
        }
        ((Host) this.target).handler.post(new ActionRunnable(this, callback, 24));
    }

    /**
     * Listeners hear of an AUTO dismissal only while a message is showing and callbacks are set.
     * Hiding and clearing then happen in every case, and the clearing comes after the
     * notification, so callbacks still see the current message.
     */
    @Override
    public final void onFinish() {
        FiamHost FIAM_CONTROLLER = (FiamHost) this.target;
        FiamDisplay fiamDisplay = FIAM_CONTROLLER.display;
        if (fiamDisplay.currentMessage != null) {
            ActionHandler actionHandler = fiamDisplay.callbacks;
            if (actionHandler != null) {
                ((Dismissable) actionHandler).onDismissed(DismissType.AUTO);
            }
        }
        FiamHost FIAM_CONTROLLER2 = (FiamHost) this.target;
        FiamDisplay fiamDisplay2 = FIAM_CONTROLLER2.display;
        Activity activity = FIAM_CONTROLLER2.activity;
        fu0.s("Dismissing fiam");
        fiamDisplay2.hide(activity);
        fiamDisplay2.currentMessage = null;
        fiamDisplay2.callbacks = null;
    }

    public final void addEventListener(listeners.Listener listener) {
        m1_2 sdk = (m1_2) this.target;
        ArrayList arrayList = sdk.e;
        l1_2 wrapper;
        synchronized (arrayList) {
            // The duplicate check and the insertion share one lock on `sdk.e`. Two threads adding
            // the same listener therefore cannot both register it. A listener equal to an existing
            // pair's first element only logs a warning.
            for (int index = 0; index < sdk.e.size(); index++) {
                if (listener.equals(((Pair) sdk.e.get(index)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            // Each listener is stored paired with its `l1_2` wrapper, and that wrapper is what
            // gets registered.
            wrapper = new l1_2(listener);
            sdk.e.add(new Pair(listener, wrapper));
        }
        // Registration runs outside the lock. A direct registration on `sdk.i` that succeeds
        // returns here. If `sdk.i` is null or throws one of the listed exceptions, the method
        // continues to the `sdk.f` call.
        if (sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.f(new s1_2(sdk, wrapper, 2));
    }

    /**
     * Schedules an alarm-clock alarm at the time of the `Calendar` in `target`, with the same
     * pending intent as both the show intent and the operation.
     */
    public final void scheduleAlarmClock(AlarmManager alarmManager, PendingIntent pendingIntent) {
        android.app.AlarmManager.AlarmClockInfo alarmClockInfo;
        // On API 31 and above, the method returns without scheduling anything and without any
        // signal when exact alarms are not permitted.
        if (Build.VERSION.SDK_INT >= 31) {
            boolean canScheduleExactAlarms = alarmManager.canScheduleExactAlarms();
            if (!canScheduleExactAlarms) {
                return;
            }
            alarmClockInfo = new android.app.AlarmManager.AlarmClockInfo(((Calendar) this.target).getTimeInMillis(), pendingIntent);
        } else {
            alarmClockInfo = new android.app.AlarmManager.AlarmClockInfo(((Calendar) this.target).getTimeInMillis(), pendingIntent);
        }
        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);
    }

    /**
     * `OutputStream.write(int)` keeps only the low 8 bits, so callers such as `writeMessages` can
     * pass 128 to emit 0x80.
     */
    public final void writeRawByte(int value) throws IOException {
        ((OutputStream) this.target).write(value);
    }

    public final void writeRawBytes(byte[] bytes, int offset, int length) throws IOException {
        ((OutputStream) this.target).write(bytes, offset, length);
    }

    /**
     * Values 0–127 take one byte. Example: 300 becomes 0x82 (high bit plus a count of 2), then
     * 0x01 0x2C, three bytes in total, which agrees with `varintSize(300)`.
     */
    public final void writeUInt32(int value) throws IOException {
        if (value < 128) {
            writeRawByte(value);
            return;
        }
        // Long form: a count byte with the high bit set, then the value's bytes
        byte[] bytes = new byte[5];
        int start = 5;
        do {
            start--;
            bytes[start] = (byte) value;
            value >>>= 8;
        } while (value != 0);
        int countPosition = start - 1;
        bytes[countPosition] = (byte) ((5 - start) | 128);
        writeRawBytes(bytes, countPosition, 6 - start);
    }

    /**
     * Inserts a fixed 12-bit code from `target`'s root, most significant bit first: a 1 bit
     * follows `one` and a 0 bit follows `zero`. Missing inner nodes are created, and the supplied
     * leaf is placed at the twelfth level. Example: code 5 goes down `zero` nine times, then
     * `one`, `zero`, `one`.
     */
    public final void insertNode(int code, PngNode leaf) throws IOException {
        PngNode node = (PngNode) this.target;
        for (int depth = 0; depth < 12; depth++) {
            int shifted = code >> (11 - depth);
            boolean one = true;
            if ((shifted & 1) != 1) {
                one = false;
            }
            PngNode child = one ? node.one : node.zero;
            if (child == null) {
                if (depth == 11) {
                    child = leaf;
                } else {
                    child = new PngNode();
                }
                // Only the nodes created for code 0 are marked `allZero`; nodes that already exist
                // keep their flag.
                if (code == 0) {
                    child.allZero = true;
                }
                if (one) {
                    node.one = child;
                } else {
                    node.zero = child;
                }
            } else if (child.leaf) {
                // A leaf on the path means this code would extend a shorter code already in the
                // tree, which the tree cannot represent.
                throw new IOException("node is leaf, no other following");
            }
            node = child;
        }
    }

    /**
     * Like `insertNode`, but for a code of `length` bits. The node created for the last bit stores
     * `value` and becomes a leaf. Example: length 3 and code 6 follow `one`, `one`, `zero`. A
     * length of 0 inserts nothing.
     */
    public final void insertPath(int length, int code, int value) throws IOException {
        PngNode node = (PngNode) this.target;
        int depth = 0;
        while (depth < length) {
            int shifted = code >> ((length - 1) - depth);
            boolean one = true;
            if ((shifted & 1) != 1) {
                one = false;
            }
            PngNode child = one ? node.one : node.zero;
            if (child == null) {
                child = new PngNode();
                if (depth == length - 1) {
                    child.value = value;
                    child.leaf = true;
                }
                if (code == 0) {
                    child.allZero = true;
                }
                if (one) {
                    node.one = child;
                } else {
                    node.zero = child;
                }
            } else if (child.leaf) {
                throw new IOException("node is leaf, no other following");
            }
            depth++;
            node = child;
        }
    }

    /**
     * Each call creates a new wrapper over the same `target` stream; wrappers used together share
     * its position.
     */
    public BufferedWriter createBufferedOutput() {
        return new BufferedWriter((OutputStream) this.target);
    }

    public CodedWriter createOutput() {
        return new CodedWriter((OutputStream) this.target);
    }

    /**
     * Total size of a length-prefixed item: prefix bytes plus content, plus one more byte when
     * `flag` is set. Example: length 5 with the flag gives 1 + 5 + 1 = 7.
     */
    public static int sizeWithFlag(int length, boolean flag) {
        return varintSize(length) + (length + (flag ? 1 : 0));
    }

    /**
     * Produces an object with "name" and a "parameters" object that copies every bundle key.
     * `JSONObject.put` throws `JSONException` for values it cannot hold, such as non-finite
     * doubles.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        json.put("name", name);
        json.put("parameters", parameters);
        return json.toString();
    }

    /**
     * Predicts how many bytes `writeLengthPrefixedTag` writes. Numbers below 31 take 1. Otherwise
     * it is 1 byte plus one per 7-bit group: 31 gives 2 and 200 gives 3.
     */
    public static int lengthPrefixSize(int tagNumber) {
        if (tagNumber < 31) {
            return 1;
        }
        int size = 2;
        while (true) {
            tagNumber >>>= 7;
            if (tagNumber == 0) {
                return size;
            }
            size++;
        }
    }

    /**
     * Predicts how many bytes `writeUInt32` writes: 1 below 128, otherwise one count byte plus one
     * byte per 8 bits. For example, 255 gives 2 and 256 gives 3.
     */
    public static int varintSize(int value) {
        if (value < 128) {
            return 1;
        }
        int size = 2;
        while (true) {
            value >>>= 8;
            if (value == 0) {
                return size;
            }
            size++;
        }
    }

    /**
     * Kind-18 instance whose `target` is an empty root node, ready for `insertNode` and
     * `insertPath`.
     */
    public EventRouter() {
        this.kind = 18;
        this.target = new PngNode();
    }

    public EventRouter(Object obj) {
        this();
        this.kind = 18;
    }

    /**
     * Stops the alarm service and cancels the pending broadcast to `AlarmReceiver`. The
     * `PendingIntent` is rebuilt with request code 1 and the same intent, so it matches the one
     * used when scheduling, and both the alarm and the intent are cancelled.
     */
    public static void cancelReminderAlarm(Context context, int mode) {
        context.stopService(new Intent(context, AlarmService.class));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent intent = new Intent(context, AlarmReceiver.class);
        int flags = PendingIntentFlags.pendingIntentFlags;
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, intent, PendingIntentFlags.pendingIntentFlags);
        alarmManager.cancel(broadcast);
        broadcast.cancel();
        MultiHelper multiHelper = new MultiHelper(context);
        // Mode 1 clears only the snooze flag, and mode 0 clears both flags. Any other mode cancels
        // the alarm but leaves the stored flags unchanged.
        if (mode == 1) {
            multiHelper.setSnoozeAlarmSet(false);
        }
        if (mode == 0) {
            multiHelper.setAlarmSet(false);
            multiHelper.setSnoozeAlarmSet(false);
        }
    }
}
