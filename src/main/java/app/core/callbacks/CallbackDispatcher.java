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

import ao.z_2;

import billing.AcknowledgeResultTask;
import billing.BillingDataSource;
import billing.BillingManager;
import billing.PurchasesUpdatedTask;
import billing.QueryProductsCallback;
import billing.QueryProductsListener;

import c8.r_2;

import catalog.ColorCatalog;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.dl_2;
import com.google.android.gms.internal.ads.eq_2;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.uk0;
import com.google.android.gms.internal.ads.ys0;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.torvozo.bloodsugarpro.MainActivity;
import com.torvozo.bloodsugarpro.common.services.ServiceImport;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;

import consent.ConsentGatheringListener;

import databinding.FragmentColorOptionsBinding;
import databinding.FragmentMeasureBinding;
import databinding.FragmentStyleOptionsBinding;

import j8.t2_2;
import j8.u1_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.heartrate.tutorial.t0_2;
import app.heartrate.tutorial.u0_2;

import mediation.MediationInitializer;

import models.ColorOption;
import models.StyleOption;

import nativeads.NativeAdLoader;
import ads.template.NativeAdPreloader;
import nativeads.PaidEventReporter;

import pickers.PickerDialog;

import prefs.SharePref;
import prefs.SharePrefImpl;

import app.tasks.n0_2;
import app.tasks.o0_2;
import app.tasks.q2_2;
import app.tasks.x_2;

import screens.ColorOptionsFragment;
import screens.MeasureFragment;
import screens.OfflineStateTask;
import screens.OnColorSelectedListener;
import screens.OnStyleSelectedListener;
import screens.OnlineFragment;
import screens.OnlineStateTask;
import screens.StyleOptionsFragment;

import settings.AppSettings;

import tasks.ActiveStateTask;
import tasks.InactiveStateTask;

import utils.ToastUtils;

import y.a1_2;
import y.s0_2;
import y.u_2;
import y.w0_2;

import zc.t_2;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Shared callback implementation; caseId selects which behaviour runs for the wrapped target.
public final class CallbackDispatcher implements fa.g_2, o7.d_2, ActivityResultCallback, eb.k_2, mb.b_2, c8.n_2, c8.o_2, s8.b_2,
        wg.c_2, x3.d_2, d0.a_2, q0_2, pm.b_2 {
    /**
     * Fixed at construction. Each method switches on it and casts target to the type that case
     * expects, so a mismatched caseId and target fail with ClassCastException at the first
     * callback.
     */
    public final int caseId;
    public final Object target;

    public CallbackDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Progress for MeasureFragment whatever the caseId. Example: 45 of 100 shows 45%, the middle
     * guidance text and the measuring status; 0 shows detecting and ready. A ratio above about
     * 0.99 leaves the last shown text in place.
     */
    @Override
    public void e(double progress, double total) {
        MeasureFragment fragment = (MeasureFragment) target;
        double ratio = progress * 1.0F / total;
        if (!(ratio > 0.9900000095367432)) {
            // Truncates toward zero: 0.009 gives 0 and still shows detecting. Bands are 1 to 20,
            // 21 to 80, and 81 upward.
            int percent = (int) (ratio * 100);
            // Any exception while updating the views is printed and not rethrown.
            try {
                int statusRes;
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
    @Override
    public void d(int position) {
        switch (caseId) {
            case 22: {
                PickerDialog dialog = (PickerDialog) target;
                dialog.selectedIndex = position;
                return;
            }
            case 24: {
                ColorOptionsFragment fragment = (ColorOptionsFragment) target;
                SharePref sharePref = fragment.sharePref;
                // The fragment's cached settings are refreshed from preferences on every
                // selection, before the option lookup.
                fragment.appSettings = ((SharePrefImpl) sharePref).getAppSettings();
                ColorOption option = ColorCatalog.findColorOption(fragment.getSelection().group, fragment.getSelection().variant, position);
                // A position with no matching option gives null. Nothing changes and the listener
                // is not called.
                if (option != null) {
                    ((FragmentColorOptionsBinding) fragment.getBinding()).selector.setSelectedTextColor(d1.b_2.a(fragment.requireContext(), option.palette.textColor));
                    OnColorSelectedListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onColorSelected(option, position);
                    }
                }
                return;
            }
            default: {
                StyleOptionsFragment fragment = (StyleOptionsFragment) target;
                SharePref sharePref = fragment.sharePref;
                // The stored style read at this moment decides which option the position maps to.
                AppSettings settings = fragment.appSettings = ((SharePrefImpl) sharePref).getAppSettings();
                StyleOption option = ColorCatalog.findStyleOption(settings.style, position);
                if (option != null) {
                    ((FragmentStyleOptionsBinding) fragment.getBinding()).selector.setSelectedTextColor(d1.b_2.a(fragment.requireContext(), option.palette.textColor));
                    OnStyleSelectedListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onStyleSelected(option, position);
                    }
                }
                return;
            }
        }
    }

    // Reports the paid event of a loaded ad to Adjust as ad revenue.
    @Override
    public void a(c8.h_2 adValue) {
        c8.j_2 adapterInfo = null;
        u1_2 responseSource = null;
        // Case 13 and the default read response info through a remote call. A RemoteException is
        // only logged, and r_2 is then built from null.
        switch (caseId) {
            case 13: {
                be_2 ad = (be_2) target;
                try {
                    responseSource = ad.a.d();
                } catch (RemoteException e) {
                    n8.h_2.i("#007 Could not call remote method.", e);
                }
                c8.j_2 loadedAdapter = new r_2(responseSource).c;
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                // The amount is divided by one million: 2,500,000 becomes 2.5. adValue.d is passed
                // as the currency argument.
                revenue.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
                revenue.setAdRevenueNetwork(loadedAdapter.a.e);
                Adjust.trackAdRevenue(revenue);
                return;
            }
            case 14: {
                c8.k_2 adView = (c8.i_2) target;
                r_2 responseInfo = adView.getResponseInfo();
                if (responseInfo != null) {
                    adapterInfo = responseInfo.c;
                }
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
                revenue.setAdRevenueNetwork(adapterInfo.a.e);
                Adjust.trackAdRevenue(revenue);
                return;
            }
            default: {
                ht ad = (ht) target;
                try {
                    ss adInterface = ad.a;
                    if (adInterface != null) {
                        responseSource = adInterface.i();
                    }
                } catch (RemoteException e) {
                    n8.h_2.i("#007 Could not call remote method.", e);
                }
                c8.j_2 loadedAdapter = new r_2(responseSource).c;
                AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
                revenue.setRevenue(adValue.b * 1.0 / 1E06, (String) adValue.d);
                revenue.setAdRevenueNetwork(loadedAdapter.a.e);
                Adjust.trackAdRevenue(revenue);
                return;
            }
        }
    }

    @Override
    public void j(eq_2 nativeAd) {
        dl_2 adInterface = nativeAd.a;
        // Both branches follow the same steps. Only the reporter's second argument differs: 0 for
        // NativeAdLoader, 1 for NativeAdPreloader.
        switch (caseId) {
            case 17: {
                NativeAdLoader loader = (NativeAdLoader) target;
                loader.adSettings = ((SharePrefImpl) loader.getSharePref()).getAdSettings();
                // A successful load resets the retry counter and the last request time.
                loader.retryCount = 0;
                loader.lastRequestTime = 0L;
                loader.loadedCount++;
                loader.loadedAds.add(nativeAd);
                // Equality, not >=, so allLoaded gets TRUE once, when loadedCount reaches
                // targetCount. Further loads do not post again.
                if (loader.targetCount == loader.loadedCount) {
                    loader.allLoaded.j(Boolean.TRUE);
                }
                PaidEventReporter reporter = new PaidEventReporter(nativeAd, 0);
                // A failure to attach the paid-event listener is only logged. The ad stays in
                // loadedAds and counts as loaded.
                try {
                    adInterface.N1(new t2_2(reporter));
                } catch (RemoteException e) {
                    n8.h_2.e("Failed to setOnPaidEventListener", e);
                }
                return;
            }
            default: {
                NativeAdPreloader loader = (NativeAdPreloader) target;
                loader.adSettings = ((SharePrefImpl) loader.getSharePref()).getAdSettings();
                loader.retryCount = 0;
                loader.lastRequestTime = 0L;
                loader.loadedCount++;
                loader.loadedAds.add(nativeAd);
                if (loader.targetCount == loader.loadedCount) {
                    loader.allLoaded.j(Boolean.TRUE);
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
        // The value is ignored; the result depends only on the target.
        wd.f_2 registrar = (wd.f_2) target;
        return ys0.J(registrar);
    }

    public void l(m4.f_2 billingResult, List purchases) {
        BillingDataSource dataSource = (BillingDataSource) target;
        // The result and purchases are passed unchanged to PurchasesUpdatedTask together with this
        // data source.
        m6.b_2.m(i0_2.a(fo.p_2.a), null, new PurchasesUpdatedTask(dataSource, billingResult, purchases, null), 3);
    }

    @Override
    public rb.k_2 apply(Object value) {
        switch (caseId) {
            default: {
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
                // Anything but Boolean.TRUE, including null, returns d0.f_2.d(null) at once.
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
        // also be a QueryProductsCallback, or the cast fails.
        QueryProductsListener listener = (QueryProductsListener) target;
        ((QueryProductsCallback) listener).onProductsQueried(productDetails);
    }

    public Object encodeSessionEvent(Object value) {
        k0_2 sessionEvent = (k0_2) value;
        // Serialised with l0_2.b.f and logged in full, then returned as bytes encoded with
        // yn.a_2.a.
        String encoded = l0_2.b.f(sessionEvent);
        Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
        byte[] bytes = encoded.getBytes(yn.a_2.a);
        return bytes;
    }

    public void h(m4.f_2 billingResult) {
        BillingManager manager = (BillingManager) target;
        Log.d("log_billing123", "acknowledgePurchaseParams thread: " + Thread.currentThread());
        // The acknowledgement result goes to AcknowledgeResultTask, launched the same way as
        // purchase updates.
        m6.b_2.m(i0_2.a(fo.p_2.a), null, new AcknowledgeResultTask(manager, billingResult, null), 3);
    }

    @Override
    public void b(r0_2 imageReader) {
        // Every throwable, checked ones included, is rethrown unchanged through rethrowUnchecked,
        // because this override declares no checked exceptions.
        try {
            switch (caseId) {
                case 1: {
                    a1_2 reader = (a1_2) target;
                    // Only the increment is guarded by reader.a. reader.d runs after the lock is
                    // released.
                    synchronized (reader.a) {
                        reader.c++;
                    }
                    reader.d(imageReader);
                    return;
                }
                case 0: {
                    q2_2 zslControl = (q2_2) target;
                    try {
                        // A null image is ignored. An IllegalStateException is logged and the
                        // frame is dropped.
                        w0_2 image = imageReader.f();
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
                        // An image acquired here is closed at once. b0.p_2.l and the call on
                        // captureNode.b run on all three paths.
                        AutoCloseable image = imageReader.f();
                        if (image != null) {
                            b0.p_2.l();
                            com.google.android.gms.internal.measurement.r0_2.s(captureNode.b);
                            n4.a_2.b("CaptureNode",
                                    "Discarding ImageProxy which was inadvertently acquired: " + image);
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
            // Logs only when message.u() matches 1 (campaign text) or 2 (experiment text). Any
            // other type returns without logging.
            default: {
                le.c_2 message = (le.c_2) target;
                Boolean impressed = (Boolean) value;
                String text;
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
                // After the device is marked as a test device, later responses skip this block.
                // The counter only advances while fresh_install is set, so the fifth such response
                // clears the flag in memory and in preferences.
                if (!testDeviceHelper.b) {
                    boolean freshInstall = testDeviceHelper.c;
                    t0_2 preferences = testDeviceHelper.a;
                    if (freshInstall && ++testDeviceHelper.d >= 5) {
                        testDeviceHelper.c = false;
                        preferences.a("fresh_install", false);
                    }
                    Iterator iterator = response.s().iterator();
                    // Stops at the first message whose t() is true, then persists test_device. If
                    // no message matches, nothing changes.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                    } while (!((le.c_2) iterator.next()).t());
                    testDeviceHelper.b = true;
                    preferences.a("test_device", true);
                    ys0.f0("Setting this device as a test device");
                }
                return;
            }
            case 2: {
                jd.b_2 triggerManager = (jd.b_2) target;
                me.j_2 response = (me.j_2) value;
                HashSet eventNames = new HashSet<>();
                Iterator iterator = response.s().iterator();
                while (iterator.hasNext()) {
                    for (zc.k_2 trigger : (Iterable<zc.k_2>) ((le.c_2) iterator.next()).w()) {
                        // Null or empty event names are skipped, and the set drops duplicates.
                        if (!TextUtils.isEmpty(trigger.q().r())) {
                            eventNames.add(trigger.q().r());
                        }
                    }
                }
                // This check only logs a notice; eventNames is not trimmed here.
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
                // Without a display, the message is dropped here.
                if (display != null) {
                    nd.j_2 message = messageEvent.a;
                    String triggeringEvent = messageEvent.b;
                    jd.k_2 dependencies;
                    display.displayMessage(message,
                            new r2.a_2((dependencies = owner.a).a, dependencies.b, dependencies.c, dependencies.d,
                                    dependencies.e, dependencies.f, dependencies.g, dependencies.h, message, triggeringEvent));
                }
                return;
            }
        }
    }

    @Override
    public void c(m4.f_2 formError) {
        ConsentGatheringListener listener = (ConsentGatheringListener) target;
        listener.onConsentGatheringComplete();
    }

    @Override
    public void g(Object value) {
        kotlin.Unit handled = null;
        switch (caseId) {
            default: {
                OnlineFragment fragment = (OnlineFragment) target;
                Boolean state = (Boolean) value;
                // Unboxing a null Boolean throws NullPointerException.
                if (state) {
                    z_2.j(fragment).b(new OnlineStateTask(fragment, null));
                } else {
                    z_2.j(fragment).b(new OfflineStateTask(fragment, null));
                }
                return;
            }
            case 20: {
                HeartRateActivity activity = (HeartRateActivity) target;
                Boolean state = (Boolean) value;
                if (state) {
                    z_2.j(activity).b(new ActiveStateTask(activity, null));
                } else {
                    z_2.j(activity).b(new InactiveStateTask(activity, null));
                }
                return;
            }
            case 7: {
                MainActivity activity = (MainActivity) target;
                ActivityResult result = (ActivityResult) value;
                // -1 is the platform's RESULT_OK. Any other result code does nothing.
                if (result.a == -1) {
                    Intent resultData = result.b;
                    if (resultData != null) {
                        Uri data = resultData.getData();
                        if (data != null) {
                            // The success toast appears as soon as startService returns. An
                            // exception from starting shows its message instead.
                            try {
                                Intent intent = new Intent(activity, ServiceImport.class);
                                intent.setData(data);
                                activity.startService(intent);
                                ToastUtils.showToast(activity, R.string.label_str68_successfully);
                            } catch (Exception e) {
                                ToastUtils.showMessage(activity, String.valueOf(e.getMessage()));
                            }
                        } else {
                            ToastUtils.showToast(activity, R.string.label_str68_error_import);
                        }
                        // handled is set only when result data exists. A missing Intent therefore
                        // gives one error toast below, while a missing Uri has already shown its
                        // own.
                        handled = hn.m_2.a;
                    }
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
        // original throwable leaves unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public void f(uk0 status) {
        // Case 15 stores the status on MobileAdsInitializer. Every other caseId only marks
        // MediationInitializer initialized and ignores the status.
        switch (caseId) {
            default: {
                MediationInitializer initializer = (MediationInitializer) target;
                initializer.initialized = true;
                return;
            }
            case 15: {
                MobileAdsInitializer initializer = (MobileAdsInitializer) target;
                initializer.initializationStatus = status;
                return;
            }
        }
    }
}
