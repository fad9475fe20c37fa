/*
 * Defines the database's four tables and connects them to a SQLite open helper. createOpenHelper
 * supplies hooks to create, drop, open and validate the file, keyed by an identity hash kept in
 * room_master_table. createInvalidationTracker watches the same four tables by name, and
 * clearAllTables empties them in one transaction. Each DAO getter builds its DAO on first use,
 * passing this database, and returns the same instance afterwards.
 */
package com.velnofen.quotelab.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.category.CategoryDao;
import app.category.MainCategoryDao;
import app.category.QuoteDao;
import app.category.QuoteDaoImpl;
import app.category.SubCategoryDao;
import app.category.SubCategoryDaoImpl;
import app.category.VersionDao;
import app.category.VersionDaoImpl;

/**
 * The implementation Room.databaseBuilder looks up for QuoteLabDb (version 4): the four tables the
 * DAOs read and write, and the open helper whose onOpen starts the InvalidationTracker, so LiveData
 * queries run again after writes.
 */
public final class QuoteLabDb_Impl extends QuoteLabDb {
    /**
     * Written into room_master_table when the tables are created, and passed to the helper as both
     * hashes it compares with the one stored in an existing file.
     */
    private static final String IDENTITY_HASH = "7b1c3f0e9a2d4c5b8e6f1a2b3c4d5e6f";

    /**
     * Each DAO field is volatile, so the double-checked getters below see a fully built instance
     * once another thread has set it.
     */
    private volatile CategoryDao mainCategoryDao;
    private volatile SubCategoryDao subCategoryDao;
    private volatile QuoteDao quoteDao;
    private volatile VersionDao versionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Passes 4 as the schema version the helper compares with the file's stored version when
        // it decides whether to create, migrate or recreate the tables.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps a repeated run from failing on tables that already exist.
                // Column names are backtick-quoted because some of them, such as order, are SQL
                // keywords.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MainCategory` (`order` INTEGER NOT NULL, `language` TEXT NOT NULL, `title` TEXT NOT NULL, `shapeType` INTEGER NOT NULL, `id` TEXT NOT NULL, `versionNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SubCategory` (`title` TEXT NOT NULL, `bio` TEXT, `order` INTEGER NOT NULL, `mainCategoryId` TEXT NOT NULL, `language` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `defaultImages` TEXT, `instagramUrl` TEXT, `facebookUrl` TEXT, `twitterUrl` TEXT, `pinterestUrl` TEXT, `isAvailableForUser` INTEGER NOT NULL, `defaultQuotationMarksVisibility` INTEGER NOT NULL, `id` TEXT NOT NULL, `versionNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Quote` (`quote` TEXT NOT NULL, `language` TEXT NOT NULL, `subCategoryId` TEXT NOT NULL, `author` TEXT NOT NULL, `dateOfCreation` TEXT NOT NULL, `tags` TEXT, `likesCount` INTEGER NOT NULL, `isLikesByCurrentUser` INTEGER NOT NULL, `id` TEXT NOT NULL, `versionNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Version's key is the pair (id, language), so each id can have one row per
                // language; the other tables key on id alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Version` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `lastVersionNumber` INTEGER NOT NULL, PRIMARY KEY(`id`, `language`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash always lives in the fixed row 42. INSERT OR REPLACE overwrites that row
                // instead of adding a second one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `MainCategory`");
                db.execSQL("DROP TABLE IF EXISTS `SubCategory`");
                db.execSQL("DROP TABLE IF EXISTS `Quote`");
                db.execSQL("DROP TABLE IF EXISTS `Version`");
                // mCallbacks is null when no callbacks were added, hence the check. Each callback
                // hears of the destructive migration only after all four tables are dropped.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored and the tracker is started before the callbacks
                // run. A callback that queries inside onOpen therefore finds both ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The RoomOpenHelper becomes the callback of the platform helper, so its hooks run when
        // the configured factory opens the file under the configured name.
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(openHelper)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views to track. The names must
        // match the created tables, or writes to them would not re-run observing queries.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                "MainCategory", "SubCategory", "Quote", "Version");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries;
        // the deletes, checkpoint and VACUUM below are slow disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together or not at all, because setTransactionSuccessful is
            // reached only if none of them throws.
            super.beginTransaction();
            db.execSQL("DELETE FROM `MainCategory`");
            db.execSQL("DELETE FROM `SubCategory`");
            db.execSQL("DELETE FROM `Quote`");
            db.execSQL("DELETE FROM `Version`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file. VACUUM then shrinks the file, but only outside a transaction, since SQLite
            // refuses VACUUM inside one, for example when this is called within an outer
            // transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CategoryDao getMainCategoryDao() {
        // The unlocked check skips the lock once the DAO exists. The locked check stops two
        // threads that both saw null from each building a DAO.
        if (mainCategoryDao == null) {
            synchronized (this) {
                if (mainCategoryDao == null) {
                    mainCategoryDao = new MainCategoryDao(this);
                }
            }
        }
        return mainCategoryDao;
    }

    @Override
    public SubCategoryDao getSubCategoryDao() {
        if (subCategoryDao == null) {
            synchronized (this) {
                if (subCategoryDao == null) {
                    subCategoryDao = new SubCategoryDaoImpl(this);
                }
            }
        }
        return subCategoryDao;
    }

    @Override
    public QuoteDao getQuoteDao() {
        if (quoteDao == null) {
            synchronized (this) {
                if (quoteDao == null) {
                    quoteDao = new QuoteDaoImpl(this);
                }
            }
        }
        return quoteDao;
    }

    @Override
    public VersionDao getCategorySubCategoryDao() {
        // Returns the Version table's DAO, created once in the same double-checked way as the
        // other DAOs.
        if (versionDao == null) {
            synchronized (this) {
                if (versionDao == null) {
                    versionDao = new VersionDaoImpl(this);
                }
            }
        }
        return versionDao;
    }
}
