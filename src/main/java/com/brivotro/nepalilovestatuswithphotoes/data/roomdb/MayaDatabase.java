/*
 * Abstract Room database whose subclass supplies the ImageDao for recent images.
 */
package com.brivotro.nepalilovestatuswithphotoes.data.roomdb;

import androidx.room.RoomDatabase;

import app.data.local.ImageDao;

public abstract class MayaDatabase extends RoomDatabase {
    public abstract ImageDao imageDao();
}
