/*
 * Builds an o9.b_2 options object and obtains a GoogleSignInAccount for the given activity, once,
 * at construction. The constructor calls e on a u_2 instance ten times, pairing each of five data
 * types with both 1 and 0. It then passes the wrapped result and the activity to l_2.h and keeps
 * what that call returns. The database is stored for syncers such as WeightBmiSyncer.
 */
package app.fitness;

import android.app.Activity;

import app.database.AppDaoImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;

import app.assets.u_2;

import me.l_2;

import lorrirex.d_2;

import app.prefs.SharedPrefs;

public class FitnessClient {
    public final o9.b_2 fitnessOptions;

    public final GoogleSignInAccount account;

    public final Activity activity;

    public final AppDaoImpl database;

    public FitnessClient( Activity activity, SharedPrefs  sharedPrefs, AppDaoImpl database) {
        super();
        this.activity = activity;
        this.database = database;
        u_2 scopeBuilder = new u_2();
        scopeBuilder.e(d_2.a, 0);
        scopeBuilder.e(d_2.a, 1);
        scopeBuilder.e(DataType.e, 1);
        scopeBuilder.e(DataType.e, 0);
        scopeBuilder.e(DataType.f, 1);
        scopeBuilder.e(DataType.f, 0);
        scopeBuilder.e(DataType.g, 1);
        scopeBuilder.e(DataType.g, 0);
        scopeBuilder.e(d_2.b, 1);
        scopeBuilder.e(d_2.b, 0);
        this.fitnessOptions = new o9.b_2(scopeBuilder);
        GoogleSignInAccount signInAccount = l_2.h(this.activity, this.fitnessOptions);
        this.account = signInAccount;
    }

}
