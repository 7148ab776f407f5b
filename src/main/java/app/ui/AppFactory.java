/*
 * Provides static helpers that build fragments with argument bundles and intents with extras,
 * attach lifecycle reporting to an activity, parse a JSON list of times with a fallback, and fetch
 * shared managers. The class also implements many callback interfaces. Many of its overrides do
 * nothing or return a fixed value. A few do real work: sizing card padding from radius and shadow,
 * saving a user profile from a JSON response, printing log lines to standard output and rethrowing
 * store errors. It has no fields, and the static helpers can be called in any order.
 */
package app.ui;

import ads.template.NativeAdPreloader;
import app.bloodsugar.ui.EditRangeFragment;
import app.bloodpressure.task.AppUtils;
import app.billing.BillingCallback;
import app.datastore.internal.StoreException;
import app.datastore.internal.StoreInterceptor;
import app.dialog.HeartRateInfoDialog;
import app.export.dialog.GuideHintPageFragment;
import app.export.dialog.RateUsDialogFragment;
import app.gson.types.TimeArrayListTypeToken;
import app.info.model.AboutInfo;
import app.info.model.InfoKnowledge;
import app.ui.handlers.BloodPressureFragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import com.google.gson.Gson;

import com.torvozo.bloodsugarpro.App;
import com.torvozo.bloodsugarpro.bmi.activities.AddRecordBmiActivity;
import com.torvozo.bloodsugarpro.bmi.activities.WeightBmiDetailActivity;
import com.torvozo.bloodsugarpro.heartrate.HeartRateActivity;
import com.torvozo.bloodsugarpro.info.activities.AboutCategoryInfoActivity;
import com.torvozo.bloodsugarpro.reminder.activities.ReminderEditActivity;
import com.torvozo.bloodsugarpro.settings.activities.LanguageActivity;

import advice.AdviceIntentFactory;

import async.Disposable;

import bmi.BmiInfo;

import bundle.BundleUtils;

import heartrate.ui2.HeartRateManualFragment;
import heartrate.ui2.HeartRateStateFragment;

import kotlin.Pair;

import event.Event;
import event.EventFilter;

import message.Message;

import reminder.ReminderTimes;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONObject;

import profile.ProfileManager;
import profile.RequestException;
import profile.UserProfile;
import com.google.gson.reflect.TypeToken;

public class AppFactory
        implements EventFilter, state.StateListener, logging.LogSink, imaging.BitmapRecycler, function.ValueConsumer,
        BillingCallback,
        BloodPressureFragment,
        callbacks.ViewCallback,
        graph.GraphRequestCallback,
        StoreInterceptor,
        failure.ErrorCallback,
        widget.ResultProvider {

    public AppFactory() {

    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public AppFactory(int i) {

    }

    /**
     * Makes the activity report lifecycle events, either through registered callbacks or through a
     * headless report fragment.
     */
    public static void initLifecycleDispatcher(Activity activity) {
        AppUtils.checkParameterNotNull(activity, "activity");
        // On API 29 and above, lifecycle events also arrive through the activity lifecycle
        // callbacks registered here. The report fragment below is still added on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        // Looking the fragment up by tag first keeps repeated calls from stacking a second report
        // fragment on the same activity.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the add transaction at once, so the fragment is attached before this method
            // returns and does not wait for a later frame.
            manager.executePendingTransactions();
        }
    }

    /**
     * Each factory below creates a fresh fragment and stores its parameters as arguments under
     * fixed keys. The keys must match the ones the fragment looks up.
     */
    public static EditRangeFragment newBloodSugarTypeFragment(int i) {
        EditRangeFragment localEditRangeFragment = new EditRangeFragment();
        Bundle localBundle = BundleUtils.bundleOf(new Pair[]{new Pair("blood_sugar_type_id", Integer.valueOf(i))});
        localEditRangeFragment.setArguments(localBundle);
        return localEditRangeFragment;
    }

    public static GuideHintPageFragment newPageFragment(int i) {
        GuideHintPageFragment localGuideHintPageFragment = new GuideHintPageFragment();
        Bundle localBundle = BundleUtils.bundleOf(new Pair[]{new Pair("page", Integer.valueOf(i))});
        localGuideHintPageFragment.setArguments(localBundle);
        return localGuideHintPageFragment;
    }

    public static RateUsDialogFragment newSettingValueFragment(boolean z) {
        RateUsDialogFragment localRateUsDialogFragment = new RateUsDialogFragment();
        Bundle localBundle = BundleUtils.bundleOf(new Pair[]{new Pair("value_setting", Boolean.valueOf(z))});
        localRateUsDialogFragment.setArguments(localBundle);
        return localRateUsDialogFragment;
    }

    public static HeartRateInfoDialog newAgeGenderModeFragment(int i, int i2, int i3) {
        HeartRateInfoDialog localHeartRateInfoDialog = new HeartRateInfoDialog();
        // The three ints are stored in call order as age, gender and mode. Swapping arguments at a
        // call site would silently swap the values.
        Bundle localBundle = BundleUtils.bundleOf(new Pair[]{new Pair("arg_age", Integer.valueOf(i)), new Pair("arg_gender", Integer.valueOf(i2)), new Pair("arg_mode", Integer.valueOf(i3))});
        localHeartRateInfoDialog.setArguments(localBundle);
        return localHeartRateInfoDialog;
    }

    public static HeartRateStateFragment newTypeAgeFragment(int i, int i2) {
        HeartRateStateFragment localHeartRateStateFragment = new HeartRateStateFragment();
        Bundle localBundle = BundleUtils.bundleOf(new Pair[]{new Pair("arg_type", Integer.valueOf(i)), new Pair("arg_age", Integer.valueOf(i2))});
        localHeartRateStateFragment.setArguments(localBundle);
        return localHeartRateStateFragment;
    }

    public static HeartRateManualFragment newPulseFragment(boolean z, Integer num) {
        HeartRateManualFragment localHeartRateManualFragment = new HeartRateManualFragment();
        // The default pulse is boxed and may be null.
        Bundle localBundle = BundleUtils.bundleOf(new Pair[]{new Pair("arg_for_edit", Boolean.valueOf(z)), new Pair("arg_default_pulse", num)});
        localHeartRateManualFragment.setArguments(localBundle);
        return localHeartRateManualFragment;
    }

    public static Intent reminderEditIntent(Context context, long j) {
        AppUtils.checkParameterNotNull(context, "context");
        // The reminder id travels as a long extra.
        Intent localReminderEditActivity = new Intent(context, ReminderEditActivity.class);
        localReminderEditActivity.putExtra("extra_reminder_id", j);
        return localReminderEditActivity;
    }

    public static Intent weightBmiDetailIntent(Context context, BmiInfo weightBMI, boolean firstTimeToBMI, boolean editBmi) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(weightBMI,"weightBmi");
        Intent localWeightBmiDetailActivity = new Intent(context, WeightBmiDetailActivity.class);
        localWeightBmiDetailActivity.putExtra("bundle_weight_bmi", weightBMI);
        localWeightBmiDetailActivity.putExtra("first_time_to_bmi", firstTimeToBMI);
        localWeightBmiDetailActivity.putExtra("bundle_edit_bmi", editBmi);
        return localWeightBmiDetailActivity;
    }

    public static Intent aboutCategoryInfoIntent(FragmentActivity context, AboutInfo aboutInfo, boolean z) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(aboutInfo,"aboutInfo");
        Intent localAboutCategoryInfoActivity = new Intent(context, AboutCategoryInfoActivity.class);
        localAboutCategoryInfoActivity.putExtra("arg_type_info", aboutInfo);
        localAboutCategoryInfoActivity.putExtra("\u00eds_change_lan", z);
        return localAboutCategoryInfoActivity;
    }

    /**
     * Bits in i force arguments to their defaults. For example, i = 0x2 sets measure to false and
     * keeps chart, and i = 0x6 sets both to false. Any other bits leave both unchanged.
     */
    public static Intent heartRateIntent(Activity activity, boolean measure, boolean chart, int i) {
        int j = HeartRateActivity.DEFAULT_MODE;
        if ((i & 0x2) != 0) {
            measure = false;
        }
        if ((i & 0x4) != 0) {
            chart = false;
        }
        // The null check runs after the flag handling, so a null activity still fails here before
        // any intent is built.
        AppUtils.checkParameterNotNull(activity, "context");
        Intent localHeartRateActivity = new Intent(activity, HeartRateActivity.class);
        localHeartRateActivity.putExtra("to_measure", measure);
        localHeartRateActivity.putExtra("to_chart", chart);
        return localHeartRateActivity;
    }

    /**
     * Flag 0x2 drops the passed BmiInfo to null and 0x4 forces firstTimeToBMI to false. For
     * example, i = 0x4 keeps the record but clears the first-time flag.
     */
    public static Intent addRecordBmiIntent(FragmentActivity context, BmiInfo weightBMI, boolean firstTimeToBMI, int i) {
        int j = AddRecordBmiActivity.NO_FLAG;
        if ((i & 0x2) != 0) {
            weightBMI = null;
        }
        if ((i & 0x4) != 0) {
            firstTimeToBMI = false;
        }
        AppUtils.checkParameterNotNull(context, "context");
        Intent localAddRecordBmiActivity = new Intent(context, AddRecordBmiActivity.class);
        localAddRecordBmiActivity.putExtra("bundle_weight_bmi", weightBMI);
        localAddRecordBmiActivity.putExtra("first_time_to_bmi", firstTimeToBMI);
        return localAddRecordBmiActivity;
    }

    /**
     * Flags 0x08, 0x10 and 0x20 reset isChangeInfo to 0, infoKnowledge to null and infoAboutValue
     * to null. For example, i = 0x18 clears the first two and keeps infoAboutValue. isStartApp is
     * never overridden.
     */
    public static Intent languageIntent(FragmentActivity context, boolean isStartApp, int isChangeInfo, InfoKnowledge infoKnowledge, AboutInfo infoAboutValue, int i) {
        int j = LanguageActivity.INITIAL_CODE;
        if ((i & 0x08) != 0) {
            isChangeInfo = 0;
        }
        if ((i & 0x10) != 0) {
            infoKnowledge = null;
        }
        if ((i & 0x20) != 0) {
            infoAboutValue = null;
        }
        AppUtils.checkParameterNotNull(context, "context");
        Intent localLanguageActivity = new Intent(context, LanguageActivity.class);

        localLanguageActivity.putExtra("is_start_app", isStartApp);

        localLanguageActivity.putExtra("is_change_info", isChangeInfo);

        localLanguageActivity.putExtra("info_value", infoKnowledge);

        localLanguageActivity.putExtra("info_about_value", infoAboutValue);

        // Explicitly leaves the intent without a data URI.
        localLanguageActivity.setData((Uri) null);
        return localLanguageActivity;
    }

    /**
     * Deserializes a JSON array into an ArrayList using the element type captured by
     * TimeArrayListTypeToken.
     */
    public static ArrayList parseJsonList(String json) {
        Type type;
        AppUtils.checkParameterNotNull(json, "json");
        try {
            type = new TimeArrayListTypeToken().getType();
            // Wrapping the Type in TypeToken.get lets Gson build the generic list element by
            // element rather than as raw maps.
            Object localObject = new Gson().fromJson(json, TypeToken.get(type));
            AppUtils.checkNotNullMessage(localObject, "{\n            val type =\u2026son(json, type)\n        }");
            return (ArrayList) localObject;
        } catch (Exception localException) {
            return ReminderTimes.DEFAULT_TIMES;
        }
    }

    /**
     * Forwards the event only when the activity exposes a LifecycleRegistry. Other lifecycles
     * cannot be driven from outside, so they are left untouched.
     */
    public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        AppUtils.checkParameterNotNull(activity, "activity");
        AppUtils.checkParameterNotNull(event, "event");
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Returns the preloader held by AdviceIntentFactory and never returns null.
     */
    public static NativeAdPreloader getLanguageManager() {
        App app = App.instance;
        NativeAdPreloader localNativeAdPreloader = AdviceIntentFactory.getInstance().getLanguageNativeManager();
        if (localNativeAdPreloader == null) {
            AppUtils.throwUninitialized("languageNativeManager");
            // If throwUninitialized returns, throw null raises a NullPointerException, so a
            // missing preloader can never reach the caller.
            throw null;
        }
        return localNativeAdPreloader;
    }

    public boolean canHandleSpannable(Spannable spannable) {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void onEnabledChanged(boolean z) {
    }

    /**
     * Syncs the card drawable with the view's corner radius and padding flags, then pads the
     * holder so the shadow fits.
     */
    public void setCardRadius(widget.CardHolder cardHolder, float f) {
        card.CardDrawable local1 = (card.CardDrawable) cardHolder.drawable;
        CardView view = (CardView) cardHolder.cardView;
        boolean useCompatPadding = view.getUseCompatPadding();
        boolean preventCornerOverlap = view.getPreventCornerOverlap();
        // The drawable is rebuilt and redrawn only when the radius or either flag actually
        // differs, which avoids redundant redraws on repeated calls.
        if ((f != local1.radius) || (local1.useCompatPadding != useCompatPadding) || (local1.preventCornerOverlap != preventCornerOverlap)) {
            local1.radius = f;
            local1.useCompatPadding = useCompatPadding;
            local1.preventCornerOverlap = preventCornerOverlap;
            local1.updateInternal(null);
            local1.invalidateSelf();
        }
        // Without compat padding the card draws no extra inset, so all padding is cleared.
        if (!((CardView) cardHolder.cardView).getUseCompatPadding()) {
            cardHolder.setPadding(0, 0, 0, 0);
            return;
        }
        local1 = (card.CardDrawable) cardHolder.drawable;
        float f1 = local1.radius;
        float f2 = local1.shadowSize;
        boolean bool = ((CardView) cardHolder.cardView).getPreventCornerOverlap();
        // The fractional padding is rounded up so the shadow is never clipped. For example, 3.2
        // becomes 4.
        int i = (int) Math.ceil(card.CardMath.horizontalPadding(f1, f2, bool));
        f1 = local1.radius;
        f2 = local1.shadowSize;
        bool = ((CardView) cardHolder.cardView).getPreventCornerOverlap();
        int j = (int) Math.ceil(card.CardMath.verticalPadding(f1, f2, bool));
        // The horizontal value pads left and right, and the vertical value pads top and bottom.
        cardHolder.setPadding(i, j, i, j);
    }

    public void onReset() {
    }

    @Override
    public boolean filter(Event event) {
        return false;
    }

    @Override
    public void recycle(Bitmap bitmap) {
        // After this the bitmap's pixels are freed and it must not be drawn again.
        bitmap.recycle();
    }

    @Override
    public void accept(Object message) {
        Message serverToDeviceMessage = (Message) message;
    }

    @Override
    public Bitmap createBitmap(int i, int j, Bitmap.Config config) {
        return Bitmap.createBitmap(i, j, config);
    }

    @Override
    public Disposable provideResult() {
        return completable.Completables.empty(null);
    }

    @Override
    public void log(Level level, String str) {
        // Writes lines such as "[WARNING] text" to standard output.
        System.out.println("[" + level + "] " + str);
    }

    @Override
    public void onEvent(Event event, boolean value) {

    }

    @Override
    public void update(byte[] data, Object signature, MessageDigest digest) {

    }

    @Override
    public String resolve(String input, String password) {
        return null;
    }

    @Override
    public Bitmap createBitmapSafe(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Builds a UserProfile from a profile JSON response and stores it through ProfileManager.
     */
    @Override
    public void onMeResponse(JSONObject jsonObject) {
        // Because optString with one argument falls back to an empty string, userId is null only
        // when the whole response is null.
        String userId = jsonObject == null ? null : jsonObject.optString("id");
        if (userId == null) {
            Log.w(UserProfile.TAG, "No user ID returned on Me request");
            return;
        }
        String link = jsonObject.optString("link");
        // Passing null as the fallback makes a missing picture key yield null, which becomes a
        // null picture Uri below.
        String pictureUrl = jsonObject.optString("profile_picture", null);
        UserProfile userProfile = new UserProfile(userId, jsonObject .optString("first_name"), jsonObject.optString("middle_name"), jsonObject.optString("last_name"), jsonObject.optString("name"), link != null ? Uri.parse(link) : null, pictureUrl != null ? Uri.parse(pictureUrl) : null);
        ProfileManager.Companion.getInstance().save(userProfile, true);
    }

    @Override
    public Rect getBounds() {
        return new Rect();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onResult(int resultCode, Object result) {

    }

    @Override
    public void onError(RequestException error) {
        // Logs the error under the profile tag with a fixed prefix and does not rethrow it.
        Log.e(UserProfile.TAG, AppUtils.prefixWith(error, "Got unexpected exception: "));
    }

    /**
     * Lets a StoreException escape unchecked. This method never returns a value.
     */
    @Override
    public Object handle(StoreException throwable) {
        // The throw in front of the call satisfies Java's need for a return or throw. sneakyThrow
        // itself throws first.
        throw sneakyThrow(throwable);
    }

    @Override
    public void onCode(int code) {

    }

    @Override
    public state.StateHolder getState() {
        return null;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void setState(state.StateHolder holder) {

    }

    @Override
    public void onStateChanged(state.StateChange change) {

    }

    @Override
    public void onDone() {

    }

    /**
     * Prints the message and then the stack trace to the same stream, so they stay together. The
     * throwable must be non-null.
     */
    @Override
    public void log(Level level, String message, Throwable throwable) {
        PrintStream localPrintStream = System.out;
        localPrintStream.println("[" + level + "] " + message);
        throwable.printStackTrace(localPrintStream);
    }

    /**
     * Lazily creates the single ConsentManager with double-checked locking.
     */
    public consent.ConsentManager getSharedInstance(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        consent.ConsentManager localConsentManager = consent.ConsentManager.instance;
        if (localConsentManager == null) {
            synchronized (this) {
                // The instance is read again inside the lock, so a thread that waited does not
                // create a second manager after another thread already set one.
                localConsentManager = consent.ConsentManager.instance;
                if (localConsentManager == null) {
                    localConsentManager = new consent.ConsentManager(context);
                    consent.ConsentManager.instance = localConsentManager;
                }
            }
        }
        return localConsentManager;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
