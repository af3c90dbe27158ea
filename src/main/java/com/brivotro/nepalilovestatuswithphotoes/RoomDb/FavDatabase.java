/*
 * Abstract Room database for favourites, implemented by a subclass that supplies favDao(). It has
 * a static volatile slot that holds one shared database object, so all threads see it once
 * assigned.
 */
package com.brivotro.nepalilovestatuswithphotoes.RoomDb;

import androidx.room.RoomDatabase;

import app.favorite.FavDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FavDatabase extends RoomDatabase {
    public static volatile FavDatabase instance;
    public static final Companion Companion = new Companion(null);

    public abstract FavDao favDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
