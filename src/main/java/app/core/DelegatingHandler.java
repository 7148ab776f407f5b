/*
 * Routes many unrelated callback interfaces through one class whose behaviour depends on a single
 * delegate object chosen at construction. Each constructor sets a type code and fills delegate
 * with an object picked by that code or by the Android API level, such as an insets or content
 * builder, a quirk from the registry, a HashMap of event sessions or a HashSet. Most interface
 * methods cast delegate to the one class they need, so an instance answers only the calls that
 * match how it was built, and a mismatch fails with ClassCastException. The event-session methods
 * share the map under this object's monitor.
 */
package app.core;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.s21;
import com.google.android.gms.internal.measurement.r0_2;

import accessibility.TrackerClickListener;

import ads.AdClient;

import attribution.AttributionLookup;

import boundary.ReflectionCasts;

import callbacks.ReaderCallback;

import camera.GuideHintPageBinding;
import camera.ReaderParams;
import camera.TutorialFragment;

import chain.ChainedFuture;
import chain.FutureListener;

import checks.RefreshRepository;

import client.ConnectionFailedListener;
import client.ServiceBindingListener;
import client.ServiceClient;

import config.ReaderConfig;

import connection.FailureForwarder;

import digest.DigestHolder;

import events.AppTokenPair;
import events.ClickRouter;
import events.EventLogger;
import events.LoggedEvent;
import events.OnTutorialShown;

import font.ExceptionRecordingContinuation;

import futures.FilteringFlowCollectorContinuation;
import futures.ResultCompleter;

import handlers.TextHandler;

import helpers.ListUtils;

import identifiers.AttributionIds;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import loader.BloodSugarFragment2;
import loader.ConvertingLoader;
import loader.DataConverter;
import loader.LoaderFactory;
import loader.TutorialShownRouter;
import loader.UriFetcherFactory;

import menu.AnalysisFragment;
import menu.ClickListener;
import menu.MenuModel;
import menu.PresenterCallback;

import nativead.NativeAdHolder;

import pager.PagerAccessibility;

import profile.ProfileCallback;
import profile.ProfileLog;

import provider.FontQuery;

import quirks.CaptureQuirk;
import quirks.ExtensionQuirk;
import quirks.QuirkRegistry;

import reader.ConfigReader;

import recycler.BoundsCallback;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import recycler.ListLayoutParams;

import response.AdResponse;

import safety.CrashGuard;

import sdk.SdkContext;

import signing.SignatureReader;

import supply.InstanceSupplier;

import tasks.StringTask;

import typeface.HeartRateRecordRouter;

import app.bloodpressure.task.AppUtils;

import viewcompat.CompatContentBuilder;
import viewcompat.FragmentHeartTrackerBinding;
import viewcompat.InsetsBuilder29;
import viewcompat.InsetsBuilder30;
import viewcompat.InsetsBuilderImpl;
import viewcompat.LegacyInsetsBuilder;
import viewcompat.PlatformContentBuilder;

import webview.DelayedTutorialRunnable;

import widget.OverflowPresenter;
import widget.WidgetCallback;
import androidx.databinding.ViewDataBinding;

public final class DelegatingHandler implements WidgetCallback, PresenterCallback, ClickListener, FutureListener, FilteringFlowCollectorContinuation, HeartRateRecordRouter, androidx.databinding.e_2, ProfileCallback, DelayedTutorialRunnable, TrackerClickListener, TextHandler, DataConverter, UriFetcherFactory, LoaderFactory, PAGNativeAdInteractionListener, InstanceSupplier, s21, ServiceBindingListener, ConnectionFailedListener, BoundsCallback {

    // Selects which of the shared behaviours the type-dependent methods perform.
    public int type;

    /**
     * Holds the object most calls are forwarded to; it is final, so its concrete class is fixed
     * for the handler's lifetime and every method that casts it relies on the constructor that was
     * used.
     */
    public final Object delegate;

    /**
     * Shared static reference, volatile so a value written by one thread is seen by others without
     * locking.
     */
    public static volatile DelegatingHandler instance;

    /**
     * Only valid for handlers whose delegate is an insets builder (the type 13 constructors); the
     * binding is built from that builder.
     */
    public FragmentHeartTrackerBinding getDelegate() {
        return ((InsetsBuilderImpl) delegate).build();
    }

    /**
     * Starts from an existing binding: API 30 and up gets InsetsBuilder30, API 29 gets
     * InsetsBuilder29 and anything older LegacyInsetsBuilder, so a device on API 29 takes the
     * middle branch.
     */
    public DelegatingHandler(FragmentHeartTrackerBinding fragmentHeartTrackerBinding) {
        type = 13;
        delegate = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilder30(fragmentHeartTrackerBinding) : (Build.VERSION.SDK_INT >= 29 ? new InsetsBuilder29(fragmentHeartTrackerBinding) : new LegacyInsetsBuilder(fragmentHeartTrackerBinding));
    }

    /**
     * The code picks the delegate: 7 and 8 fetch the matching quirk from the shared registry, 13
     * creates an empty insets builder by API level as above, 23 creates the event-session map, and
     * every other code, for example 5, gets an empty HashSet used by getUnmodifiableSet. Each
     * branch returns right after assigning because delegate is final and may be set only once.
     */
    public DelegatingHandler(int i) {
        type = i;
        switch (type) {
            case 7:
                delegate = (ExtensionQuirk) QuirkRegistry.INSTANCE.get(ExtensionQuirk.class);
                return;
            case 8:
                delegate = (CaptureQuirk) QuirkRegistry.INSTANCE.get(CaptureQuirk.class);
                return;
            case 13:
                delegate = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilder30() : (Build.VERSION.SDK_INT >= 29 ? new InsetsBuilder29() : new LegacyInsetsBuilder());
                return;
            case 23:
                delegate = new HashMap();
                return;
            default:
                delegate = new HashSet();
                return;
        }
    }

    /**
     * Type 12 content builder from the clip data and i: API 31 and up uses the platform builder,
     * older levels the compat one.
     */
    public DelegatingHandler(ClipData clipData, int i) {
        type = 12;
        delegate = Build.VERSION.SDK_INT >= 31 ? new PlatformContentBuilder(clipData, i) : new CompatContentBuilder(clipData, i);
    }

    /**
     * Type 14; the delegate receives this handler itself along with the binding, the index and the
     * reference queue.
     */
    public DelegatingHandler(ViewDataBinding binding, int i, ReferenceQueue referenceQueue) {
        type = 14;
        delegate = new androidx.databinding.j_2(binding, i, this, referenceQueue);
    }

    /**
     * Accepts any delegate with any type code, so the caller must pass an object that matches the
     * methods it will call, e.g. a HashMap with code 23.
     */
    public DelegatingHandler(int i, Object obj) {
        type = i;
        delegate = obj;
    }

    /**
     * Type 15; API 28 is the boundary between the two emoji2 helper implementations, with 28 and
     * above taking the first.
     */
    public DelegatingHandler() {
        type = 15;
        delegate = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    /**
     * Reads the style from the result argument rather than from delegate, so any handler instance
     * can answer it.
     */
    @Override
    public boolean isItalic(Object result) {
        ExceptionRecordingContinuation exceptionRecordingContinuation = (ExceptionRecordingContinuation) result;
        return exceptionRecordingContinuation.italic;
    }

    /**
     * Like isItalic, the weight comes from the result object that is passed in.
     */
    @Override
    public int getWeight(Object result) {
        ExceptionRecordingContinuation exceptionRecordingContinuation = (ExceptionRecordingContinuation) result;
        return exceptionRecordingContinuation.weight;
    }

    /**
     * Closes the failed session, then every session listed before it in the repository's order,
     * stopping once it reaches the failed one; if the failed session is not in that list, all
     * listed sessions are closed. Finally it drops the session from the closing set while holding
     * the repository lock.
     */
    @Override
    public void onFailure(Throwable cause) {
        GuideHintPageBinding guideHintPageBinding = (GuideHintPageBinding) delegate;
        guideHintPageBinding.finishClose();
        TutorialFragment tutorialFragment = guideHintPageBinding.repository;
        Iterator<GuideHintPageBinding> it = tutorialFragment.getSessionsInOrder().iterator();
        while (it.hasNext()) {
            GuideHintPageBinding guideHintPageBinding2 = it.next();
            if (guideHintPageBinding2 == guideHintPageBinding) {
                break;
            }
            guideHintPageBinding2.finishClose();
        }
        synchronized (tutorialFragment.lock) {
            ((Set) tutorialFragment.closingSessions).remove(guideHintPageBinding);
        }
    }

    /**
     * Success needs no work; because of the cast, only a Void (that is, null) result gets through
     * without a ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;
    }

    /**
     * Stores the completer into the chained future exactly once; a second call fails the state
     * check with the message shown and leaves the first completer in place. The returned label
     * embeds the future's string form.
     */
    @Override
    public Object attachCompleter(ResultCompleter value) {
        ChainedFuture chainedFuture = (ChainedFuture) this.delegate;
        RefreshRepository.checkState("The result can only set once!", chainedFuture.completer == null);
        chainedFuture.completer = value;
        return "FutureChain[" + chainedFuture + "]";
    }

    @Override
    public void Y(Object value) {
        r0_2.s(value);
        throw null;
    }

    @Override
    public void D(MutableLiveData observed) {
        ListUtils.checkValue(observed);
        throw null;
    }

    @Override
    public void H(LifecycleOwner owner) {
    }

    /**
     * Starts a new StringTask for each url and returns true, telling the caller the url was
     * handled here.
     */
    @Override
    public boolean handle(String url) {
        new StringTask(url).start();
        return true;
    }

    /**
     * For an AnalysisFragment menu, its root menu is closed as well (with false); then the event
     * goes to the presenter's callback if one is set.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof AnalysisFragment) {
            menu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((OverflowPresenter) delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * The target is the view's current item minus one, so item 3 gives 2. The request is issued on
     * the delegate's own pager only when its r flag is set, and true is returned either way.
     */
    @Override
    public boolean perform(View v) {
        ViewPager2 viewPager2 = (ViewPager2) v;
        PagerAccessibility pagerAccessibility = (PagerAccessibility) this.delegate;
        int i = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager22 = pagerAccessibility.pager;
        if (viewPager22.r) {
            viewPager22.d(i, true);
        }
        return true;
    }

    /**
     * Returns false for the presenter's own menu. Any other menu must be an AnalysisFragment
     * because it is cast, and its item must be non-null. The result is true only when a callback
     * exists and accepts the submenu.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        if (menu == ((OverflowPresenter) delegate).menu) {
            return false;
        }
        OverflowPresenter presenter = (OverflowPresenter) delegate;
        ((AnalysisFragment) menu).item.getClass();
        presenter.getClass();
        PresenterCallback callback = ((OverflowPresenter) delegate).callback;
        return callback != null && callback.onOpenSubMenu(menu);
    }

    /**
     * Each provider registered on the toolbar is given the menu, but only when the toolbar has no
     * overflow presenter or its overflow is not showing; otherwise no provider is notified.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        final Toolbar toolbar = (Toolbar) delegate;
        final OverflowPresenter actionMenuPresenter = toolbar.a.t;
        if (actionMenuPresenter == null || !actionMenuPresenter.isOverflowShowing()) {
            Iterator<p0_2> it = toolbar.G.c.iterator();
            while (it.hasNext()) {
                p0_2 provider = it.next();
                provider.a.s(menu);
            }
        }
        toolbar.getClass();
    }

    /**
     * Never consumes the selection: it returns false after requiring the toolbar delegate to be
     * non-null.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ((Toolbar) delegate).getClass();
        return false;
    }

    /**
     * Both profile callbacks are forwarded to the shared ProfileLog.
     */
    @Override
    public void onDiagnostic() {
        ProfileLog.INSTANCE.onDiagnostic();
    }

    /**
     * After logging, the receiver's result code is set to the same code.
     */
    @Override
    public void onResult(int i, Object obj) {
        final ProfileLog log = ProfileLog.INSTANCE;
        log.onResult(i, obj);
        ((ProfileInstallReceiver) delegate).setResultCode(i);
    }

    /**
     * A result whose b field is 0 triggers a remote-service request with the client's scopes and
     * null as the first argument. Any other result goes to the client's failure listener, and is
     * dropped if no listener is set.
     */
    @Override
    public void onReportServiceBinding(ConnectionResult source) {
        if (source.b == 0) {
            final ServiceClient serviceClient = (ServiceClient) delegate;
            serviceClient.getRemoteService(null, serviceClient.getScopes());
            return;
        }
        final ConnectionFailedListener p = ((ServiceClient) delegate).failedListener;
        if (p != null) {
            p.onConnectionFailed(source);
        }
    }

    /**
     * Passes failures straight to the FailureForwarder delegate.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((FailureForwarder) delegate).onConnectionFailed(connectionResult);
    }

    /**
     * This and the next two methods read a WebView provider-factory boundary object from delegate.
     */
    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    /**
     * The factory's result is passed through ReflectionCasts.cast to obtain the provider boundary
     * type; getStatics does the same for the statics type.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) ReflectionCasts.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ReflectionCasts.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    /**
     * Builds a fetcher over the uri using the ContentResolver held as delegate.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(1, (ContentResolver) delegate, uri);
    }

    /**
     * The factory argument is not used; the loader wraps this handler itself.
     */
    @Override
    public BloodSugarFragment2 build(TutorialShownRouter factory) {
        return new ConvertingLoader(this);
    }

    /**
     * Adds every logged event to the state of its session. Nothing happens when CrashGuard reports
     * the bundle disabled or when reading its entries throws; in that case the throwable goes to
     * CrashGuard.handle and entries stays null. Keys whose session cannot be created are skipped
     * together with their events.
     */
    public synchronized void dispatchEvents(ClickRouter bundle) {
        Set<Map.Entry<AppTokenPair, List<LoggedEvent>>> entries = null;
        if (!CrashGuard.isDisabled(bundle)) {
            try {
                Set<Map.Entry<AppTokenPair, List<LoggedEvent>>> entrySet = bundle.events.entrySet();
                AppUtils.checkNotNullMessage(entrySet, "events.entries");
                entries = entrySet;
            } catch (Throwable th) {
                CrashGuard.handle(bundle, th);
            }
        }
        if (entries == null) {
            return;
        }
        // getOrCreateSession is also synchronized on this object; the monitor is re-entrant, so
        // the nested call does not block.
        for (Map.Entry<AppTokenPair, List<LoggedEvent>> entry : entries) {
            OnTutorialShown sessionEventsState = getOrCreateSession(entry.getKey());
            if (sessionEventsState != null) {
                for (LoggedEvent event : entry.getValue()) {
                    sessionEventsState.addEvent(event);
                }
            }
        }
    }

    /**
     * Returns the map's live key view rather than a copy, so keys put into the map later show up
     * in it.
     */
    public synchronized Set<AppTokenPair> getKeys() {
        Set<AppTokenPair> mutableSet;
        mutableSet = ((HashMap) delegate).keySet();
        AppUtils.checkNotNullMessage(mutableSet, "stateMap.keys");
        return mutableSet;
    }

    /**
     * Sums the event count of each stored session: sessions holding 2 and 5 events give 7, and an
     * empty map gives 0.
     */
    public synchronized int totalCount() {
        int count;
        count = 0;
        Iterator it = ((Collection) ((HashMap) delegate).values()).iterator();
        while (it.hasNext()) {
            count += ((OnTutorialShown) it.next()).getEventCount();
        }
        return count;
    }

    /**
     * Lookup only: returns null for an unknown key and never creates a session; a null key is
     * rejected by the parameter check.
     */
    public synchronized OnTutorialShown getSession(AppTokenPair accessTokenAppId) {
        AppUtils.checkParameterNotNull(accessTokenAppId, "accessTokenAppIdPair");
        return (OnTutorialShown) ((HashMap) this.delegate).get(accessTokenAppId);
    }

    /**
     * Returns the stored session or creates one from the app's attribution identifiers and device
     * id. If the attribution lookup returns null, the method returns null and leaves the map
     * unchanged, so callers must handle null. An existing session is put back under the same key,
     * which leaves the map as it was.
     */
    public synchronized OnTutorialShown getOrCreateSession(AppTokenPair accessTokenAppId) {
        OnTutorialShown sessionState;
        sessionState = (OnTutorialShown) ((HashMap) this.delegate).get(accessTokenAppId);
        if (sessionState == null) {
            Context applicationContext = SdkContext.getApplicationContext();
            AttributionIds attributionIdentifiers = AttributionLookup.fetch(applicationContext);
            if (attributionIdentifiers != null) {
                sessionState = new OnTutorialShown(attributionIdentifiers, EventLogger.Companion.getDeviceId(applicationContext));
            } else {
                sessionState = null;
            }
        }
        if (sessionState == null) {
            return null;
        }
        ((HashMap) this.delegate).put(accessTokenAppId, sessionState);
        return sessionState;
    }

    /**
     * Impressions, like clicks below, are reported only when the holder has a callback; without
     * one the event is dropped.
     */
    @Override
    public void onAdShowed() {
        if (((NativeAdHolder) this.delegate).callback != null) {
            ((NativeAdHolder) this.delegate).callback.reportImpression();
        }
    }

    @Override
    public void onAdClicked() {
        if (((NativeAdHolder) this.delegate).callback != null) {
            ((NativeAdHolder) this.delegate).callback.reportClick();
        }
    }

    @Override
    public void onAdDismissed() {
    }

    /**
     * Builds the font query for a provider. The bytes of each signature go into one list, which
     * becomes the single entry of the certificate list, so all the signatures form one set.
     * NameNotFoundException is declared, so callers must handle a missing package.
     */
    public FontQuery getDelegate(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((SignatureReader) delegate).getSignatures(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        return new FontQuery(authority, Collections.singletonList(arrayList), packageName, "emojicompat-emoji-font");
    }

    /**
     * Locks on the set itself while wrapping it. The result is a read-only view, so later changes
     * made through the underlying set are still visible.
     */
    public Set getUnmodifiableSet() {
        Set set;
        set = (Set) this.delegate;
        synchronized (set) {
            set = Collections.unmodifiableSet((Set) delegate);
        }
        return set;
    }

    /**
     * The stream wraps the array without copying, so later changes to bArr show through;
     * getDataClass reports the matching InputStream type.
     */
    @Override
    public Object convert(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Issues a banner load with an empty Bundle and nulls for the other options, and returns the
     * response taken from the result's get.
     */
    @Override
    public AdResponse h() {
        AdClient adClient = (AdClient) delegate;
        return (AdResponse) adClient.load(adClient.requestContext, null, "BANNER", null, null, new Bundle()).response.get();
    }

    /**
     * Type 19 builds a ConfigReader from the delegate's params. Every other type returns a fresh
     * SHA-256 digest holder and turns a missing algorithm into an unchecked RuntimeException.
     */
    @Override
    public Object create() {
        switch (type) {
            case 19:
                ReaderParams readerParams = (ReaderParams) this.delegate;
                return new ConfigReader((ReaderConfig) readerParams.config, (ReaderCallback) readerParams.callback);
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Type 0 measures horizontally and other types vertically. The start edge takes away the
     * decoration inset and the margin: left 100, inset 8 and margin 4 give 88.
     */
    public int getStartEdge(View view) {
        switch (type) {
            case 0:
                LayoutManager listLayout = (LayoutManager) this.delegate;
                ListLayoutParams params2 = (ListLayoutParams) view.getLayoutParams();
                listLayout.getClass();
                return (view.getLeft() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.left) - params2.leftMargin;
            default:
                LayoutManager listLayout2 = (LayoutManager) this.delegate;
                ListLayoutParams params = (ListLayoutParams) view.getLayoutParams();
                listLayout2.getClass();
                return (view.getTop() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.top) - params.topMargin;
        }
    }

    /**
     * The end edge adds the inset and the margin beyond the view: right 200, inset 8 and margin 4
     * give 212; the vertical case uses bottom the same way.
     */
    public int getEndEdge(View view) {
        switch (type) {
            case 0:
                LayoutManager listLayout = (LayoutManager) this.delegate;
                ListLayoutParams params2 = (ListLayoutParams) view.getLayoutParams();
                listLayout.getClass();
                return view.getRight() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.right + params2.rightMargin;
            default:
                LayoutManager listLayout2 = (LayoutManager) this.delegate;
                ListLayoutParams params = (ListLayoutParams) view.getLayoutParams();
                listLayout2.getClass();
                return view.getBottom() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.bottom + params.bottomMargin;
        }
    }
}
