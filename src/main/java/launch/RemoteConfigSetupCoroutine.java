/*
 * Runs as a coroutine body that prepares Firebase Remote Config for the launch screen. It sets a
 * minimum fetch interval and reads in-app defaults from an XML resource into a string map, then
 * registers that map. It applies the config to the activity at once, then starts a fetch whose
 * completion listener applies it again. j and k follow the usual coroutine shape: k makes a fresh
 * instance per run and j drives p with Unit.
 */
package launch;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import app.util.o_2;

import common.AppUtils;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.nq1;
import com.google.android.gms.internal.ads.ys0;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import app.heartrate.tutorial.n_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import qn.p_2;

import wd.j_2;

import y9.u_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RemoteConfigSetupCoroutine extends mn.h_2 implements p_2<Object, Object, Object>
{
    public final LaunchActivity activity;
    
    public RemoteConfigSetupCoroutine(final LaunchActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }
    
    @Override
    public final Object j(final Object o, final Object o2) {
        // Each invocation runs on a new instance made by k, so nothing carries over between runs;
        // p always finishes with Unit.
        final RemoteConfigSetupCoroutine coroutine = (RemoteConfigSetupCoroutine)this.k((CoroutineScope)o, (Continuation)o2);
        final kotlin.Unit instance = Unit.INSTANCE;
        coroutine.p(instance);
        return instance;
    }
    
    @Override
    public final Continuation k(final Object o, final Continuation continuation) {
        return new RemoteConfigSetupCoroutine(this.activity, continuation);
    }
    
    @Override
    public final Object p(final Object o) {
        final cc.h_2 instance = cc.h_2.INSTANCE;
        // Rethrows if the coroutine resumed with a failure, before any config work is done.
        ResultKt.throwOnFailure(o);
        final vd.b_2 remoteConfig = ((vd.i_2)ub.g_2.c().b(vd.i_2.class)).a();
        AppUtils.checkNotNullMessage(remoteConfig, "getInstance()");
        // Minimum fetch interval of one hour
        final o_2 settingsBuilder = new o_2(5);
        settingsBuilder.c = 3600L;
        final o_2 settings = new o_2(settingsBuilder, 0);
        final y3.f_2 settingsTask = new y3.f_2(remoteConfig, 6, settings);
        // The same executor runs the settings task here and the vd.a_2 step at the end of the
        // fetch chain.
        final Executor executor = remoteConfig.c;
        ys0.k(settingsTask, executor);
        final Context context = remoteConfig.a;
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        try {
            final Resources resources = context.getResources();
            // With no resources the map stays empty, and the empty defaults are still registered
            // below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            }
            else {
                final XmlPullParser xml = resources.getXml(R.xml.filebase_default_config);
                // The loop compares raw XmlPullParser event codes: 1 END_DOCUMENT, 2 START_TAG, 3
                // END_TAG, 4 TEXT.
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    }
                    else if (eventType == 3) {
                        // Closing an entry stores the pair only when both key and value text were
                        // seen, then resets both, so one entry's parts never carry into the next.
                        // A repeated key overwrites the earlier value in the HashMap.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                hashMap.put(key, value);
                            }
                            else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag name on every end tag keeps whitespace text between
                        // tags from being taken as a key or value.
                        tagName = null;
                    }
                    else if (eventType == 4 && tagName != null) {
                        // The hash test only narrows the choice and the equals calls decide. The
                        // result is 0 for key, 1 for value, and -1 for any other tag, which is
                        // logged and skipped.
                        final int hashCode = tagName.hashCode();
                        int tagIndex;
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                            else {
                                tagIndex = -1;
                            }
                        }
                        else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        else {
                            tagIndex = -1;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                            else {
                                value = xml.getText();
                            }
                        }
                        else {
                            key = xml.getText();
                        }
                    }
                }
            }
        }
        catch (XmlPullParserException | IOException ex) {
            // A parse error keeps the pairs read before it, and those are still registered below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }
        try {
            final nq1 defaultsBuilder = wd.e_2.c();
            // The string map becomes the JSON defaults object handed to remoteConfig.f.
            defaultsBuilder.b = new JSONObject(hashMap);
            final wd.e_2 defaults = defaultsBuilder.a();
            remoteConfig.f.e(defaults).j(instance, new n_2(24));
        }
        catch (JSONException ex3) {
            // If the map cannot become JSON, the exception skips the e call, so no defaults are
            // registered, and the error is logged.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex3);
            ys0.J(null);
        }
        final LaunchActivity activity = this.activity;
        // Applied before the fetch starts, so the activity does not wait on the network;
        // RemoteConfigFetchListener applies the config again when the fetch task ends.
        LaunchActivity.applyRemoteConfig(activity, remoteConfig);
        final wd.g_2 fetchHandler = remoteConfig.g;
        final j_2 metadata = fetchHandler.g;
        metadata.getClass();
        final long i = wd.g_2.i;
        // An interval stored in the metadata wins; wd.g_2.i is used only when none is stored.
        final long long1 = metadata.a.getLong("minimum_fetch_interval_in_seconds", i);
        // Copies the custom headers, so adding the fetch-type header leaves fetchHandler.h
        // unchanged.
        final HashMap<String, String> hashMap2 = new HashMap<String, String>(fetchHandler.h);
        hashMap2.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        final fa.h_2 activatedTask = fetchHandler.e.b();
        final w7.h_2 fetchContinuation = new w7.h_2(fetchHandler, long1, hashMap2);
        // The steps run in order: e with fetchContinuation on fetchHandler.c, then two j steps,
        // the last of them on the config executor.
        final fa.o_2 fetchTask = activatedTask.e(fetchHandler.c, fetchContinuation).j(instance, new n_2(25)).j(executor, new vd.a_2(remoteConfig));
        final RemoteConfigFetchListener fetchListener = new RemoteConfigFetchListener(activity, remoteConfig);
        final u_2 mainExecutor = fa.j_2.a;
        // The listener is wrapped with fa.j_2.a as its executor before it is attached to the task.
        final fa.m_2 completeListener = new fa.m_2(mainExecutor, fetchListener);
        fetchTask.b.q0(completeListener);
        fetchTask.o();
        return Unit.INSTANCE;
    }
}
