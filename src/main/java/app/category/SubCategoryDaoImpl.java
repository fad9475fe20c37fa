/*
 * Stores and reads SubCategory rows in a Room-managed SQLite table. Two adapters built in the
 * constructor turn an object's fields into the bound parameters of an INSERT OR REPLACE and of an
 * UPDATE keyed by id, and each write runs in its own transaction. findSubCategory queries once on
 * the calling thread, while the observe methods give the invalidation tracker a callable that
 * re-runs its query whenever the subcategory table changes. The single-object readers all map a
 * row the same way: they build the object from thirteen columns, then set id and versionNumber on
 * it. The defaultImages list is stored as one string and converted by the CsvConvertersKt helpers
 * on the way in and out.
 */
package app.category;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.velnofen.quotelab.models.SubCategory;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Overrides the SubCategoryDao methods, and all database access goes through the one RoomDatabase
 * passed to the constructor.
 */
public final class SubCategoryDaoImpl extends SubCategoryDao {
    /**
     * Source of the transactions, cursors and invalidation tracker used by every method below, and
     * the database both adapters are created against.
     */
    public final RoomDatabase database;
    /**
     * Created once and reused for every insert; its statement is the one from createQuery, with
     * values filled in by bind.
     */
    public final EntityInsertionAdapter<SubCategory> insertionAdapter;
    /**
     * Used here only for updates; handle binds one object and runs the UPDATE returned by
     * createQuery.
     */
    public final EntityDeletionOrUpdateAdapter<SubCategory> updateAdapter;

    /**
     * Only creates the two adapters; no SQL runs until a write method is called.
     */
    public SubCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds fifteen parameters in the same order as the column list in createQuery. SQLite
        // parameters are 1-based, so 1 is title and 15 is versionNumber; moving a column in one
        // place but not the other would write values into the wrong columns.
        insertionAdapter = new EntityInsertionAdapter<SubCategory>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, SubCategory category) {
                // Each nullable string is checked first because bindString does not accept null; a
                // null field is stored as SQL NULL instead.
                if (category.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, category.getTitle());
                }
                if (category.getBio() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, category.getBio());
                }
                // order is written with bindLong and read back with getInt, so it round-trips as
                // long as it fits in an int.
                statement.bindLong(3, category.getOrder());
                if (category.getMainCategoryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, category.getMainCategoryId());
                }
                if (category.getLanguage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, category.getLanguage());
                }
                if (category.getImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, category.getImageUrl());
                }
                // The default image list is flattened to one string by joinCsv, and when that
                // gives null the column is set to NULL.
                String defaultImages = CsvConvertersKt.joinCsv(category.getDefaultImages());
                if (defaultImages == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, defaultImages);
                }
                if (category.getInstagramUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, category.getInstagramUrl());
                }
                if (category.getFacebookUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, category.getFacebookUrl());
                }
                if (category.getTwitterUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, category.getTwitterUrl());
                }
                if (category.getPinterestUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, category.getPinterestUrl());
                }
                // Booleans are stored as integers, true as 1 and false as 0; the readers treat any
                // non-zero value as true.
                statement.bindLong(12, category.isAvailableForUser ? 1L : 0L);
                statement.bindLong(13, category.getDefaultQuotationMarksVisibility() ? 1L : 0L);
                if (category.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, category.getId());
                }
                // versionNumber is written as a long and read back with getLong, so its full range
                // is kept.
                statement.bindLong(15, category.getVersionNumber());
            }
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing one on a primary key or
                // unique constraint deletes that row first, so inserting the same subcategory
                // twice leaves one current row instead of failing.
                return "INSERT OR REPLACE INTO `SubCategory` (`title`,`bio`,`order`,`mainCategoryId`,`language`,`imageUrl`,`defaultImages`,`instagramUrl`,`facebookUrl`,`twitterUrl`,`pinterestUrl`,`isAvailableForUser`,`defaultQuotationMarksVisibility`,`id`,`versionNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same fifteen SET values as the insert adapter in the same order, plus a
        // sixteenth parameter for the WHERE clause.
        updateAdapter = new EntityDeletionOrUpdateAdapter<SubCategory>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, SubCategory category) {
                if (category.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, category.getTitle());
                }
                if (category.getBio() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, category.getBio());
                }
                statement.bindLong(3, category.getOrder());
                if (category.getMainCategoryId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, category.getMainCategoryId());
                }
                if (category.getLanguage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, category.getLanguage());
                }
                if (category.getImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, category.getImageUrl());
                }
                String defaultImages = CsvConvertersKt.joinCsv(category.getDefaultImages());
                if (defaultImages == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, defaultImages);
                }
                if (category.getInstagramUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, category.getInstagramUrl());
                }
                if (category.getFacebookUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, category.getFacebookUrl());
                }
                if (category.getTwitterUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, category.getTwitterUrl());
                }
                if (category.getPinterestUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, category.getPinterestUrl());
                }
                statement.bindLong(12, category.isAvailableForUser ? 1L : 0L);
                statement.bindLong(13, category.getDefaultQuotationMarksVisibility() ? 1L : 0L);
                if (category.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, category.getId());
                }
                statement.bindLong(15, category.getVersionNumber());
                // The id is bound a second time for the WHERE clause.
                if (category.getId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, category.getId());
                }
            }
            @Override
            public String createQuery() {
                // OR ABORT stops this statement with an error on a constraint clash. When no row's
                // id equals parameter 16, the statement changes nothing and raises nothing.
                // Because parameter 14 sets id to that same value, the key itself never changes.
                return "UPDATE OR ABORT `SubCategory` SET `title` = ?,`bio` = ?,`order` = ?,`mainCategoryId` = ?,`language` = ?,`imageUrl` = ?,`defaultImages` = ?,`instagramUrl` = ?,`facebookUrl` = ?,`twitterUrl` = ?,`pinterestUrl` = ?,`isAvailableForUser` = ?,`defaultQuotationMarksVisibility` = ?,`id` = ?,`versionNumber` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insertSubCategory(SubCategory category) {
        // Throws if a coroutine-based transaction is open on this thread, since this blocking
        // write would not take part in it.
        database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        // Room throws here when called on the main thread unless the database was built to allow
        // it, so callers must use a background thread.
        database.assertNotMainThread();
        // The insert gets its own transaction. If insert throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls the write back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns a LiveData that holds the subcategory with the given id, or null while no such row
     * exists, and recomputes it when the table changes.
     */
    @Override
    public LiveData<SubCategory> observeSubCategory(String id) {
        // The statement is acquired once and kept for the life of the LiveData because the
        // callable re-runs it on every change; it is released in finalize, not after each run.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *FROM subcategory WHERE id = ?", 1);
        _statement.bindString(1, id);
        // The table list tells the invalidation tracker which writes re-run the query. Any insert
        // or update on subcategory triggers it, even one to a different row, so observers can
        // receive an unchanged value again. false means the callable is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[] { "subcategory" }, false, new Callable<SubCategory>() {
            @Override
            public SubCategory call() {
                // Each run opens a fresh cursor over the same bound statement and closes it in the
                // finally block, so no cursor outlives one run.
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    SubCategory _result;
                    // Columns are found by name, so the mapping does not depend on the order
                    // SELECT * returns them in; a missing column throws instead of reading the
                    // wrong value.
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int bioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    int mainCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryId");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    int defaultImagesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultImages");
                    int instagramUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
                    int facebookUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
                    int twitterUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
                    int pinterestUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinterestUrl");
                    int isAvailableForUserIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableForUser");
                    int defaultQuotationMarksVisibilityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuotationMarksVisibility");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int versionNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
                    // Only the first row is mapped; when nothing matches, the value is null rather
                    // than an exception.
                    if (_cursor.moveToFirst()) {
                        String _tmpTitle;
                        if (_cursor.isNull(titleIndex)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(titleIndex);
                        }
                        String _tmpBio;
                        if (_cursor.isNull(bioIndex)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _cursor.getString(bioIndex);
                        }
                        int _tmpOrder;
                        _tmpOrder = _cursor.getInt(orderIndex);
                        String _tmpMainCategoryId;
                        if (_cursor.isNull(mainCategoryIdIndex)) {
                            _tmpMainCategoryId = null;
                        } else {
                            _tmpMainCategoryId = _cursor.getString(mainCategoryIdIndex);
                        }
                        String _tmpLanguage;
                        if (_cursor.isNull(languageIndex)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(languageIndex);
                        }
                        String _tmpImageUrl;
                        if (_cursor.isNull(imageUrlIndex)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(imageUrlIndex);
                        }
                        List<String> _tmpDefaultImages;
                        final String _tmp;
                        if (_cursor.isNull(defaultImagesIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(defaultImagesIndex);
                        }
                        // splitCsv turns the stored string, which may be null, back into the list
                        // form that joinCsv flattened on write.
                        _tmpDefaultImages = CsvConvertersKt.splitCsv(_tmp);
                        String _tmpInstagramUrl;
                        if (_cursor.isNull(instagramUrlIndex)) {
                            _tmpInstagramUrl = null;
                        } else {
                            _tmpInstagramUrl = _cursor.getString(instagramUrlIndex);
                        }
                        String _tmpFacebookUrl;
                        if (_cursor.isNull(facebookUrlIndex)) {
                            _tmpFacebookUrl = null;
                        } else {
                            _tmpFacebookUrl = _cursor.getString(facebookUrlIndex);
                        }
                        String _tmpTwitterUrl;
                        if (_cursor.isNull(twitterUrlIndex)) {
                            _tmpTwitterUrl = null;
                        } else {
                            _tmpTwitterUrl = _cursor.getString(twitterUrlIndex);
                        }
                        String _tmpPinterestUrl;
                        if (_cursor.isNull(pinterestUrlIndex)) {
                            _tmpPinterestUrl = null;
                        } else {
                            _tmpPinterestUrl = _cursor.getString(pinterestUrlIndex);
                        }
                        final boolean _tmpIsAvailableForUser;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(isAvailableForUserIndex);
                        // Any non-zero integer counts as true, for example 1 gives true and 0
                        // gives false.
                        _tmpIsAvailableForUser = _tmp_1 != 0;
                        final boolean _tmpDefaultQuotationMarksVisibility;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(defaultQuotationMarksVisibilityIndex);
                        _tmpDefaultQuotationMarksVisibility = _tmp_2 != 0;
                        // The constructor takes only the thirteen content columns; id and
                        // versionNumber are not constructor arguments and are set on the new
                        // object just after.
                        _result = new SubCategory(_tmpTitle, _tmpBio, _tmpOrder, _tmpMainCategoryId, _tmpLanguage, _tmpImageUrl, _tmpDefaultImages, _tmpInstagramUrl, _tmpFacebookUrl, _tmpTwitterUrl, _tmpPinterestUrl, _tmpIsAvailableForUser, _tmpDefaultQuotationMarksVisibility);
                        final String _tmpId;
                        // A row with a NULL id gives an object whose id is null rather than a
                        // failure.
                        if (_cursor.isNull(idIndex)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(idIndex);
                        }
                        _result.setId(_tmpId);
                        final long _tmpVersionNumber;
                        _tmpVersionNumber = _cursor.getLong(versionNumberIndex);
                        _result.setVersionNumber(_tmpVersionNumber);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the query once the LiveData's callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking one-shot counterpart of observeSubCategory: runs the query once on the calling
     * thread and returns the first matching subcategory or null.
     */
    @Override
    public SubCategory findSubCategory(String id) {
        final String _sql = "SELECT *FROM subcategory WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id is bound as NULL, and in SQL id = NULL is never true, so the method then
        // returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int bioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
            final int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int mainCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryId");
            final int languageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int defaultImagesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultImages");
            final int instagramUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
            final int facebookUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
            final int twitterUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
            final int pinterestUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinterestUrl");
            final int isAvailableForUserIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableForUser");
            final int defaultQuotationMarksVisibilityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuotationMarksVisibility");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int versionNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
            final SubCategory _result;
            // Same mapping as in observeSubCategory, with only the first row read and null when
            // there is none.
            if (_cursor.moveToFirst()) {
                final String _tmpTitle;
                if (_cursor.isNull(titleIndex)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(titleIndex);
                }
                final String _tmpBio;
                if (_cursor.isNull(bioIndex)) {
                    _tmpBio = null;
                } else {
                    _tmpBio = _cursor.getString(bioIndex);
                }
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(orderIndex);
                final String _tmpMainCategoryId;
                if (_cursor.isNull(mainCategoryIdIndex)) {
                    _tmpMainCategoryId = null;
                } else {
                    _tmpMainCategoryId = _cursor.getString(mainCategoryIdIndex);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(languageIndex)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(languageIndex);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(imageUrlIndex)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(imageUrlIndex);
                }
                final List<String> _tmpDefaultImages;
                final String _tmp;
                if (_cursor.isNull(defaultImagesIndex)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(defaultImagesIndex);
                }
                _tmpDefaultImages = CsvConvertersKt.splitCsv(_tmp);
                final String _tmpInstagramUrl;
                if (_cursor.isNull(instagramUrlIndex)) {
                    _tmpInstagramUrl = null;
                } else {
                    _tmpInstagramUrl = _cursor.getString(instagramUrlIndex);
                }
                final String _tmpFacebookUrl;
                if (_cursor.isNull(facebookUrlIndex)) {
                    _tmpFacebookUrl = null;
                } else {
                    _tmpFacebookUrl = _cursor.getString(facebookUrlIndex);
                }
                final String _tmpTwitterUrl;
                if (_cursor.isNull(twitterUrlIndex)) {
                    _tmpTwitterUrl = null;
                } else {
                    _tmpTwitterUrl = _cursor.getString(twitterUrlIndex);
                }
                final String _tmpPinterestUrl;
                if (_cursor.isNull(pinterestUrlIndex)) {
                    _tmpPinterestUrl = null;
                } else {
                    _tmpPinterestUrl = _cursor.getString(pinterestUrlIndex);
                }
                final boolean _tmpIsAvailableForUser;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(isAvailableForUserIndex);
                _tmpIsAvailableForUser = _tmp_1 != 0;
                final boolean _tmpDefaultQuotationMarksVisibility;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(defaultQuotationMarksVisibilityIndex);
                _tmpDefaultQuotationMarksVisibility = _tmp_2 != 0;
                _result = new SubCategory(_tmpTitle, _tmpBio, _tmpOrder, _tmpMainCategoryId, _tmpLanguage, _tmpImageUrl, _tmpDefaultImages, _tmpInstagramUrl, _tmpFacebookUrl, _tmpTwitterUrl, _tmpPinterestUrl, _tmpIsAvailableForUser, _tmpDefaultQuotationMarksVisibility);
                final String _tmpId;
                if (_cursor.isNull(idIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(idIndex);
                }
                _result.setId(_tmpId);
                final long _tmpVersionNumber;
                _tmpVersionNumber = _cursor.getLong(versionNumberIndex);
                _result.setVersionNumber(_tmpVersionNumber);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData methods, the statement is returned to Room's pool right after
            // its single use.
            _statement.release();
        }
    }

    /**
     * Works like observeSubCategory but matches on title. When several rows share a title, only
     * the first row SQLite returns is delivered, and without ORDER BY which row that is is not
     * fixed.
     */
    @Override
    public LiveData<SubCategory> observeSubCategoryByTitle(String title) {
        final String _sql = "SELECT *FROM subcategory WHERE title = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, title);
        return database.getInvalidationTracker().createLiveData(new String[] { "subcategory" }, false, new Callable<SubCategory>() {
            @Override
            public SubCategory call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int bioIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
                    final int orderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int mainCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "mainCategoryId");
                    final int languageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int defaultImagesIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultImages");
                    final int instagramUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "instagramUrl");
                    final int facebookUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
                    final int twitterUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterUrl");
                    final int pinterestUrlIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pinterestUrl");
                    final int isAvailableForUserIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableForUser");
                    final int defaultQuotationMarksVisibilityIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultQuotationMarksVisibility");
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int versionNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
                    final SubCategory _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpTitle;
                        if (_cursor.isNull(titleIndex)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(titleIndex);
                        }
                        final String _tmpBio;
                        if (_cursor.isNull(bioIndex)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _cursor.getString(bioIndex);
                        }
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(orderIndex);
                        final String _tmpMainCategoryId;
                        if (_cursor.isNull(mainCategoryIdIndex)) {
                            _tmpMainCategoryId = null;
                        } else {
                            _tmpMainCategoryId = _cursor.getString(mainCategoryIdIndex);
                        }
                        final String _tmpLanguage;
                        if (_cursor.isNull(languageIndex)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(languageIndex);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(imageUrlIndex)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(imageUrlIndex);
                        }
                        final List<String> _tmpDefaultImages;
                        final String _tmp;
                        if (_cursor.isNull(defaultImagesIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(defaultImagesIndex);
                        }
                        _tmpDefaultImages = CsvConvertersKt.splitCsv(_tmp);
                        final String _tmpInstagramUrl;
                        if (_cursor.isNull(instagramUrlIndex)) {
                            _tmpInstagramUrl = null;
                        } else {
                            _tmpInstagramUrl = _cursor.getString(instagramUrlIndex);
                        }
                        final String _tmpFacebookUrl;
                        if (_cursor.isNull(facebookUrlIndex)) {
                            _tmpFacebookUrl = null;
                        } else {
                            _tmpFacebookUrl = _cursor.getString(facebookUrlIndex);
                        }
                        final String _tmpTwitterUrl;
                        if (_cursor.isNull(twitterUrlIndex)) {
                            _tmpTwitterUrl = null;
                        } else {
                            _tmpTwitterUrl = _cursor.getString(twitterUrlIndex);
                        }
                        final String _tmpPinterestUrl;
                        if (_cursor.isNull(pinterestUrlIndex)) {
                            _tmpPinterestUrl = null;
                        } else {
                            _tmpPinterestUrl = _cursor.getString(pinterestUrlIndex);
                        }
                        final boolean _tmpIsAvailableForUser;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(isAvailableForUserIndex);
                        _tmpIsAvailableForUser = _tmp_1 != 0;
                        final boolean _tmpDefaultQuotationMarksVisibility;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(defaultQuotationMarksVisibilityIndex);
                        _tmpDefaultQuotationMarksVisibility = _tmp_2 != 0;
                        _result = new SubCategory(_tmpTitle, _tmpBio, _tmpOrder, _tmpMainCategoryId, _tmpLanguage, _tmpImageUrl, _tmpDefaultImages, _tmpInstagramUrl, _tmpFacebookUrl, _tmpTwitterUrl, _tmpPinterestUrl, _tmpIsAvailableForUser, _tmpDefaultQuotationMarksVisibility);
                        final String _tmpId;
                        if (_cursor.isNull(idIndex)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(idIndex);
                        }
                        _result.setId(_tmpId);
                        final long _tmpVersionNumber;
                        _tmpVersionNumber = _cursor.getLong(versionNumberIndex);
                        _result.setVersionNumber(_tmpVersionNumber);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes the titles of subcategories in one language whose title matches a LIKE pattern. The
     * caller supplies any wildcards, for example "Lo%" matches "Love" and "Loyalty".
     */
    @Override
    public LiveData<List<String>> observeTitles(String title, String language) {
        // SQLite's LIKE ignores case for ASCII letters by default, so "lo%" also matches "Love",
        // while language must match exactly.
        final String _sql = "SELECT title FROM subcategory WHERE title LIKE ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        // A null language binds NULL, and language = NULL is never true, so the list is then
        // empty.
        if (language == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, language);
        }
        // Like the other observers, this re-runs on every change to subcategory, and the bound
        // pattern and language stay fixed for the LiveData's life.
        return database.getInvalidationTracker().createLiveData(new String[] { "subcategory" }, false, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The list is sized from the row count up front; no match gives an empty list,
                    // never null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    // Every matching row is collected, unlike the single-object readers that keep
                    // only the first; column 0 is title, the only selected column.
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Overwrites every column of the row whose id equals the object's id; if no row has that id,
     * nothing is written and no error is raised.
     */
    @Override
    public void updateSubCategory(SubCategory category) {
        database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        // Same transaction pattern as insertSubCategory: if handle throws,
        // setTransactionSuccessful is skipped and the update rolls back.
        database.beginTransaction();
        try {
            // handle binds the object through updateAdapter and runs the UPDATE once.
            updateAdapter.handle(category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
