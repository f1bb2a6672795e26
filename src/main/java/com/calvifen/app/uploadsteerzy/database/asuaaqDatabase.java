/*
 * A Room database holding the saved-search table. It is opened once per process through
 * getDatabase's double-checked lock and written through one shared single-thread executor.
 */
package com.calvifen.app.uploadsteerzy.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calvifen.app.uploadsteerzy.database.dao.savedSearchesDao;
import com.calvifen.app.uploadsteerzy.database.entities.savedSearches;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Version 1 with no exported schema. If the entity changes without a version bump and a migration,
 * Room refuses to open the existing database file.
 */
@Database(entities = {savedSearches.class}, version = 1, exportSchema = false)
public abstract class asuaaqDatabase extends RoomDatabase {

    public abstract savedSearchesDao savedSearchesDao();

    // volatile makes the instance built inside the lock visible to threads that read it in the
    // first, unlocked null check.
    private static volatile asuaaqDatabase INSTANCE;
    // One writer thread: callers queue deleteByWord then insert and rely on them running in that order.
    private static final int NUMBER_OF_THREADS = 1;
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static asuaaqDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (asuaaqDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is used so the singleton does not hold an activity
                    // alive.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    asuaaqDatabase.class, "asuaaq_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
