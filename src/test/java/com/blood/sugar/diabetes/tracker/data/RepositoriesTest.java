package com.blood.sugar.diabetes.tracker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import app.bloodsugar.data.BloodSugarAnalyzer;
import app.database.AppDaoImpl;
import app.health.data.BloodPressureRepository;
import app.health.data.WeightBmiRepository;
import app.heartrate.data.HeartRateRepository;
import app.prefs.SharedPrefStore;

import bmi.BmiInfo;

import com.torvozo.bloodsugarpro.database.dao.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import model.BloodSugar;
import model.BloodSugarType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import records.BloodPressureRecord;

/**
 * Insert, read, update and delete of each record kind through the repositories the DI hands out,
 * on the app's own Room database (AppDatabase_Impl and its schema delegate).
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private AppDatabase database;
    private AppDaoImpl dao;
    private Context context;
    private SharedPrefStore prefs;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        dao = database.dao();
        prefs = new SharedPrefStore(context);
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void bloodPressure() {
        BloodPressureRepository repository = new BloodPressureRepository(dao);
        BloodPressureRecord record = new BloodPressureRecord(0L, "", 72, 0, 120, 80, 1000L, 1, 2, 3, true);
        repository.insertBloodPressure(record);
        assertTrue(record.id > 0);
        ArrayList<BloodPressureRecord> all = repository.getBloodPressures();
        assertEquals(1, all.size());
        assertEquals(120, all.get(0).systolic);
        assertEquals(2, all.get(0).arm);

        record.systolic = 135;
        new HeartRateRepository(dao).update(record);
        assertEquals(135, repository.getBloodPressures().get(0).systolic);

        // the history's and the detail screen's delete
        repository.updateBloodPressure(record);
        assertTrue(repository.getBloodPressures().isEmpty());
    }

    @Test
    public void heartRateAndStress() {
        HeartRateRepository repository = new HeartRateRepository(dao);
        // 998 marks a resting reading; heart-rate rows stay out of the blood pressure list.
        BloodPressureRecord heart = new BloodPressureRecord(0L, "", 64, 0, 0, 0, 2000L, 0, 0, 998, true);
        BloodPressureRecord stress = new BloodPressureRecord(0L, "", 0, 40, 0, 0, 3000L, 0, 0, 0, true);
        repository.insert(heart);
        repository.insert(stress);
        assertEquals(64, repository.getLatest(false).pulse);
        assertEquals(40, repository.getLatest(true).stress);
        assertTrue(new BloodPressureRepository(dao).getBloodPressures().size() == 1);

        heart.pulse = 70;
        repository.update(heart);
        assertEquals(70, repository.getLatest(false).pulse);

        ArrayList<Long> ids = new ArrayList<>();
        ids.add(heart.id);
        ids.add(stress.id);
        repository.deleteByIds(ids);
        assertNull(repository.getLatest(false));
        assertNull(repository.getLatest(true));
    }

    @Test
    public void weightBmi() {
        WeightBmiRepository repository = new WeightBmiRepository(context, dao, prefs);
        // With no "over_20_years_old" flag the list holds the under-20 rows.
        BmiInfo info = new BmiInfo(0L, 22.5F, 65F, 170F, 18, 1, 5000L);
        repository.insertWeightBmi(info);
        assertTrue(info.id > 0);
        List<BmiInfo> list = repository.getWeightBmiList();
        assertEquals(1, list.size());
        assertEquals(65F, list.get(0).weight, 0.001F);

        BmiInfo stored = dao.findWeightBmiByDate(5000L);
        assertNotNull(stored);
        stored.weight = 70F;
        database.runInTransaction(() -> dao.weightBmiUpdateAdapter.handle(stored));
        assertEquals(70F, dao.findWeightBmiByDate(5000L).weight, 0.001F);

        repository.deleteWeightBmi(stored);
        assertNull(dao.findWeightBmiByDate(5000L));
    }

    @Test
    public void bloodSugar() throws Exception {
        BloodSugarAnalyzer repository = new BloodSugarAnalyzer(context, dao, prefs);
        BloodSugar sugar = new BloodSugar(0L, 110F, 7000L, 1);
        long id = (Long) run((scope, c) -> repository.saveSugarRecord(sugar, c));
        BloodSugar read = (BloodSugar) run((scope, c) -> repository.getRecordById(id, c));
        assertEquals(110F, read.value, 0.001F);
        assertEquals(1, read.typeId);

        // insertRecord replaces the row with the same id.
        BloodSugar changed = new BloodSugar(id, 95F, 7000L, 1);
        run((scope, c) -> repository.insertRecord(changed, c));
        List<?> all = (List<?>) run((scope, c) -> repository.loadRanges(c));
        assertEquals(1, all.size());
        assertEquals(95F, ((BloodSugar) all.get(0)).value, 0.001F);

        run((scope, c) -> repository.deleteRecord(changed, c));
        assertTrue(((List<?>) run((scope, c) -> repository.loadRanges(c))).isEmpty());
    }

    @Test
    public void bloodSugarTypes() throws Exception {
        BloodSugarAnalyzer repository = new BloodSugarAnalyzer(context, dao, prefs);
        List<?> types = (List<?>) run((scope, c) -> repository.syncRanges(c));
        assertEquals(8, types.size());
        BloodSugarType fasting = (BloodSugarType) run((scope, c) -> repository.findType(1, c));
        assertEquals(98F, fasting.normal, 0.001F);

        BloodSugarType edited = BloodSugarType.copyOf(fasting);
        edited.normal = 105F;
        run((scope, c) -> repository.updateSugarRangeRecordType(edited, c));
        assertEquals(105F, ((BloodSugarType) run((scope, c) -> repository.findType(1, c))).normal, 0.001F);
    }

    /** A suspend call of the repository, given the continuation. */
    @SuppressWarnings("rawtypes")
    interface Call {
        Object run(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation c);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object run(Call call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) ->
                call.run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) c));
    }
}
