package com.torvozo.bloodsugarpro.database.dao;

import android.content.Context;

import app.database.AppDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.schema.DatabaseSchemaDelegate;

import t2.d0_2;
import t2.d_2;
import t2.m_2;

import x2.e_2;
import x2.g_2;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AppDaoImpl dao;

    @Override
    public g_2 f(d_2 configuration) {
        d0_2 delegate = new d0_2(
                configuration,
                new DatabaseSchemaDelegate(this, 1, 1),
                "94952e1b52dce00af06084c97b52db3f",
                "a4008fff6a22ff9e82cac5fe69bd0388"
        );

        Context context = configuration.a;

        x2.d_2 builder = new x2.d_2(context);
        builder.b = configuration.b;
        builder.c = delegate;

        e_2 config = builder.a();
        return configuration.c.a(config);
    }

    @Override
    public List g(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared.
        return new ArrayList();
    }

    @Override
    public Set i() {
        return new HashSet();
    }

    @Override
    public Map j() {
        Map converters = new HashMap();
        // AppDaoImpl maps to an empty list of required converters.
        converters.put(AppDaoImpl.class, Collections.emptyList());
        return converters;
    }

    @Override
    public m_2 e() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);

        // Lists every table this database tracks. The shadow and view maps are empty.
        return new m_2(
                this,
                shadowTables,
                viewTables,
                "blood_table",
                "reminder",
                "barcode",
                "weight_bmi",
                "blood_sugar",
                "blood_sugar_type"
        );
    }


    @Override
    public AppDaoImpl dao() {
        // Unlocked fast path. Volatile ensures a non-null read sees a fully built DAO.
        if (this.dao != null)
            return dao;

        synchronized (this) {
            // Rechecked under the lock, so concurrent first calls create only one AppDaoImpl.
            if (this.dao == null) {
                this.dao = new AppDaoImpl(this);
            }
        }

        return dao;
    }
}
