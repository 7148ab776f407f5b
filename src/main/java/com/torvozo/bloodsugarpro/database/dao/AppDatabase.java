package com.torvozo.bloodsugarpro.database.dao;

import app.database.AppDaoImpl;

import androidx.room.RoomDatabase;

/**
 * Exposes the single DAO. AppDatabase_Impl builds it and the open helper.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract AppDaoImpl dao();

    // The DI asks for the DAO under this name.
    public AppDaoImpl appDao() {
        return dao();
    }
}
