package app.fitness;

import android.app.Activity;

import app.database.AppDaoImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.HealthDataTypes;




import app.prefs.SharedPrefs;

/**
 * Builds the Fitness options once and looks up the Google account for this activity with those
 * options.
 */
public class FitnessClient {
    public final FitnessOptions fitnessOptions;

    public final GoogleSignInAccount account;

    public final Activity activity;

    public final AppDaoImpl database;

    public FitnessClient( Activity activity, SharedPrefs  sharedPrefs, AppDaoImpl database) {
        super();
        this.activity = activity;
        this.database = database;
        FitnessOptions.Builder scopeBuilder = FitnessOptions.builder();
        // Each data type is registered twice, with flags 0 and 1. The account at the end is
        // requested for exactly this set.
        scopeBuilder.addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 0);
        scopeBuilder.addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 1);
        scopeBuilder.addDataType(DataType.TYPE_WEIGHT, 1);
        scopeBuilder.addDataType(DataType.TYPE_WEIGHT, 0);
        scopeBuilder.addDataType(DataType.TYPE_HEIGHT, 1);
        scopeBuilder.addDataType(DataType.TYPE_HEIGHT, 0);
        scopeBuilder.addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE, 1);
        scopeBuilder.addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE, 0);
        scopeBuilder.addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, 1);
        scopeBuilder.addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, 0);
        this.fitnessOptions = scopeBuilder.build();
        GoogleSignInAccount signInAccount = GoogleSignIn.getAccountForExtension(this.activity, this.fitnessOptions);
        this.account = signInAccount;
    }

}
