/*
 * Declares the preference reads and writes the app's screens share: yes/no flags, numeric
 * settings, stored times and the saved BMI record, all behind one interface.
 */
package app.prefs;

import android.content.SharedPreferences;

import bmi.BmiInfo;

/**
 * The app's preferences as the DI hands them out. SharedPrefStore is the one implementation, over
 * the private "blood_pressure" file.
 */
public interface SharedPrefs {
    boolean isVip();

    String getLanguage();

    boolean isRateApp();

    boolean shouldShowRate();

    int getIgnoreGapTimeReloadNumber();

    boolean isInterRewardAdvice();

    int getTypeTextSize();

    int getTypeExportFileReport();

    int getHeartModeFilter();

    int getHeartModeFilerLegacy();

    long getMinTimeGapKey();

    long getHeartEndTime();

    int getHeartInputResting();

    long getHeartStartTime();

    void saveBmiInfo(BmiInfo bmi);

    BmiInfo getInfoBmi();

    boolean isOver20YearsOld();

    /**
     * The tutorial setters take no value, so each can only record its tutorial one way; which
     * state it stores depends on the implementation.
     */
    void setShowTutorialMeasureHome();

    void setShowTutorialChartBlood();

    void setShowTutorialChartSugar();

    void setShowTutorialRecord();

    boolean isShowTutorialChartBlood();

    boolean isShowTutorialChartSugar();

    void setTypeBloodSugarSelected(int type);

    boolean isShowTabTracker();

    void setInitBmi(boolean isInit);

    boolean isInitBmi();

    void setUnitSugarMmol(boolean isMmol);

    boolean isUnitSugarMmol();

    boolean isRewardChartLineBlood();

    boolean isRewardChartLineSugar();

    boolean isHiddenNativeAds();

    /**
     * Gives out the raw editor; as with any SharedPreferences.Editor, its changes are stored only
     * once apply() or commit() is called.
     */
    SharedPreferences.Editor edit();

    void completeChartTutorial();
}
