package com.torvozo.bloodsugarpro.database.dao;

import app.database.AppDaoImpl;

import t2.a0_2;

/**
 * Exposes the single DAO. AppDatabase_Impl builds it and the open helper.
 */
public abstract class AppDatabase extends a0_2 {
    public abstract AppDaoImpl dao();
}
