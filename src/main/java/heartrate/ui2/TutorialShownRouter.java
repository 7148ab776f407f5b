/*
 * Builds and shares a one-row heart-rate report for the record chosen in the history list. invoke
 * makes a fresh copy through create and runs invokeSuspend, which reads the fragment's
 * selectedRecord and bmiInfo when it runs, not when it is created. It fills the report's columns
 * from the record and the profile, writes the report with Java serialization to the cache file,
 * and hands that file to FileInfoDialogLauncher.
 */
package heartrate.ui2;

import com.blood.sugar.diabetes.tracker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import app.heartrate2.HeartRateRepository;
import app.model2.ReportData;
import bmi.BmiInfo;
import extensions.ViewExtensions;
import functions.Function2;
import helpers.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import records.BloodPressureRecord;
import records.HeartRateRecordWrapper;
import scopes.LifecycleCoroutineScopes;
import suspending.SuspendLambda;

/**
 * Coroutine body behind the more options Share of the history list: writes a one-row report of
 * the record the options were opened for to the share cache file, then opens the share step
 * (FileInfoDialogLauncher) once the fragment is started.
 */
public final class TutorialShownRouter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateHistoryFragment fragment;

    /**
     * The arity passed to SuspendLambda is 2, matching the scope and continuation that invoke
     * receives.
     */
    public TutorialShownRouter(HeartRateHistoryFragment heartRateHistoryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = heartRateHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance from create, so no coroutine state carries over between
        // shares.
        return ((TutorialShownRouter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TutorialShownRouter(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        HeartRateHistoryFragment fragment = this.fragment;
        HeartRateRecordWrapper wrapper = fragment.selectedRecord;
        BloodPressureRecord record = wrapper != null ? wrapper.record : null;
        BmiInfo bmiInfo = fragment.bmiInfo;
        // Nothing to share without a chosen record or before the profile is read.
        if (record == null || bmiInfo == null) {
            return Unit.INSTANCE;
        }
        try {
            String[] headers = {fragment.getString(R.string.label_str68_date), fragment.getString(R.string.label_str68_heart_rate), fragment.getString(R.string.label_str68_status), fragment.getString(R.string.label_str68_age), fragment.getString(R.string.label_str68_gender), fragment.getString(R.string.label_str68_type_of_heart_rate)};
            // Gender code 0 maps to male, 1 to female, and any other value, such as 2, to other.
            String gender = fragment.getString(bmiInfo.gender != 0
                    ? bmiInfo.gender != 1 ? R.string.label_str68_gender_other : R.string.label_str68_gender_female
                    : R.string.label_str68_gender_male);
            // Tag 999 marks a reading taken during exercise.
            String mode = fragment.getString(record.tag == 999 ? R.string.label_str68_exercise : R.string.label_str68_resting);
            // The zone label comes from the profile's age and gender plus the record's pulse and
            // tag, so the same pulse can fall in a different zone for another profile.
            String zone = fragment.getString(HeartRateRepository.findZoneType(bmiInfo.age, bmiInfo.gender, record.pulse, record.tag).stateId);
            ArrayList rows = new ArrayList<>();
            // The cells follow the header order of date, pulse, mode, age, gender and zone; a
            // resting pulse of 72 gives "72" and the resting label.
            rows.add(new String[]{ViewUtils.formatTimeLocal(record.date, "EE, dd-MM-yyyy, hh:mm aa"), String.valueOf(record.pulse), mode, String.valueOf(bmiInfo.age), gender, zone});
            String title = fragment.getString(R.string.label_str68_heart_rate_report, mode);
            // With a single row, the average shown is just that record's pulse.
            String average = fragment.getString(R.string.label_str68_average_value, record.pulse);
            // The name carries the current time down to the second, formatted in English.
            String fileName = "HeartRate_".concat(ViewUtils.formatTimeEnglish(System.currentTimeMillis(), "dd-MM-yyyy-HH-mm-ss"));
            ReportData reportData = new ReportData(title, average, headers, headers, rows, fileName, ViewUtils.formatDate(record.date));
            // The same cache file as the other heart-rate shares; each share overwrites it.
            File file = new File(fragment.requireActivity().getCacheDir(), "temp_share.tmp");
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
            objectOutputStream.writeObject(reportData);
            objectOutputStream.close();
            // The share step waits until the fragment is at least started, and the launched job
            // becomes this body's result.
            return LifecycleCoroutineScopes.lifecycleScope(fragment).launchWhenStarted(new FileInfoDialogLauncher(file, fragment, null));
        } catch (java.io.IOException e) {
            // A write failure is rethrown unchecked and fails the coroutine.
            throw new RuntimeException(e);
        }
    }
}
