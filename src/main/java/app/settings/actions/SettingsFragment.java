/*
 * Builds and drives the settings screen. provideBinding inflates the layout and checks every
 * required view. inflateBinding fills in the version text, icons and language flag, and decides
 * which optional buttons show. onDataReady then attaches a click listener to each row. The
 * preference store injected by BaseHiltFragment is read throughout, so these steps depend on
 * onAttach having run. onResume and the onPurchaseSuccess subscriber hide the remove-ad card for
 * VIP users, and onResume also re-registers the back-press callback. Of the two rate-dialog
 * callbacks, only the feedback request does anything.
 */
package app.settings.actions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import viewutil.ViewBindings;

import com.blood.sugar.diabetes.tracker.R;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView14;
import com.torvozo.bloodsugarpro.common.baseapp.custom.textview.SizeTextView16Run;
import com.torvozo.bloodsugarpro.settings.activities.FeedbackActivity;

import app.binding.SettingBinding;
import checks.AppUtils;
import app.export.dialog.RateDialogListener;
import app.model.NoopHolder;
import app.model2.LanguageContent;
import app.prefs.SharedPrefs;
import app.prefs.SharedPrefStore;
import app.ui.dialog.FeedbackActivityCompanion;
import app.ui.handlers.ClickDispatcher;

import consent.ConsentManager;

import androidx.viewbinding.ViewBinding;

import lazy.LazyValue;

import java.util.Iterator;
import java.util.Locale;

import extensions.ViewExtensions;

import locale.LanguageList;

import privacy.ConsentStatus;


import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public final class SettingsFragment extends BaseHiltFragment<SettingBinding> implements RateDialogListener {
    /**
     * Assigned 0 in the static initializer at the bottom of the class.
     */
    public static final int DEFAULT_VALUE;
    public static final int DEFAULT_CODE = 0;
    /**
     * Built with FragmentAction index 0. inflateBinding is the only place that calls getValue, and
     * it treats the result as the ConsentManager.
     */
    public final LazyValue consentLazy;
    /**
     * Set to true in the constructor and never changed. usesEventBus returns it, and
     * onPurchaseSuccess is this class's event-bus subscriber.
     */
    public final boolean backEnabled;
    /**
     * Assigned by BaseHiltFragment.injectMembers during onAttach. Read through getSharePref, which
     * throws while the field is still null.
     */
    public SharedPrefs sharePref;
    /**
     * Kept so that onResume can remove the previous callback before adding a new one.
     */
    private OnBackPressedCallback backCallback;

    public SettingsFragment() {
        this.backEnabled = true;
        this.consentLazy = new LazyValue(new FragmentAction(this, 0));
    }

    /**
     * Dismissing the rate dialog needs no action on this screen.
     */
    @Override
    public final void onRateDismissed() {
    }

    /**
     * Opens FeedbackActivity with an intent that its companion builds from the host activity.
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    @Override
    public final void onFeedbackRequested() {
        FeedbackActivityCompanion companion = FeedbackActivity.Companion;
        FragmentActivity requireActivity = this.requireActivity();
        AppUtils.checkNotNullMessage(requireActivity, "requireActivity()");
        this.startActivity(companion.newIntent(requireActivity));
    }

    /**
     * Always true, because backEnabled is fixed in the constructor.
     */
    @Override
    public final boolean usesEventBus() {
        return this.backEnabled;
    }

    @Override
    public final void inflateBinding() {
        // VIP users never see the remove-ad card. Visibility 8 is View.GONE, so the card also
        // takes no layout space.
        if (((SharedPrefStore) this.getSharePref()).isVip()) {
            View removeAdButton = ((SettingBinding) this.getBinding()).btnRemoveAd;
            AppUtils.checkNotNullMessage(removeAdButton, "binding.btnRemoveAd");
            removeAdButton.setVisibility(8);
        }

        ((SettingBinding) this.getBinding()).tvVersion.setText("1.6.5");
        // Loads the remove-ad icon by raw resource id into ivRemoveAd. Glide.with(this) ties the
        // request to this fragment's lifecycle.
        Glide.with(this).load(2131231376).into(((SettingBinding) this.getBinding()).ivRemoveAd);
        // Same loader chain as the remove-ad icon, but cropped to the centre before loading into
        // imgSettingPrivacy.
        RequestBuilder privacyIconRequest = Glide.with(this).load(2131231370);
        RequestBuilder transformedRequest = (RequestBuilder) privacyIconRequest.centerCrop();
        transformedRequest.into(((SettingBinding) this.getBinding()).imgSettingPrivacy);
        // The saved language code becomes a Locale; for example, "de" gives new Locale("de"). The
        // loop stops at the first option whose locale equals it and shows that option's flag.
        // Locale.equals also compares country, so an option declared as de-DE would not match.
        // With no match, imgFlag keeps whatever image it already had.
        Locale locale = new Locale(((SharedPrefStore) this.getSharePref()).getLanguage());
        Iterator iterator = LanguageList.languageOptions.iterator();

        while (iterator.hasNext()) {
            LanguageContent _content = (LanguageContent) iterator.next();
            if (AppUtils.areEqual(_content.locale, locale)) {
                ((SettingBinding) this.getBinding()).imgFlag.setImageResource(_content.iconId);
                break;
            }
        }

        // The privacy-settings button is shown with visibility 0 (View.VISIBLE) only when the
        // status is REQUIRED. Every other status hides it with 8 (View.GONE), so the button's
        // state is always set explicitly in both directions.
        if (((ConsentManager) this.consentLazy.getValue()).consentInformation.getPrivacyOptionsStatus() == ConsentStatus.REQUIRED) {
            View privacySettingButton = ((SettingBinding) this.getBinding()).btnPrivacySetting;
            AppUtils.checkNotNullMessage(privacySettingButton, "binding.btnPrivacySetting");
            privacySettingButton.setVisibility(0);
        } else {
            View privacySettingButton = ((SettingBinding) this.getBinding()).btnPrivacySetting;
            AppUtils.checkNotNullMessage(privacySettingButton, "binding.btnPrivacySetting");
            privacySettingButton.setVisibility(8);
        }

    }

    /**
     * Calling this before injection reaches throwUninitialized. If that helper ever returns, the
     * throw null after it raises a NullPointerException instead.
     */
    public final SharedPrefs getSharePref() {
        SharedPrefs prefs = this.sharePref;
        if (prefs != null) {
            return prefs;
        } else {
            AppUtils.throwUninitialized("sharePref");
            throw null;
        }
    }

    /**
     * Receives NoopHolder events on the main thread and hides the remove-ad card at once. It hides
     * the same card that onResume hides for VIP users.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onPurchaseSuccess(NoopHolder event) {
        AppUtils.checkParameterNotNull(event, "event");
        CardView removeAdButton = ((SettingBinding) this.getBinding()).btnRemoveAd;
        AppUtils.checkNotNullMessage(removeAdButton, "binding.btnRemoveAd");
        ViewExtensions.gone(removeAdButton);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // VIP state is checked again on every resume, since it can change while another screen is
        // in front.
        if (((SharedPrefStore) this.getSharePref()).isVip()) {
            CardView removeAdButton = ((SettingBinding) this.getBinding()).btnRemoveAd;
            AppUtils.checkNotNullMessage(removeAdButton, "binding.btnRemoveAd");
            ViewExtensions.gone(removeAdButton);
        }

        // Removing the old callback first means repeated resumes leave at most one of this
        // fragment's callbacks in the dispatcher.
        if (this.backCallback != null) {
            this.backCallback.remove();
        }
        this.backCallback = new androidx.fragment.app.BackPressCallback(24, this);
        // Passing this as the LifecycleOwner lets the dispatcher drop the callback when the
        // fragment is destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        // Reads the raw preference. A missing key counts as false, so the rate button stays
        // visible until the flag is written as true.
        if (((SharedPrefStore) this.getSharePref()).prefs.getBoolean("is_hide_rate_app", false)) {
            LinearLayout rateUsButton = ((SettingBinding) this.getBinding()).btnRateUs;
            AppUtils.checkNotNullMessage(rateUsButton, "binding.btnRateUs");
            ViewExtensions.gone(rateUsButton);
        }

    }

    @Override
    public final SettingBinding provideBinding() {
        // Inflated with no parent and attachToRoot false. The root must be a FrameLayout, because
        // the final constructor call casts it.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_setting, null, false);
        // id always holds the view currently being looked up. When any lookup returns null,
        // control falls out of the chain to the exception with that id. For example, if
        // btnChangeUnit and btnExportReport exist but btnFeedback does not, id is R.id.btnFeedback
        // when the chain ends.
        int id = R.id.btnChangeUnit;
        LinearLayout btnChangeUnit = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnChangeUnit);
        if (btnChangeUnit != null) {
            id = R.id.btnExportReport;
            LinearLayout btnExportReport = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnExportReport);
            if (btnExportReport != null) {
                id = R.id.btnFeedback;
                ConstraintLayout btnFeedback = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnFeedback);
                if (btnFeedback != null) {
                    id = R.id.btnImportData;
                    LinearLayout btnImportData = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnImportData);
                    if (btnImportData != null) {
                        id = R.id.btnLanguageOption;
                        ConstraintLayout btnLanguageOption = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnLanguageOption);
                        if (btnLanguageOption != null) {
                            id = R.id.btnMyProfile;
                            LinearLayout btnMyProfile = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnMyProfile);
                            if (btnMyProfile != null) {
                                id = R.id.btnPrivacy;
                                ConstraintLayout btnPrivacy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnPrivacy);
                                if (btnPrivacy != null) {
                                    id = R.id.btn_privacy_setting;
                                    ConstraintLayout btnPrivacySetting = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btn_privacy_setting);
                                    if (btnPrivacySetting != null) {
                                        id = R.id.btnRateUs;
                                        LinearLayout btnRateUs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnRateUs);
                                        if (btnRateUs != null) {
                                            id = R.id.btnRemoveAd;
                                            CardView btnRemoveAd = (CardView) ViewBindings.findChildViewById(view, R.id.btnRemoveAd);
                                            if (btnRemoveAd != null) {
                                                id = R.id.btnSetRemind;
                                                ConstraintLayout btnSetRemind = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnSetRemind);
                                                if (btnSetRemind != null) {
                                                    id = R.id.btnTargerRange;
                                                    LinearLayout btnTargerRange = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnTargerRange);
                                                    if (btnTargerRange != null) {
                                                        id = R.id.btnTextSize;
                                                        LinearLayout btnTextSize = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnTextSize);
                                                        if (btnTextSize != null) {
                                                            id = R.id.btnVersion;
                                                            // Several views are only checked for presence and
                                                            // not kept: btnVersion, both guidelines, img_alarm,
                                                            // img_fb, img_privacy, img_version, the two section
                                                            // layouts and the two titles. Only the views passed
                                                            // to SettingBinding are reachable from the binding.
                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btnVersion) != null) {
                                                                id = R.id.guideline1;
                                                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline1) != null) {
                                                                    id = R.id.guideline2;
                                                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline2) != null) {
                                                                        id = R.id.img_alarm;
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_alarm) != null) {
                                                                            id = R.id.img_fb;
                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_fb) != null) {
                                                                                id = R.id.img_flag;
                                                                                AppCompatImageView imgFlag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_flag);
                                                                                if (imgFlag != null) {
                                                                                    id = R.id.img_privacy;
                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_privacy) != null) {
                                                                                        id = R.id.imgSettingPrivacy;
                                                                                        ImageView imgSettingPrivacy = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSettingPrivacy);
                                                                                        if (imgSettingPrivacy != null) {
                                                                                            id = R.id.img_version;
                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_version) != null) {
                                                                                                id = R.id.iv_remove_ad;
                                                                                                AppCompatImageView ivRemoveAd = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_remove_ad);
                                                                                                if (ivRemoveAd != null) {
                                                                                                    id = R.id.layout_about;
                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_about) != null) {
                                                                                                        id = R.id.layout_settings;
                                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_settings) != null) {
                                                                                                            id = R.id.title_about;
                                                                                                            if ((SizeTextView14) ViewBindings.findChildViewById(view, R.id.title_about) != null) {
                                                                                                                id = R.id.title_general;
                                                                                                                if ((SizeTextView14) ViewBindings.findChildViewById(view, R.id.title_general) != null) {
                                                                                                                    id = R.id.tvVersion;
                                                                                                                    SizeTextView16Run tvVersion = (SizeTextView16Run) ViewBindings.findChildViewById(view, R.id.tvVersion);
                                                                                                                    if (tvVersion != null) {
                                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                                        // argument order must match SettingBinding's
                                                                                                                        // constructor parameter order.
                                                                                                                        return new SettingBinding((FrameLayout) view, btnChangeUnit, btnExportReport, btnFeedback, btnImportData, btnLanguageOption, btnMyProfile, btnPrivacy, btnPrivacySetting, btnRateUs, btnRemoveAd, btnSetRemind, btnTargerRange, btnTextSize, imgFlag, imgSettingPrivacy, ivRemoveAd, tvVersion);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the package-qualified name of the first missing view, so the
        // NullPointerException message identifies it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDataReady() {
        // Each row gets its own SettingsClickListener. The index, 0 to 11 in the order they are
        // wired here, is the only value that tells the twelve listeners apart.
        ConstraintLayout constraintButton = ((SettingBinding) this.getBinding()).btnLanguageOption;
        AppUtils.checkNotNullMessage(constraintButton, "binding.btnLanguageOption");
        ViewExtensions.setClickAction(constraintButton, new SettingsClickListener((SettingsFragment)this, 0));
        LinearLayout rowButton = ((SettingBinding) this.getBinding()).btnExportReport;
        AppUtils.checkNotNullMessage(rowButton, "binding.btnExportReport");
        ViewExtensions.setClickAction(rowButton, new SettingsClickListener((SettingsFragment)this, 1));
        rowButton = ((SettingBinding) this.getBinding()).btnTextSize;
        AppUtils.checkNotNullMessage(rowButton, "binding.btnTextSize");
        ViewExtensions.setClickAction(rowButton, new SettingsClickListener((SettingsFragment)this, 2));
        rowButton = ((SettingBinding) this.getBinding()).btnRateUs;
        AppUtils.checkNotNullMessage(rowButton, "binding.btnRateUs");
        ViewExtensions.setClickAction(rowButton, new SettingsClickListener((SettingsFragment)this, 3));
        constraintButton = ((SettingBinding) this.getBinding()).btnFeedback;
        AppUtils.checkNotNullMessage(constraintButton, "binding.btnFeedback");
        ViewExtensions.setClickAction(constraintButton, new SettingsClickListener((SettingsFragment)this, 4));
        constraintButton = ((SettingBinding) this.getBinding()).btnPrivacy;
        AppUtils.checkNotNullMessage(constraintButton, "binding.btnPrivacy");
        ViewExtensions.setClickAction(constraintButton, new SettingsClickListener((SettingsFragment)this, 5));
        ((SettingBinding) this.getBinding()).btnPrivacySetting.setOnClickListener(new ClickDispatcher(23, (Object)this));
        CardView removeAdButton = ((SettingBinding) this.getBinding()).btnRemoveAd;
        AppUtils.checkNotNullMessage(removeAdButton, "binding.btnRemoveAd");
        // Index 6 is the remove-ad card, the same card that VIP checks hide; a hidden card
        // receives no clicks.
        ViewExtensions.setClickAction(removeAdButton, new SettingsClickListener((SettingsFragment)this, 6));
        rowButton = ((SettingBinding) this.getBinding()).btnImportData;
        AppUtils.checkNotNullMessage(rowButton, "binding.btnImportData");
        ViewExtensions.setClickAction(rowButton, new SettingsClickListener((SettingsFragment)this, 7));
        rowButton = ((SettingBinding) this.getBinding()).btnMyProfile;
        AppUtils.checkNotNullMessage(rowButton, "binding.btnMyProfile");
        ViewExtensions.setClickAction(rowButton, new SettingsClickListener((SettingsFragment)this, 8));
        rowButton = ((SettingBinding) this.getBinding()).btnTargerRange;
        AppUtils.checkNotNullMessage(rowButton, "binding.btnTargerRange");
        ViewExtensions.setClickAction(rowButton, new SettingsClickListener((SettingsFragment)this, 9));
        rowButton = ((SettingBinding) this.getBinding()).btnChangeUnit;
        AppUtils.checkNotNullMessage(rowButton, "binding.btnChangeUnit");
        ViewExtensions.setClickAction(rowButton, new SettingsClickListener((SettingsFragment)this, 10));
        constraintButton = ((SettingBinding) this.getBinding()).btnSetRemind;
        AppUtils.checkNotNullMessage(constraintButton, "binding.btnSetRemind");
        ViewExtensions.setClickAction(constraintButton, new SettingsClickListener((SettingsFragment)this, 11));

    }

    static  {
        // Runs once when the class is loaded.
        DEFAULT_VALUE = 0;
    }
}
