/*
 * Reads and writes the app's settings in the private "blood_pressure" SharedPreferences file,
 * where each getter names one key and the default it returns when that key is absent. Many public
 * methods are alternate names that forward to a single getter or setter, so callers using
 * different names still share one key. Boolean and int writes go through BooleanPreferenceWriter
 * and ListUtils, with this store passed in, while BMI data is kept as a Gson JSON string under
 * "info_bmi". The file is opened once in the constructor, and every read and edit goes through
 * that one SharedPreferences object.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import android.os.LocaleList;

import bmi.BmiInfo;

import com.google.gson.Gson;

import extensions.BooleanPreferenceWriter;

import java.util.Locale;

import utils.ListUtils;

public final class SharedPrefStore implements SharedPrefs {
    /**
     * Used to open the preferences file and, in getLanguage, to read the device's resource
     * configuration.
     */
    public final Context context;
    /**
     * Every getter and edit() in this class reads or writes through this field; the three aliases
     * below point to the same object.
     */
    public final SharedPreferences prefs;
    // The same file under the other names the callers read it by.
    public final SharedPreferences preferences;
    public final SharedPreferences pref;
    public final SharedPreferences sharedPreferences;

    public SharedPrefStore(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app; the name must match everywhere
        // the same settings are expected.
        this.prefs = this.context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE);
        this.preferences = this.prefs;
        this.pref = this.prefs;
        this.sharedPreferences = this.prefs;
    }

    public boolean isVip() {
        // Both keys default to false, so a user counts as VIP only when one of them was written as
        // true; force_vip alone is enough, whatever is_vip holds.
        return this.prefs.getBoolean("force_vip", false)
                || this.prefs.getBoolean("is_vip", false);
    }

    /**
     * The saved "language_setting" always wins; otherwise the device language is used, and "en" is
     * kept only if an API 24+ device reports an empty locale list. Example: no saved value and
     * locales [fr-FR, en-US] gives "fr".
     */
    public String getLanguage() {
        Locale locale = new Locale("en");
        // LocaleList exists only from API 24 (N), so older devices read the single configuration
        // locale instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (context.getResources().getConfiguration().getLocales().size() > 0) {
                locale = getFirstLocale(
                        context.getResources().getConfiguration().getLocales());
            }
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        // Only the language part is kept, so "en-US" and "en-GB" both become "en".
        String lang = locale.getLanguage();

        return String.valueOf(this.prefs.getString("language_setting", lang));
    }

    private static Locale getFirstLocale(LocaleList locales) {
        // Only the first locale, so the list's order decides which one.
        return locales.get(0);
    }

    public boolean isRateApp() {
        return this.prefs.getBoolean("rate_app", false);
    }

    public boolean shouldShowRate() {
        // Example: a stored time of 1,000 ms makes this true from 86,401,000 ms on; a missing key
        // reads as 0L and means the prompt is due now.
        long curTime = System.currentTimeMillis();
        long rateTime = this.prefs.getLong("show_rate_time", 0L);

        // Shown again once a day has passed since the stored time.
        return rateTime == 0L || curTime >= rateTime + 86400000;
    }

    public int getIgnoreGapTimeReloadNumber() {
        return this.prefs.getInt("ignore_gap_time_reload_number", 2);
    }

    public boolean isInterRewardAdvice() {
        return this.prefs.getBoolean("is_inter_reward_advice", false);
    }

    public int getTypeTextSize() {
        return this.prefs.getInt("type_text_size", 12);
    }

    public int getTypeExportFileReport() {
        return this.prefs.getInt("type_export_file_report", 4);
    }

    public int getHeartModeFilter() {
        return this.prefs.getInt("heart_mode_filter", 998);
    }

    /**
     * Reads "heart_mode_filer", a different key from "heart_mode_filter" with a different default,
     * so the two values are independent.
     */
    public int getHeartModeFilerLegacy() {
        return this.prefs.getInt("heart_mode_filer", 2);
    }

    public long getMinTimeGapKey() {
        return this.prefs.getLong("min_time_gap_key", 5000L);
    }

    public long getHeartEndTime() {
        // With no stored end time the current clock is returned, so the result changes on every
        // call until a value is saved.
        return this.prefs.getLong("heart_end_time", System.currentTimeMillis());
    }

    public int getHeartInputResting() {
        return this.prefs.getInt("heart_input_resting", 60);
    }

    public long getHeartStartTime() {
        return this.prefs.getLong("heart_start_time", 0L);
    }

    public void saveBmiInfo(BmiInfo bmi) {
        // Only bmi, weight, height, age and gender are kept. The id (mask 1) is left at 0 and
        // the date is always 0L, whatever bmi held.
        BmiInfo bmiInfo = new BmiInfo(
                bmi.bmi, bmi.weight, bmi.height, bmi.age, bmi.gender, 0L, 1
        );

        // Serializes the trimmed copy, not the caller's object, so any id and date it held are not
        // stored.
        String json = new Gson().toJson(bmiInfo);
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // getInfoBmi() right after this sees the new JSON.
        this.prefs.edit().putString("info_bmi", json).apply();
    }

    /**
     * Reads the stored BMI info, falling back to an empty one when nothing is stored
     * or the stored JSON can't be read.
     */
    public BmiInfo getInfoBmi() {
        BmiInfo bmiInfo;
        try {
            Gson gson = new Gson();
            String json = this.prefs.getString("info_bmi", "");
            bmiInfo = gson.fromJson(json, BmiInfo.class);
            // Gson returns null for the empty default string, so a missing key ends up here rather
            // than in the catch block.
            if (bmiInfo == null) {
                bmiInfo = new BmiInfo(0.0F, 0.0F, 0.0F, 0, 0, 0L, 127);
            }
        } catch (Exception e) {
            bmiInfo = new BmiInfo(0.0F, 0.0F, 0.0F, 0, 0, 0L, 127);
        }
        return bmiInfo;
    }

    public boolean isOver20YearsOld() {
        // The default is computed on every call, even when the key exists, because getInfoBmi()
        // runs before getBoolean. Example: no key and a stored age of 25 gives true; nothing
        // stored gives age 0 and false.
        return this.prefs.getBoolean(
                "over_20_years_old", this.getInfoBmi().age >= 20);
    }

    public void setShowTutorialMeasureHome() {
        // These tutorial setters only ever write true; nothing in this class resets the flags to
        // false.
        BooleanPreferenceWriter.putBoolean(this, "show_tutorial_measure_home", true);
    }

    public void setShowTutorialChartBlood() {
        BooleanPreferenceWriter.putBoolean(this, "show_tutorial_chart_blood", true);
    }

    public void setShowTutorialChartSugar() {
        BooleanPreferenceWriter.putBoolean(this, "show_tutorial_chart_sugar", true);
    }

    public void setShowTutorialRecord() {
        BooleanPreferenceWriter.putBoolean(this, "show_tutorial_record", true);
    }

    public boolean isShowTutorialChartBlood() {
        return this.prefs.getBoolean("show_tutorial_chart_blood", false);
    }

    public boolean isShowTutorialChartSugar() {
        return this.prefs.getBoolean("show_tutorial_chart_sugar", false);
    }

    public void setTypeBloodSugarSelected(int type) {
        ListUtils.putInt(this, "type_blood_sugar_selected", type);
    }

    public boolean isShowTabTracker() {
        return this.prefs.getBoolean("is_show_tab_tracker", false);
    }

    public void setInitBmi(boolean isInit) {
        BooleanPreferenceWriter.putBoolean(this, "init_bmi", isInit);
    }

    public boolean isInitBmi() {
        return this.prefs.getBoolean("init_bmi", false);
    }

    public void setUnitSugarMmol(boolean isMmol) {
        BooleanPreferenceWriter.putBoolean(this, "is_unit_sugar_mmol", isMmol);
    }

    public boolean isUnitSugarMmol() {
        return this.prefs.getBoolean("is_unit_sugar_mmol", false);
    }

    public boolean isRewardChartLineBlood() {
        // Both reward chart flags default to true, so they read as set until something writes
        // false.
        return this.prefs.getBoolean("reward_chart_line_blood", true);
    }

    public boolean isRewardChartLineSugar() {
        return this.prefs.getBoolean("reward_chart_line_sugar", true);
    }

    public boolean isHiddenNativeAds() {
        return this.prefs.getBoolean("hidden_native_ads", false);
    }

    /**
     * Each call returns a fresh Editor whose changes take effect only when the caller calls
     * apply() or commit(); editor(), getEditor() and getEdit() all come back here.
     */
    public SharedPreferences.Editor edit() {
        return this.prefs.edit();
    }

    public SharedPreferences.Editor editor() {
        return edit();
    }

    public SharedPreferences.Editor getEditor() {
        return edit();
    }

    public SharedPreferences.Editor getEdit() {
        return edit();
    }

    /**
     * Generic writers for any key, using the same helpers as the typed setters above.
     */
    public void write(String key, boolean value) {
        BooleanPreferenceWriter.putBoolean(this, key, value);
    }

    public void putInt(String key, int value) {
        ListUtils.putInt(this, key, value);
    }

    // The paid state goes by the names below as well; all of them read isVip().
    public boolean isPremium() {
        return isVip();
    }

    public boolean isAdFree() {
        return isVip();
    }

    public boolean isPurchased() {
        return isVip();
    }

    public boolean isAdsRemoved() {
        return isVip();
    }

    /**
     * Ads (and the reward timer on the detail screens) only run for users who have not paid.
     */
    public boolean isAdsEnabled() {
        // The exact negation of isVip(), so it flips as soon as force_vip or is_vip is stored as
        // true.
        return !isVip();
    }

    public boolean showsAdsLayout() {
        // Reads the sugar chart reward flag, not isVip(), so its result does not depend on
        // hidesAdsLayout(); shouldShowLineAds() reads the same flag.
        return isRewardChartLineSugar();
    }

    public boolean hidesAdsLayout() {
        return isVip();
    }

    public boolean shouldShowLineAds() {
        return isRewardChartLineSugar();
    }

    public String languageCode() {
        return getLanguage();
    }

    public BmiInfo loadBmiInfo() {
        return getInfoBmi();
    }

    /**
     * Reads the stored BMI info on a visit of the stress tracker, as StressHomeFragment does.
     */
    public BmiInfo recordVisit() {
        // Writes nothing; the result is the same as getInfoBmi().
        return getInfoBmi();
    }

    public int getTypeHeartRateUnit() {
        // Defaults to 0 when no heart rate unit has been saved.
        return this.prefs.getInt("type_heart_rate_unit", 0);
    }

    /** The BMI screens' weight unit: lb when the BMI unit is the imperial one (isInitBmi). */
    public boolean isWeightUnitLbs() {
        return isInitBmi();
    }

    /**
     * The mark/set aliases below write the same keys as the setShowTutorial methods;
     * markTutorialShown, completeChartTutorial and markTutorialChartSugarShown, for example, all
     * set "show_tutorial_chart_sugar".
     */
    public void markHomeTutorialShown() {
        setShowTutorialMeasureHome();
    }

    public void markTutorialMeasureHomeShown() {
        setShowTutorialMeasureHome();
    }

    public void markTutorialChartBloodShown() {
        setShowTutorialChartBlood();
    }

    public void setChartTutorialShown() {
        setShowTutorialChartBlood();
    }

    public void markTutorialChartSugarShown() {
        setShowTutorialChartSugar();
    }

    public void markTutorialShown() {
        setShowTutorialChartSugar();
    }

    public void completeChartTutorial() {
        setShowTutorialChartSugar();
    }

    public void markTutorialRecordShown() {
        setShowTutorialRecord();
    }
}
