/*
 * Routes many unrelated callbacks through one class. Each interface method casts target to the
 * type its caseId implies and acts on it, so caseId and target must agree for every method that
 * will be called. Progress reaches e, which rewrites the measure screen's texts. Picker changes
 * pass through onValueChange to d, which looks up a heart-rate range and informs the fragment's
 * listener. Ad callbacks report revenue to Adjust or refill native-ad loaders, and billing
 * callbacks launch main-dispatcher coroutines. The rest handle camera images, in-app messaging,
 * activity results, ad initialisation and tab titles. The two final fields are the only state.
 */
package app.core.callbacks;

import a0.q0_2;
import a0.r0_2;

import ae.k0_2;
import ae.l0_2;

import admob.MobileAdsInitializer;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import app.billing.PatternBillingCoroutine;
import app.billing.BillingClientManager;
import app.billing.AcknowledgeListener;
import app.billing.OnPurchasesUpdatedCoroutine;
import billingclient.BillingResponse;
import app.billing.QueryResultCallback;

import c8.r_2;

import app.heartrate2.HeartRateRepository;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.dl_2;
import com.google.android.gms.internal.ads.eq_2;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.ss;
import com.google.android.material.tabs.TabLayout;
import com.google.android.gms.internal.ads.ys0;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.common.services.ServiceImport;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;

import ads.OnConsentGatheringCompleteListener;

import app.binding.PickerDialogBinding;
import databinding.FragmentMeasureBinding;
import app.binding.PickerPanelBinding;

import j8.t2_2;
import j8.u1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.heartrate.tutorial.t0_2;
import app.heartrate.tutorial.u0_2;

import mediation.MediationInitializer;

import app.stress.model.HeartRecord;
import app.stress.model.HeartMeasurement;

import ads.template.NativeAdPool;
import ads.template.NativeAdPreloader;
import nativeads.PaidEventReporter;

import app.dialog.AgeGenderDialog;

import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;

import app.tasks.n0_2;
import app.tasks.o0_2;
import app.tasks.q2_2;
import app.tasks.x_2;

import heartrate.ui2.HeartRateInputFragment;
import heartrate.ui2.MeasureHeartRateFragment;
import heartrate.ui2.CameraPermissionJob;
import heartrate.ui2.OnRangeSelectedListener;
import heartrate.ui2.RestingRateListener;
import heartrate.ui2.HeartRateFragment;
import heartrate.ui2.PickerDialogLauncher;
import heartrate.ui2.RestingRateDialogFragment;

import bmi.BmiInfo;

import app.heartrate.NaohSheetCoroutine;
import app.heartrate.CameraPermissionCoroutine;

import utils.ToastUtils;

import y.a1_2;
import y.s0_2;
import y.u_2;
import androidx.camera.core.ImageProxy;

import zc.t_2;
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayoutMediator;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodsugarpro.bloodpressure.TrackerBloodPressureActivity;
import app.dialog.HeartRateInfoDialog;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

// Shared callback implementation; caseId selects which behaviour runs for the wrapped target.
public final class CallbackDispatcher implements fa.g_2, CircularProgressIndicator.OnProgressChangeListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, mb.b_2, c8.n_2, c8.o_2, s8.b_2,
        wg.c_2, x3.d_2, d0.a_2, q0_2, pm.b_2, NumberPicker.OnValueChangeListener {
    /**
     * Selects the branch in each method; every method checks its own set of values, and any value
     * it does not list falls to its default branch.
     */
    public final int caseId;
    /**
     * The object each branch casts to its expected type; if the type does not match, the cast
     * throws ClassCastException when the callback fires, not at construction.
     */
    public final Object target;

    public CallbackDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void e(double progress, double total) {
        MeasureHeartRateFragment fragment = (MeasureHeartRateFragment) target;
        double ratio = progress * 1.0F / total;
        // Ratios above 0.99 leave the screen unchanged, so this method never shows 100%. With
        // total 0, a positive progress gives Infinity and is skipped, while 0/0 gives NaN, which
        // fails the comparison and is shown as 0%.
        if (!(ratio > 0.9900000095367432)) {
            // The cast truncates toward zero: progress 45.9 of total 100 gives ratio 0.459 and
            // percent 45.
            int percent = (int) (ratio * 100);
            // Any exception from the binding or string lookups is printed and swallowed, so that
            // one update is skipped.
            try {
                int statusRes;
                // Percent picks the texts: 0 shows detecting and ready, 1 to 20 the first capture
                // hint, 21 to 80 the second, and 81 to 99 the third, each non-zero band with the
                // measuring status.
                if (percent == 0) {
                    ((FragmentMeasureBinding) fragment.getBinding()).tvGuidance.setText(fragment.getString(R.string.label_str68_foc_status_detecting));
                    statusRes = R.string.label_str68_ready;
                } else {
                    TextView guidanceView;
                    String guidance;
                    if (percent <= 20) {
                        guidanceView = ((FragmentMeasureBinding) fragment.getBinding()).tvGuidance;
                        guidance = fragment.getString(R.string.label_str68_foc_guidance_capture_progress_1);
                    } else if (percent <= 80) {
                        guidanceView = ((FragmentMeasureBinding) fragment.getBinding()).tvGuidance;
                        guidance = fragment.getString(R.string.label_str68_foc_guidance_capture_progress_2);
                    } else {
                        guidanceView = ((FragmentMeasureBinding) fragment.getBinding()).tvGuidance;
                        guidance = fragment.getString(R.string.label_str68_foc_guidance_capture_progress_3);
                    }
                    guidanceView.setText(guidance);
                    statusRes = R.string.label_str68_measuring;
                }
                ((FragmentMeasureBinding) fragment.getBinding()).tvProgress.setText(percent + "%");
                ((FragmentMeasureBinding) fragment.getBinding()).tvStatus.setText(fragment.getString(statusRes));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Case 22 only records the index on PickerDialog. Case 24 expects ColorOptionsFragment, and
     * every other caseId expects StyleOptionsFragment.
     */
    // The pickers' value listener (onValueChange below) hands on the new value.
    public void d(int position) {
        // The switch decides both the target type and the lookup: 22 stores the position, 24 looks
        // up a zone by age and gender, and any other value looks up a range by age alone.
        switch (caseId) {
            case 22: {
                AgeGenderDialog dialog = (AgeGenderDialog) target;
                // The raw picker position is stored as the age, with no lookup and no listener
                // call.
                dialog.age = position;
                return;
            }
            case 24: {
                HeartRateInputFragment fragment = (HeartRateInputFragment) target;
                SharedPrefs sharePref = fragment.sharePref;
                // BMI info is re-read from the shared prefs on every change and cached on the
                // fragment, so the zone reflects the age and gender saved at that moment.
                fragment.bmiInfo = ((SharedPrefStore) sharePref).getInfoBmi();
                HeartRecord option = HeartRateRepository.findAgeZone(fragment.getBmiInfo().age, fragment.getBmiInfo().gender, position);
                // A null result, for a position with no matching zone, leaves the picker colour
                // unchanged and notifies nobody.
                if (option != null) {
                    ((PickerDialogBinding) fragment.getBinding()).numberPicker.setSelectedTextColor(ContextCompat.getColor(fragment.requireContext(), option.heartState.colorRes));
                    OnRangeSelectedListener listener = fragment.listener;
                    // The listener is optional; without one, only the picker colour changes.
                    if (listener != null) {
                        listener.onRangeSelected(option, position);
                    }
                }
                return;
            }
            default: {
                RestingRateDialogFragment fragment = (RestingRateDialogFragment) target;
                SharedPrefs sharePref = fragment.prefs;
                // Same flow as case 24, but the lookup uses age only and the colour comes from
                // textColorRes rather than colorRes.
                BmiInfo settings = fragment.bmiInfo = ((SharedPrefStore) sharePref).getInfoBmi();
                HeartMeasurement option = HeartRateRepository.findTypeRange(settings.age, position);
                if (option != null) {
                    ((PickerPanelBinding) fragment.getBinding()).numberPicker.setSelectedTextColor(ContextCompat.getColor(fragment.requireContext(), option.heartState.textColorRes));
                    RestingRateListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onRestingRateChanged(option, position);
                    }
                }
                return;
            }
        }
    }

    // Reports the paid event of a loaded ad to Adjust as ad revenue.
    @Override
    public void a(c8.h_2 adValue) {
        // Both start null. Case 14 keeps adapterInfo null when the view has no response info. The
        // other cases keep responseSource null when the remote call throws or, in the default
        // case, when there is no ad interface.
        c8.j_2 adapterInfo = null;
        u1_2 responseSource = null;
        switch (caseId) {
            case 13: {
                be_2 ad = (be_2) target;
                try {
                    // A RemoteException is logged and not rethrown, leaving responseSource null
                    // for the r_2 built next.
                    responseSource = ad.a.d();
                } catch (RemoteException e) {
                    n8.h_2.i("#007 Could not call remote method.", e);
                }
                c8.j_2 loadedAdapter = new r_2(responseSource).c;
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                // The paid amount b is divided by one million, so 1,250,000 becomes 1.25, and d is
                // passed as the currency.
                revenue.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
                // The network name is added only when an adapter is known; otherwise the revenue
                // is tracked without one.
                if (loadedAdapter != null) {
                    revenue.setAdRevenueNetwork(loadedAdapter.a.e);
                }
                Adjust.trackAdRevenue(revenue);
                return;
            }
            case 14: {
                // This target exposes its response info directly, and that info can be null, so no
                // remote call or try is needed here.
                c8.k_2 adView = (c8.i_2) target;
                r_2 responseInfo = adView.getResponseInfo();
                if (responseInfo != null) {
                    adapterInfo = responseInfo.c;
                }
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
                if (adapterInfo != null) {
                    revenue.setAdRevenueNetwork(adapterInfo.a.e);
                }
                Adjust.trackAdRevenue(revenue);
                return;
            }
            default: {
                ht ad = (ht) target;
                try {
                    ss adInterface = ad.a;
                    // ad.a can be null, in which case no remote call is made.
                    if (adInterface != null) {
                        responseSource = adInterface.i();
                    }
                } catch (RemoteException e) {
                    n8.h_2.i("#007 Could not call remote method.", e);
                }
                c8.j_2 loadedAdapter = new r_2(responseSource).c;
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
                if (loadedAdapter != null) {
                    revenue.setAdRevenueNetwork(loadedAdapter.a.e);
                }
                Adjust.trackAdRevenue(revenue);
                return;
            }
        }
    }

    @Override
    public void j(eq_2 nativeAd) {
        // The ad's internal interface is read before the switch and is used only to register the
        // paid-event listener.
        dl_2 adInterface = nativeAd.a;
        // Both branches follow the same steps. Only the reporter's second argument differs: 0 for
        // NativeAdPreloader, 1 for NativeAdPool.
        switch (caseId) {
            case 17: {
                NativeAdPreloader loader = (NativeAdPreloader) target;
                // A successful load resets the back-off: retryDelay returns to the minimum time
                // gap from prefs, and the failure count and last load time are cleared.
                loader.retryDelay = ((SharedPrefStore) loader.getSettings()).getMinTimeGapKey();
                loader.consecutiveFailures = 0;
                loader.lastLoadTime = 0L;
                // loadAttempts counts ads added. loadingState becomes TRUE only when it equals
                // pendingCount: with pendingCount 3, that happens on the third success, and being
                // an equality test, a fourth success does not set it again.
                loader.loadAttempts++;
                loader.nativeAds.add(nativeAd);
                if (loader.pendingCount == loader.loadAttempts) {
                    loader.loadingState.setValue(Boolean.TRUE);
                }
                PaidEventReporter reporter = new PaidEventReporter(nativeAd, 0);
                try {
                    // If registration fails, the error is only logged; the ad is already in
                    // nativeAds and stays there.
                    adInterface.N1(new t2_2(reporter));
                } catch (RemoteException e) {
                    n8.h_2.e("Failed to setOnPaidEventListener", e);
                }
                return;
            }
            default: {
                NativeAdPool loader = (NativeAdPool) target;
                loader.retryDelay = ((SharedPrefStore) loader.getSettings()).getMinTimeGapKey();
                loader.consecutiveFailures = 0;
                loader.lastLoadTime = 0L;
                loader.loadAttempts++;
                loader.nativeAds.add(nativeAd);
                if (loader.pendingCount == loader.loadAttempts) {
                    loader.loadingState.setValue(Boolean.TRUE);
                }
                PaidEventReporter reporter = new PaidEventReporter(nativeAd, 1);
                try {
                    adInterface.N1(new t2_2(reporter));
                } catch (RemoteException e) {
                    n8.h_2.e("Failed to setOnPaidEventListener", e);
                }
                return;
            }
        }
    }

    @Override
    public fa.o_2 i(Object value) {
        wd.f_2 registrar = (wd.f_2) target;
        // The passed value is ignored; the result depends only on the registrar held in target.
        return ys0.J(registrar);
    }

    /**
     * Nothing but the launch runs on the calling thread; the handling moves into a coroutine on a
     * scope built on Dispatchers.getMain().
     */
    public void l(m4.f_2 billingResult, List purchases) {
        BillingClientManager dataSource = (BillingClientManager) target;
        // The result and purchases are passed unchanged to OnPurchasesUpdatedCoroutine together with this
        // data source.
        m6.b_2.m(i0_2.a(Dispatchers.getMain()), null, new OnPurchasesUpdatedCoroutine(dataSource, billingResult, purchases, null), 3);
    }

    @Override
    public rb.k_2 apply(Object value) {
        switch (caseId) {
            default: {
                // The default branch ignores the input and returns the target's j field.
                u_2 cameraX = (u_2) target;
                return cameraX.j;
            }
            case 1: {
                r.i0_2 predicate = new r.i0_2(3);
                long timeout = o0_2.a;
                new n0_2(timeout, predicate);
                throw null;
            }
            case 0: {
                Boolean enabled = (Boolean) value;
                // Null and FALSE both take this early return with d0.f_2.d(null); only TRUE
                // continues.
                if (!Boolean.TRUE.equals(enabled)) {
                    return d0.f_2.d(null);
                }
                r.i0_2 predicate = new r.i0_2(1);
                new n0_2(0L, predicate);
                throw null;
            }
        }
    }

    public void k(m4.f_2 billingResult, ArrayList productDetails) {
        // Only productDetails is forwarded and the billing result is not read. The listener must
        // be a QueryResultCallback, or the cast fails.
        QueryResultCallback listener = (QueryResultCallback) target;
        listener.onQueryResult(productDetails);
    }

    public Object encodeSessionEvent(Object value) {
        k0_2 sessionEvent = (k0_2) value;
        // The event is serialized to a string by l0_2.b.f and logged under the EventGDTLogger tag.
        // It is then turned into bytes with the charset held in yn.a_2.a.
        String encoded = l0_2.b.f(sessionEvent);
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        byte[] bytes = encoded.getBytes(yn.a_2.a);
        return bytes;
    }

    public void h(m4.f_2 billingResult) {
        AcknowledgeListener manager = (AcknowledgeListener) target;
        // Records which thread delivered the acknowledgement; the coroutine below runs on a
        // main-dispatcher scope whatever that thread is.
        Log.d("log_billing123", "acknowledgePurchaseParams thread: " + Thread.currentThread());
        // The acknowledgement result goes to PatternBillingCoroutine, launched the same way as
        // purchase updates.
        m6.b_2.m(i0_2.a(Dispatchers.getMain()), null, new PatternBillingCoroutine(manager, billingResult, null), 3);
    }

    /**
     * The consume step of AcknowledgePurchaseCoroutine reports its result here; every result the
     * billing client makes is an m4.f_2.
     */
    public void acknowledgePurchase(BillingResponse billingResult) {
        // Hands the result to h, so acknowledgements from this entry point take the same
        // log-and-launch path. The cast throws ClassCastException for any other BillingResponse
        // type.
        h((m4.f_2) billingResult);
    }

    @Override
    public void b(r0_2 imageReader) {
        // The outer catch passes every Throwable on through rethrowUnchecked. That lets the cases
        // below call methods that declare checked exceptions without this override declaring them.
        try {
            switch (caseId) {
                case 1: {
                    a1_2 reader = (a1_2) target;
                    // The counter c is incremented while holding the lock on reader.a, and d is
                    // called only after the lock is released.
                    synchronized (reader.a) {
                        reader.c++;
                    }
                    reader.d(imageReader);
                    return;
                }
                case 0: {
                    q2_2 zslControl = (q2_2) target;
                    try {
                        // f() may return null when no image is ready; an IllegalStateException
                        // from it is logged and the callback ends.
                        ImageProxy image = imageReader.f();
                        if (image != null) {
                            zslControl.b.f(image);
                        }
                    } catch (IllegalStateException e) {
                        n4.a_2.c("ZslControlImpl",
                                "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    }
                    return;
                }
                default: {
                    z.i_2 captureNode = (z.i_2) target;
                    try {
                        AutoCloseable image = imageReader.f();
                        // All three outcomes (an image, no image, or an exception) run b0.p_2.l()
                        // and r0_2.s(captureNode.b); only an actual image is logged and closed.
                        if (image != null) {
                            b0.p_2.l();
                            com.google.android.gms.internal.measurement.r0_2.s(captureNode.b);
                            n4.a_2.b("CaptureNode",
                                    "Discarding ImageProxy which was inadvertently acquired: " + image);
                            // Closing releases the image that was acquired here, so it is not left
                            // held.
                            image.close();
                        } else {
                            new s0_2("Failed to acquire latest image", null);
                            b0.p_2.l();
                            com.google.android.gms.internal.measurement.r0_2.s(captureNode.b);
                        }
                    } catch (IllegalStateException e) {
                        new s0_2("Failed to acquire latest image", e);
                        b0.p_2.l();
                        com.google.android.gms.internal.measurement.r0_2.s(captureNode.b);
                    }
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public void accept(Object value) {
        switch (caseId) {
            default: {
                le.c_2 message = (le.c_2) target;
                Boolean impressed = (Boolean) value;
                String text;
                // The kind returned by u() chooses the wording: 1 logs a campaign id, 2 an
                // experiment id, and any other kind returns without logging.
                if (x_2.a(message.u(), 1)) {
                    text = String.format("Already impressed campaign %s ? : %s", message.x().s(), impressed);
                } else {
                    if (!x_2.a(message.u(), 2)) {
                        return;
                    }
                    text = String.format("Already impressed experiment %s ? : %s", message.s().s(), impressed);
                }
                ys0.f0(text);
                return;
            }
            case 3: {
                u0_2 testDeviceHelper = (u0_2) target;
                me.j_2 response = (me.j_2) value;
                // Once the device is marked as a test device, later responses change nothing.
                if (!testDeviceHelper.b) {
                    boolean freshInstall = testDeviceHelper.c;
                    t0_2 preferences = testDeviceHelper.a;
                    // While the fresh-install flag is set, each response increments d, and the
                    // fifth clears the flag both in memory and in the stored fresh_install
                    // preference. Because of short-circuiting, d stops counting once the flag is
                    // false.
                    if (freshInstall && ++testDeviceHelper.d >= 5) {
                        testDeviceHelper.c = false;
                        preferences.a("fresh_install", false);
                    }
                    Iterator iterator = response.s().iterator();
                    // Scans for the first message whose t() is true; if none is found, the method
                    // returns without marking the device.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                    } while (!((le.c_2) iterator.next()).t());
                    testDeviceHelper.b = true;
                    // The test-device state is saved both in memory and in preferences.
                    preferences.a("test_device", true);
                    ys0.f0("Setting this device as a test device");
                }
                return;
            }
            case 2: {
                jd.b_2 triggerManager = (jd.b_2) target;
                me.j_2 response = (me.j_2) value;
                // A HashSet collects event names across every trigger of every message, so a name
                // used by several triggers appears once; empty names are skipped.
                HashSet eventNames = new HashSet<>();
                Iterator iterator = response.s().iterator();
                while (iterator.hasNext()) {
                    for (zc.k_2 trigger : (Iterable<zc.k_2>) ((le.c_2) iterator.next()).w()) {
                        if (!TextUtils.isEmpty(trigger.q().r())) {
                            eventNames.add(trigger.q().r());
                        }
                    }
                }
                if (eventNames.size() > 50) {
                    ys0.f0("Too many contextual triggers defined - limiting to 50");
                }
                ys0.e0("Updating contextual triggers for the following analytics events: " + eventNames);
                triggerManager.c.a(eventNames);
                return;
            }
            case 1: {
                ((fa.i_2) target).b(value);
                return;
            }
            case 0: {
                t_2 owner = (t_2) target;
                nd.p_2 messageEvent = (nd.p_2) value;
                FirebaseInAppMessagingDisplay display = owner.c;
                // With no display set, the message event is dropped.
                if (display != null) {
                    nd.j_2 message = messageEvent.a;
                    String triggeringEvent = messageEvent.b;
                    jd.k_2 dependencies;
                    // The display receives the message with an r2.a_2 built from the eight fields
                    // of owner.a plus the message and its triggering event.
                    display.displayMessage(message,
                            new r2.a_2((dependencies = owner.a).a, dependencies.b, dependencies.c, dependencies.d,
                                    dependencies.e, dependencies.f, dependencies.g, dependencies.h, message, triggeringEvent));
                }
                return;
            }
        }
    }

    @Override
    public void c(forms.ConsentFormError formError) {
        // formError is not read: the listener is told consent is ready whether or not gathering
        // produced an error.
        OnConsentGatheringCompleteListener listener = (OnConsentGatheringCompleteListener) target;
        listener.onConsentReady();
    }

    @Override
    public void onActivityResult(Object value) {
        // Only case 7 uses handled, where it records that the result carried an Intent.
        kotlin.Unit handled = null;
        switch (caseId) {
            default: {
                HeartRateFragment fragment = (HeartRateFragment) target;
                Boolean state = (Boolean) value;
                // The Boolean result picks which coroutine runs, and launchWhenStarted holds it
                // until the lifecycle is at least STARTED. A null result would throw when unboxed.
                if (state) {
                    LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new PickerDialogLauncher(fragment, null));
                } else {
                    LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new CameraPermissionJob(fragment, null));
                }
                return;
            }
            case 20: {
                HeartRateActivity activity = (HeartRateActivity) target;
                Boolean state = (Boolean) value;
                // Same choice as the default case, using the activity's own coroutines.
                if (state) {
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new NaohSheetCoroutine(activity, null));
                } else {
                    LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new CameraPermissionCoroutine(activity, null));
                }
                return;
            }
            case 7: {
                MainActivity activity = (MainActivity) target;
                ActivityResult result = (ActivityResult) value;
                // -1 is Activity.RESULT_OK; any other result code, such as a cancel, ends with no
                // toast.
                if (result.getResultCode() == -1) {
                    Intent resultData = result.getData();
                    if (resultData != null) {
                        Uri data = resultData.getData();
                        if (data != null) {
                            // The picked Uri goes to ServiceImport. The success toast only means
                            // the service start did not throw; if it did, the exception's message
                            // is shown instead.
                            try {
                                Intent intent = new Intent(activity, ServiceImport.class);
                                intent.setData(data);
                                activity.startService(intent);
                                ToastUtils.showToast(activity, R.string.label_str68_successfully);
                            } catch (Exception e) {
                                ToastUtils.showMessage(activity, String.valueOf(e.getMessage()));
                            }
                        } else {
                            // An Intent without a data Uri shows the import error here. handled is
                            // still set, so the check below does not show the error a second time.
                            ToastUtils.showToast(activity, R.string.label_str68_error_import);
                        }
                        handled = Unit.INSTANCE;
                    }
                    // handled is still null here only when the result had no Intent at all.
                    if (handled == null) {
                        ToastUtils.showToast(activity, R.string.label_str68_error_import);
                    }
                }
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, is thrown unchanged. The RuntimeException return
        // type only lets callers write throw; no value is ever returned.
        throw (T) thrown;
    }

    @Override
    public void f(Object status) {
        switch (caseId) {
            default: {
                MediationInitializer initializer = (MediationInitializer) target;
                // The default case only records that initialisation finished; the status value is
                // ignored.
                initializer.initialized = true;
                return;
            }
            case 15: {
                MobileAdsInitializer initializer = (MobileAdsInitializer) target;
                // Case 15 keeps the status object itself on the initializer.
                initializer.initializationStatus = status;
                return;
            }
        }
    }

    /**
     * Tab titles for the pagers that attach their tabs through this dispatcher: case 8 takes them
     * from TrackerBloodPressureActivity's items (tracker, history), case 23 from
     * HeartRateInfoDialog's labels (resting, exercise).
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (caseId) {
            case 8: {
                TrackerBloodPressureActivity activity = (TrackerBloodPressureActivity) target;
                // position indexes items directly, so the list needs an entry for every tab or get
                // throws IndexOutOfBoundsException, and each entry must be a CharSequence.
                tab.setText((CharSequence) activity.items.get(position));
                return;
            }
            default: {
                HeartRateInfoDialog dialog = (HeartRateInfoDialog) target;
                tab.setText((CharSequence) dialog.labels.get(position));
                return;
            }
        }
    }

    // The pickers (cases 22, 24, 25) report the value they now show.
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // oldVal is unused; only the new value reaches d, which picks its branch by caseId.
        d(newVal);
    }
}
