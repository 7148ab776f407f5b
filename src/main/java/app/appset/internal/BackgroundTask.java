/*
 * Runs one of many unrelated deferred jobs chosen by switching_field, against a target whose type
 * depends on that choice. The jobs include App Set ID expiry cleanup, a web view timeout,
 * analytics work on backgrounding, trigger registration, bottom sheet settling, in-app message
 * display, a timed message fetch, stream flushing and closing, splash and loading polling loops,
 * and attaching a showcase overlay. Each case casts target to the one type it expects, so the
 * value and the target must be paired when the task is built. Cases 17 and 18 repost this same
 * instance every 100 ms through the target's Handler, forming loops that stop on their own
 * conditions or when the handler is null.
 */
package app.appset.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import coroutines.LifecycleCoroutineScopes;

import measurement.AnalyticsHelper;
import measurement.AnalyticsService;
import measurement.AppLogger;
import measurement.BloodSugarFragment;
import measurement.ClickCallback;
import measurement.Config;
import measurement.EditNoteFragment;
import measurement.Flags;
import measurement.Session;
import measurement.TriggerManager;
import measurement.TriggerStore;
import measurement.WorkDispatcher;

import com.blood.sugar.diabetes.tracker.R;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.um_2;
import com.google.android.gms.internal.ads.ys0;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.rd.PageIndicatorView;
import com.torvozo.bloodsugarpro.splash.LaunchActivity;

import sink.AsyncSink;
import sink.BufferedWriter;

import app.ui.handlers.ServiceHolder;

import adclient.FullScreenCallback;
import adclient.RemoteInterstitialAd;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import extensions.ViewExtensions;

import hints.GuideHintPageBinding;

import anim.AnimatorEndListener;

import heartrate.ui2.ViewConfigurator;

import personalization.PersonalizationStore;

import app.eldaro.HistoryCallback;

import app.tasks.SheetHolder;
import app.tasks.SuccessCallback;

import app.bloodpressure.task.AppUtils;

import app.datastore.internal.UiCallback;

import consent.ErrorResult;
import consent.RefreshRepository;
import consent.ResultHolder;
import consent.WebViewTask;

import ads.InterstitialAdManager;

import tasks.CallbackHolder;
import tasks.PendingCallback;
import com.google.android.gms.tasks.Task;

import config.ConfigLoader;

import customview.DragHelper;

import dispatch.ResultDispatcher;

import inapp.InAppMessageTask;

import inappdisplay.DraggableTouchListener;
import inappdisplay.InAppConfig;
import inappdisplay.InAppManager;
import inappdisplay.SwipeTouchListener;

import bindings.InAppView;

import modal.ClickableInAppView;

import messaging.TimedMessage;
import messaging.TimedMessageTask;

import sources.MessageSource;

import continuations.FetchContinuation;

import dialogs.DialogHost;

import launcher.LaunchHelper;

import control.ConfigHolder;
import control.Controller;

import app.ui.dialog.LoadingDialogFragment;

import interstitial.InterstitialAdWrapper;

import adlog.AdLogger;

import maindispatch.MainDispatcherHolder;

import launching.Coroutines;

import splashflow.LaunchBlock;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import showcase.ShowcaseRunnable;

import me.toptas.fancyshowcase.internal.AnimationPresenter;
import me.toptas.fancyshowcase.internal.FadeInAnimation;
import me.toptas.fancyshowcase.internal.Presenter;
import me.toptas.fancyshowcase.internal.FancyImageView;
import me.toptas.fancyshowcase.internal.Properties;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public final class BackgroundTask implements Runnable {
    // Selects which task run() performs on target
    public int switching_field;
    /**
     * Its runtime type must match what the chosen case casts to; a mismatch throws
     * ClassCastException inside run().
     */
    public final Object target;

    /**
     * Does no checking that switching_field and target belong together.
     */
    public BackgroundTask(int switching_field, Object target) {
        this.switching_field = switching_field;
        this.target = target;
    }

    /**
     * Holds the holder's lock so current cannot be swapped while it is being cancelled. A null
     * current means there is nothing to cancel.
     */
    private final void cancelPendingCallback() {
        synchronized (((CallbackHolder) this.target).lock) {
            PendingCallback pendingCallback = (PendingCallback) ((CallbackHolder) this.target).current;
            if (pendingCallback != null) {
                pendingCallback.cancel();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                AppSetIdHolder appSetIdHolder = (AppSetIdHolder) this.target;
                // A missing timestamp reads as -1, which keeps j2 at -1, so an ID that was never
                // used is never cleared here.
                long j = appSetIdHolder.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1);
                long j2 = -1;
                // The stored ID expires 390 days after it was last used
                if (j != -1) {
                    j2 = j + 33696000000L;
                }
                // Example: last used at T, so expiry is T + 33696000000 ms. Once the clock passes
                // that point, both the ID and its timestamp are removed.
                if (j2 != -1 && System.currentTimeMillis() > j2) {
                    Context context = appSetIdHolder.context;
                    String toString;
                    // commit() writes synchronously and reports success. A failure is only logged,
                    // and removal of the timestamp still goes ahead.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String str = "AppSet";
                        toString = String.valueOf(context.getPackageName());
                        // Both branches produce the same message prefix; the package name is
                        // appended only when it is non-empty.
                        if (toString.length() != 0) {
                            toString = "Failed to clear app set ID generated for App ".concat(toString);
                        } else {
                            toString = new String("Failed to clear app set ID generated for App ");
                        }
                        Log.e(str, toString);
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String str2 = "AppSet";
                        toString = String.valueOf(context.getPackageName());
                        if (toString.length() != 0) {
                            toString = "Failed to clear app set ID last used time for App ".concat(toString);
                        } else {
                            toString = new String("Failed to clear app set ID last used time for App ");
                        }
                        Log.e(str2, toString);
                    }
                    return;
                }
                return;
            case 1:
                // Code 4 with a timeout message becomes the status delivered to whoever is
                // waiting.
                ErrorResult errorResult = new ErrorResult(4, "Web view timed out.");
                // getAndSet(null) hands the holder to exactly one party. If normal completion
                // already took it, the value is null and the timeout reports nothing.
                ResultHolder resultHolder = (ResultHolder) ((WebViewTask) this.target).pendingResult.getAndSet(null);
                if (resultHolder != null) {
                    resultHolder.setError(errorResult.getStatus());
                    return;
                }
                return;
            case 2:
                ((RefreshRepository) this.target).refresh();
                return;
            case 3:
                ((ConfigLoader) this.target).load();
                return;
            case 4:
                // Handles the app going to the background. It logs the transition, sets the
                // background flag, marks the service as started, adjusts scheduling and records
                // the background timestamp.
                BloodSugarFragment bloodSugarFragment = (BloodSugarFragment) this.target;
                ServiceHolder serviceHolder = bloodSugarFragment.holder;
                ((AnalyticsService) serviceHolder.service).init();
                ((AnalyticsService) serviceHolder.service).getLogger().info.log("Application going to the background");
                ((AnalyticsService) serviceHolder.service).getPrefs().backgroundFlag.setValue(true);
                ((AnalyticsService) serviceHolder.service).init();
                ((AnalyticsService) serviceHolder.service).started = true;
                // Scheduling is touched only when the config is not enabled. The background flag
                // then decides whether the schedule call for timestamp j3 comes before or after
                // the cancel for the same timestamp.
                if (!((AnalyticsService) serviceHolder.service).getConfig().isEnabled()) {
                    Config config = ((AnalyticsService) serviceHolder.service).getConfig();
                    boolean check = config.check(null, Flags.backgroundFlag);
                    long j3 = bloodSugarFragment.timestamp;
                    if (check) {
                        ((AnalyticsService) serviceHolder.service).scheduler.schedule(j3, false, false);
                        ((AnalyticsService) serviceHolder.service).scheduler.cancel(j3);
                    } else {
                        ((AnalyticsService) serviceHolder.service).scheduler.cancel(j3);
                        ((AnalyticsService) serviceHolder.service).scheduler.schedule(j3, false, false);
                    }
                }
                ((AnalyticsService) serviceHolder.service).getLogger().timestamps.logValue(bloodSugarFragment.startMillis, "Application backgrounded at: timestamp_millis");
                // The interaction work proceeds only if the flag passes on the service config and
                // again on the helper's own config.
                if (((AnalyticsService) serviceHolder.service).getConfig().check(null, Flags.interactionFlag)) {
                    AnalyticsHelper analyticsHelper = ((AnalyticsService) serviceHolder.service).getAnalytics();
                    analyticsHelper.init();
                    analyticsHelper.finish();
                    if (analyticsHelper.getConfig().check(null, Flags.interactionFlag)) {
                        WorkDispatcher work = analyticsHelper.getWork();
                        work.init();
                        work.finish();
                        // A session is begun and a ClickCallback posted when work reports not
                        // ready, or when its engine version is at least 242600. Otherwise nothing
                        // further happens.
                        if (!work.isReady() || work.getEngine().getVersion() >= 242600) {
                            // The work dispatcher is fetched and initialised again before the
                            // session starts.
                            work = analyticsHelper.getWork();
                            work.init();
                            work.finish();
                            Session beginSession = work.beginSession(true);
                            work.post(new ClickCallback(work, beginSession, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                TriggerManager triggerManager = (TriggerManager) this.target;
                TriggerStore triggerStore = triggerManager.store;
                TriggerManager.prepare(triggerStore);
                triggerStore.init();
                EditNoteFragment editNoteFragment;
                // Only a count of exactly 1 is eligible; 0 or anything above 1 takes the logging
                // path below.
                if (triggerStore.getCount() == 1) {
                    AnalyticsHelper triggerHelper = triggerManager.helper;
                    TriggerManager.ensure(triggerHelper);
                    editNoteFragment = new EditNoteFragment(triggerHelper, 3);
                    // The EditNoteFragment built with code 3 is run on a fresh thread, off the
                    // caller's thread.
                    new Thread(editNoteFragment).start();
                    return;
                }
                AppLogger appLogger = triggerManager.logger;
                TriggerManager.reportMissing(appLogger);
                appLogger.logs.log("registerTrigger called but app not eligible");
                return;
            case 6:
                cancelPendingCallback();
                return;
            case 7:
                ((SheetHolder) this.target).pending = false;
                DragHelper dragHelper = ((SheetHolder) this.target).dragHelper;
                // Without an active drag, state is applied only while settling (2). During a drag it
                // goes through applyState instead.
                if (dragHelper == null || !dragHelper.isDragging()) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((SheetHolder) this.target).sheet;
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(((SheetHolder) this.target).state);
                        return;
                    }
                    return;
                }
                SheetHolder sheetHolder = (SheetHolder) this.target;
                sheetHolder.applyState(sheetHolder.state);
                return;
            case 8:
                // Simulates a tap on the end icon. jumpDrawablesToCurrentState then snaps its
                // drawables to their final state instead of animating the press.
                View view = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 9:
                ((ThreadLocal) ((ResultDispatcher) this.target).flag).set(Boolean.TRUE);
                return;
            case 10:
                InAppMessageTask inAppMessageTask = (InAppMessageTask) this.target;
                InAppManager inAppManager = inAppMessageTask.host.manager;
                InAppView inAppView = inAppMessageTask.view;
                Activity activity = inAppMessageTask.activity;
                InAppView inAppView2 = inAppManager.activeView;
                // Only one in-app view is shown at a time. A new one is rejected while the active
                // view's layout is still shown.
                if (inAppView2 == null || !inAppView2.getLayout().isShown()) {
                    // A finishing or destroyed activity has no usable window to add a view to, so
                    // display is skipped with a log.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        fu0.v("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                    } else {
                        InAppConfig config2 = inAppView.getConfig();
                        // Width, height and flags come from the view's config; dimAmount and
                        // gravity are set on these params below.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(config2.width, config2.height, 1003, config2.flags, -3);
                        Rect insetsOf = InAppManager.insetsOf(activity);
                        // Tests the top-gravity bits (Gravity.TOP is 48). Top-anchored views are
                        // offset down by the top inset, for example y = 63 when the inset top is
                        // 63.
                        if ((config2.gravity.intValue() & 48) == 48) {
                            layoutParams.y = insetsOf.top;
                        }
                        layoutParams.dimAmount = 0.3f;
                        layoutParams.gravity = config2.gravity.intValue();
                        layoutParams.windowAnimations = 0;
                        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                        windowManager.addView(inAppView.getLayout(), layoutParams);
                        // Insets are read again after the view is added and logged for both axes.
                        insetsOf = InAppManager.insetsOf(activity);
                        fu0.u("Inset (top, bottom)", insetsOf.top, insetsOf.bottom);
                        fu0.u("Inset (left, right)", insetsOf.left, insetsOf.right);
                        if (inAppView instanceof ClickableInAppView) {
                            SwipeTouchListener touchListener;
                            PersonalizationStore dismissCallback = new PersonalizationStore(inAppManager, inAppView, 21);
                            // A width of -1 (MATCH_PARENT) gets a plain SwipeTouchListener.
                            // Narrower views get a DraggableTouchListener, which is also given the
                            // layout params and the window manager.
                            if (config2.width.intValue() == -1) {
                                touchListener = new SwipeTouchListener(inAppView.getTouchTarget(), dismissCallback);
                            } else {
                                touchListener = new DraggableTouchListener(inAppView.getTouchTarget(), dismissCallback, layoutParams, windowManager, inAppView);
                            }
                            inAppView.getTouchTarget().setOnTouchListener(touchListener);
                        }
                        // activeView is updated only after a successful add, so a rejected display
                        // leaves the previous view recorded.
                        inAppManager.activeView = inAppView;
                    }
                } else {
                    fu0.v("Fiam already active. Cannot show new Fiam.");
                }
                // Runs whether or not the view was added above, using only the view's own config.
                if (((InAppMessageTask) this.target).view.getConfig().showBackdrop) {
                    InAppMessageTask inAppMessageTask2 = (InAppMessageTask) this.target;
                    Application application = inAppMessageTask2.host.app;
                    ViewGroup layout = inAppMessageTask2.view.getLayout();
                    layout.setAlpha(0.0f);
                    layout.measure(-2, -2);
                    // Example: a measured height of 120 gives a target of (0, -120). The layout
                    // moves fully above its spot, invisible, over 1 ms before AnimatorEndListener
                    // runs at the end.
                    Point point = new Point(0, -1 * layout.getMeasuredHeight());
                    layout.animate().translationX((float) point.x).translationY((float) point.y).setDuration(1).setListener(new AnimatorEndListener(layout, application));
                    return;
                }
                return;
            case 11:
                TimedMessageTask timedMessageTask = (TimedMessageTask) this.target;
                // Nothing happens when shouldShow() is false.
                if (timedMessageTask.shouldShow()) {
                    TimedMessage timedMessage = timedMessageTask.configProvider.get();
                    // While the current time is still before the message's time, the message is
                    // shown at once without fetching.
                    if (new Date(System.currentTimeMillis()).before(timedMessage.time)) {
                        timedMessageTask.showNow();
                        return;
                    }
                    MessageSource messageSource = (MessageSource) timedMessageTask.source;
                    Task first = messageSource.first();
                    Task second = messageSource.second();
                    // Both source tasks go to ys0.w0. FetchContinuation receives the two original
                    // tasks so it can read their results once the combined task completes.
                    Task combine = ys0.w0(first, second);
                    FetchContinuation fetchContinuation = new FetchContinuation(14, timedMessageTask, first, second);
                    ScheduledExecutorService scheduledExecutorService = timedMessageTask.executor;
                    Task continueWith = combine.continueWith(scheduledExecutorService, fetchContinuation);
                    // The success callback runs on the same scheduled executor as the continuation
                    // and receives the continuation's task.
                    ys0.w0(continueWith).addOnSuccessListener(scheduledExecutorService, new SuccessCallback(timedMessageTask, 28, continueWith));
                    return;
                }
                return;
            case 12:
                ((DialogHost) this.target).handler.dismiss();
                return;
            case 13:
                LaunchHelper.start((LaunchHelper) ((LaunchTask) this.target).target);
                return;
            case 14:
                // The controller is disabled first and then apply() is called, so it acts on the
                // new value.
                Controller controller = ((ConfigHolder) this.target).controller;
                controller.enabled = false;
                controller.apply();
                return;
            case 15:
                ((SwitchButton) this.target).setPressed(false);
                return;
            // Cancels any running animation on the indicator before starting a 250 ms fade to
            // alpha 0, so the fades do not stack.
            case 16:
                ((PageIndicatorView) this.target).a.k();
                ((PageIndicatorView) this.target).animate().cancel();
                ((PageIndicatorView) this.target).animate().alpha(0.0f).setDuration(250);
                return;
            case 17:
                // The first test is true only for progress above 20000, so in effect finish(true)
                // runs once progress is at least 10000. Example: from 0, stepping 100 every tick,
                // that takes 100 ticks, about 10 s. The loop keeps reposting while handler is
                // non-null.
                if ((((LoadingDialogFragment) this.target).progress <= 20000.0f ? 1 : null) == null || ((LoadingDialogFragment) this.target).progress >= 10000.0f) {
                    ((LoadingDialogFragment) this.target).finish(true);
                }
                ((LoadingDialogFragment) this.target).progress += (float) 100;
                Handler handler = ((LoadingDialogFragment) this.target).handler;
                if (handler != null) {
                    handler.postDelayed(this, 100);
                    return;
                }
                return;
            case 18:
                // Each tick does nothing once navigated is set, which is how both exits below end
                // the loop.
                if (!((LaunchActivity) this.target).navigated) {
                    ((LaunchActivity) this.target).getAdManager();
                    // Progress above 8000 forces the move to the next screen without an ad.
                    // Starting from 0 at 100 per tick, this is reached on the 81st tick.
                    if (!(((LaunchActivity) this.target).waveProgress <= 8000.0f)) {
                        ((LaunchActivity) this.target).navigated = true;
                        // navigated is set before the coroutine launches, and this path does not
                        // repost, so the loop ends here.
                        Coroutines.launch(LifecycleCoroutineScopes.getLifecycleScope((LaunchActivity) this.target), MainDispatcherHolder.dispatcher, new LaunchBlock((LaunchActivity) this.target, null), 2);
                    } else if (((LaunchActivity) this.target).waveProgress >= 3000.0f && ((LaunchActivity) this.target).getAdManager().loadedAd != null) {
                        ((LaunchActivity) this.target).navigated = true;
                        InterstitialAdManager adManager = ((LaunchActivity) this.target).getAdManager();
                        // The callback is installed before show() so that it is in place when the
                        // ad reports back.
                        adManager.callback = new HistoryCallback(6, (LaunchActivity) this.target);
                        InterstitialAdWrapper interstitialAdWrapper = adManager.loadedAd;
                        // With no ad, or with ViewExtensions.disabled set, the manager is released
                        // instead of showing anything.
                        if (interstitialAdWrapper == null || ViewExtensions.disabled) {
                            adManager.release();
                        } else {
                            com.google.ads.mediation.InterstitialContentCallback mediationCallback = new com.google.ads.mediation.InterstitialContentCallback(adManager, (LaunchActivity) this.target);
                            um_2 interstitialAdImpl = (um_2) interstitialAdWrapper;
                            // If the remote ad is present, a FullScreenCallback wrapping
                            // mediationCallback is set on it. A RemoteException is only logged,
                            // and the ad is still shown.
                            try {
                                RemoteInterstitialAd remoteAd = interstitialAdImpl.c;
                                if (remoteAd != null) {
                                    remoteAd.setFullScreenCallback(new FullScreenCallback(mediationCallback));
                                }
                            } catch (RemoteException e) {
                                AdLogger.error("#007 Could not call remote method.", e);
                            }
                            interstitialAdWrapper.show((LaunchActivity) this.target);
                        }
                        return;
                    }
                    LaunchActivity launchActivity = (LaunchActivity) this.target;
                    // No exit condition was met, so progress advances by 100 and the same task is
                    // posted again after 100 ms.
                    launchActivity.waveProgress += (float) 100;
                    Handler handler2 = launchActivity.handler;
                    if (handler2 != null) {
                        handler2.postDelayed(this, 100);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                // Flush, sink close and output close each sit in their own try block. A failure in
                // one is reported to the listener and does not stop the later steps.
                try {
                    BufferedWriter bufferedWriter = (BufferedWriter) this.target;
                    // Writes only when a sink exists and the buffer holds bytes; an empty buffer
                    // skips the write.
                    if (bufferedWriter.sink != null && bufferedWriter.buffer.size > 0) {
                        bufferedWriter.sink.write(bufferedWriter.buffer, bufferedWriter.buffer.size);
                    }
                } catch (IOException e2) {
                    ((AsyncSink) ((BufferedWriter) this.target).listener).reportError(e2);
                }
                try {
                    BufferedWriter bufferedWriter2 = (BufferedWriter) this.target;
                    if (bufferedWriter2.sink != null) {
                        bufferedWriter2.sink.close();
                    }
                } catch (IOException e22) {
                    ((AsyncSink) ((BufferedWriter) this.target).listener).reportError(e22);
                }
                try {
                    BufferedWriter bufferedWriter3 = (BufferedWriter) this.target;
                    if (bufferedWriter3.output != null) {
                        bufferedWriter3.output.close();
                        return;
                    }
                    return;
                } catch (IOException e222) {
                    ((AsyncSink) ((BufferedWriter) this.target).listener).reportError(e222);
                    return;
                }
            case 20:
                AsyncSink asyncSink = (AsyncSink) this.target;
                // The runnable is handed to the executor before the lock is taken. pending is then
                // raised to Integer.MAX_VALUE and drain runs under the sink's lock.
                asyncSink.executor.execute(asyncSink.runnable);
                synchronized (((AsyncSink) this.target).lock) {
                    ((AsyncSink) this.target).pending = Integer.MAX_VALUE;
                    ((AsyncSink) this.target).drain();
                }
                return;
            default:
                Activity showcaseActivity = ((FancyShowCaseView) this.target).activity;
                if (!showcaseActivity.isFinishing()) {
                    // Only one showcase may be attached to the window at a time
                    FancyShowCaseView existingView = (FancyShowCaseView) ((FancyShowCaseView) this.target).activity.getWindow().getDecorView().findViewWithTag("ShowCaseViewTag");
                    FancyShowCaseView fancyView = (FancyShowCaseView) this.target;
                    // With passThrough set, the overlay is not clickable, so touches can reach the
                    // views beneath it.
                    fancyView.setClickable(!fancyView.config.passThrough);
                    if (existingView == null) {
                        fancyView.setTag("ShowCaseViewTag");
                        fancyView.setId(R.id.fscv_id);
                        fancyView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        ViewGroup viewGroup = fancyView.parent;
                        if (viewGroup != null) {
                            viewGroup.addView(fancyView);
                        }
                        fancyView.setOnTouchListener(new GuideHintPageBinding(4, fancyView));
                        Presenter showcasePresenter = fancyView.presenter;
                        // An existing shape centre is copied to the view before the properties
                        // below can replace the shape.
                        if (showcasePresenter.hasShape) {
                            fancyView.centerX = showcasePresenter.shapeX;
                            fancyView.centerY = showcasePresenter.shapeY;
                        }
                        Properties props = showcasePresenter.props;
                        // The rectangle is applied first and the circle second. If both a focus
                        // size and a radius are set, the circle wins. Example: 200x100 with radius
                        // 50 ends as CIRCLE with radius 50.
                        if (props.focusWidth > 0 && props.focusHeight > 0) {
                            showcasePresenter.shapeX = props.centerX;
                            showcasePresenter.shapeY = props.centerY;
                            showcasePresenter.shapeWidth = props.focusWidth;
                            showcasePresenter.shapeHeight = props.focusHeight;
                            showcasePresenter.shapeType = FocusShape.ROUNDED_RECTANGLE;
                            showcasePresenter.hasShape = true;
                        }
                        if (props.focusRadius > 0) {
                            showcasePresenter.shapeX = props.centerX;
                            showcasePresenter.shapeY = props.centerY;
                            showcasePresenter.shapeRadius = props.focusRadius;
                            showcasePresenter.shapeType = FocusShape.CIRCLE;
                            showcasePresenter.hasShape = true;
                        }
                        Properties tutorialConfig = fancyView.config;
                        // The image view gets the presenter and every focus and colour setting
                        // before it is attached and added full-size.
                        FancyImageView showcaseView = new FancyImageView(fancyView.activity);
                        showcaseView.setPresenter$fancyshowcaseview_release(fancyView.presenter);
                        showcaseView.setBgColor(tutorialConfig.bgColor);
                        showcaseView.setFocusAnimationMaxValue(tutorialConfig.focusAnimationMaxValue);
                        showcaseView.setFocusAnimationStep(tutorialConfig.focusAnimationStep);
                        showcaseView.setFocusAnimationEnabled(tutorialConfig.focusAnimationEnabled);
                        showcaseView.setFocusBorderColor(tutorialConfig.focusBorderColor);
                        showcaseView.setFocusBorderSize(tutorialConfig.focusBorderSize);
                        showcaseView.setRoundRectRadius(tutorialConfig.roundRectRadius);
                        FancyImageView.attach(showcaseView);
                        showcaseView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                        fancyView.addView(showcaseView);
                        int layoutResId = fancyView.config.layoutResId;
                        // A layoutResId of 0 inflates the built-in title layout, which
                        // ViewConfigurator then configures. Any other id inflates that layout and
                        // passes it to onShown, if one is set.
                        if (layoutResId == 0) {
                            ViewConfigurator viewConfigurator = new ViewConfigurator(3, fancyView);
                            View inflate = fancyView.activity.getLayoutInflater().inflate(R.layout.fancy_showcase_view_layout_title, fancyView, false);
                            if (inflate != null) {
                                fancyView.addView(inflate);
                                viewConfigurator.onViewInflated(inflate);
                            }
                        } else {
                            OnViewInflateListener onShown = fancyView.config.onShown;
                            View inflate2 = fancyView.activity.getLayoutInflater().inflate(layoutResId, fancyView, false);
                            if (inflate2 != null) {
                                fancyView.addView(inflate2);
                                if (onShown != null) {
                                    onShown.onViewInflated(inflate2);
                                }
                            }
                        }
                        AnimationPresenter animationPresenter = fancyView.animationPresenter;
                        ShowcaseRunnable showcaseRunnable = new ShowcaseRunnable(fancyView, 4);
                        UiCallback uiCallback = new UiCallback(23, fancyView);
                        Animation animation = animationPresenter.config.animation;
                        // FadeInAnimation runs showcaseRunnable directly, and any other animation
                        // goes to uiCallback. A null animation triggers neither.
                        if (animation != null) {
                            if (animation instanceof FadeInAnimation) {
                                showcaseRunnable.run();
                            } else {
                                uiCallback.invoke(animation);
                            }
                        }
                        Presenter showcasePresenter3 = fancyView.presenter;
                        String prefsKey = fancyView.config.prefsKey;
                        // When a prefsKey is configured, it is stored as true. A missing
                        // SharedPreferences or editor silently skips the write.
                        if (prefsKey != null) {
                            SharedPreferences sharedPreferences = showcasePresenter3.prefsHelper.prefs;
                            if (sharedPreferences != null) {
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                if (edit != null) {
                                    edit.putBoolean(prefsKey, true);
                                    edit.apply();
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Fixes the case to 15, which releases the button's pressed state.
     */
    public BackgroundTask(SwitchButton switchButton) {
        this.switching_field = 15;
        this.target = switchButton;
    }

    /**
     * Fixes the case to 0, the App Set ID expiry check.
     */
    public BackgroundTask(AppSetIdHolder appSetIdHolder) {
        this.switching_field = 0;
        this.target = appSetIdHolder;
    }
}
