/*
 * Stores MainCategory rows and serves them, each paired with its SubCategory rows, as observable
 * lists through Room. setMainCategories writes a batch in one transaction through the insertion
 * adapter built in the constructor. observeCategories returns LiveData whose query reruns whenever
 * the MainCategory or SubCategory table changes. Each run reads the main rows for one language and
 * gathers their ids into a map. It then hands that map to fetchSubCategories, which fills each
 * id's list in place before the pairs are built. The only shared state is the RoomDatabase held in
 * db.
 */
package app.category;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.velnofen.quotelab.models.CategorySubCategory;
import com.velnofen.quotelab.models.MainCategory;
import com.velnofen.quotelab.models.SubCategory;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class MainCategoryDao extends CategoryDao {
    public final RoomDatabase db;

    /**
     * Writes each MainCategory with INSERT OR REPLACE, so a row that clashes with an existing key
     * replaces that row instead of failing the insert.
     */
    public final EntityInsertionAdapter<MainCategory> mainCategoryInsertionAdapter;

    public MainCategoryDao(RoomDatabase db) {
        this.db = db;
        this.mainCategoryInsertionAdapter = new EntityInsertionAdapter<MainCategory>(db) {
            @Override
            public String createQuery() {
                // The six placeholders are filled by position in bind, in the column order listed
                // here; reordering one side without the other puts values in the wrong columns.
                return "INSERT OR REPLACE INTO `MainCategory` (`order`,`language`,`title`,`shapeType`,`id`,`versionNumber`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MainCategory value) {
                stmt.bindLong(1, value.getOrder());
                // Nullable text fields are bound as SQL NULL instead of passing null to
                // bindString; order, shapeType and versionNumber are primitives and are always
                // bound as numbers.
                if (value.getLanguage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLanguage());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                stmt.bindLong(4, value.getShapeType());
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getId());
                }
                stmt.bindLong(6, value.getVersionNumber());
            }
        };
    }

    @Override
    public void setMainCategories(final List<MainCategory> categories) {
        // Both checks throw before any work starts. This call blocks, so it must not run on the
        // main thread unless the database allows main-thread queries, and it must not run inside a
        // suspending transaction.
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // One statement is bound and executed for every category, then released, even when
            // binding or executing one category throws.
            mainCategoryInsertionAdapter.insert(categories);
            // setTransactionSuccessful is reached only after every category ran without an
            // exception, while endTransaction below runs in every case. An empty list still passes
            // through both.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CategorySubCategory>> observeCategories(String languageCode) {
        // The query takes one argument, the language code, and sorts rows by the order column. The
        // statement is acquired once here and reused by every rerun of the callable below, so it
        // is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " +
                "*" +
                "FROM MainCategory " +
                "WHERE language = ? ORDER BY `order`", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, languageCode);
        // Listing both tables means a write to either one reruns the callable and pushes a fresh
        // list; the true flag matches the transaction the callable opens.
        return db.getInvalidationTracker().createLiveData(new String[]{"SubCategory", "MainCategory"}, true, new Callable<List<CategorySubCategory>>() {
            @Override
            public List<CategorySubCategory> call() {
                db.assertNotMainThread();
                // The transaction keeps the main-row query and the sub-category query in
                // fetchSubCategories reading the same database state, so a write between the two
                // cannot pair stale rows.
                db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(db, _statement, true, null);
                    try {
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                        final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfShapeType = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeType");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
                        // First pass: each distinct main-category id gets one empty list in the
                        // map. Duplicate ids share one list, and a NULL id becomes a null key.
                        final ArrayMap<String, ArrayList<SubCategory>> _collectionSubCategories = new ArrayMap<>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<SubCategory> _tmpRelation = _collectionSubCategories.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<SubCategory>();
                                _collectionSubCategories.put(_tmpKey, _tmpRelation);
                            }
                        }
                        // Rewinding to before the first row lets the second loop read every row
                        // again; without it moveToNext would return false at once and the result
                        // would be empty.
                        _cursor.moveToPosition(-1);
                        // Fills the map's lists in place, so the lists looked up in the second
                        // pass already hold their sub-categories.
                        fetchSubCategories(_collectionSubCategories);
                        // Sized to the row count because each row yields exactly one pair.
                        final List<CategorySubCategory> _result = new ArrayList<CategorySubCategory>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final MainCategory _item;
                            // A MainCategory is built unless every column is NULL; in that case
                            // the pair is still added, with a null main category.
                            if (!(_cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfShapeType) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVersionNumber))) {
                                final int _tmpOrder;
                                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                                final String _tmpLanguage;
                                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                                    _tmpLanguage = null;
                                } else {
                                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                                }
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final int _tmpShapeType;
                                _tmpShapeType = _cursor.getInt(_cursorIndexOfShapeType);
                                // id and versionNumber are not constructor arguments, so they are
                                // set afterwards through setters.
                                _item = new MainCategory(_tmpOrder, _tmpLanguage, _tmpTitle, _tmpShapeType);
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                _item.setId(_tmpId);
                                final long _tmpVersionNumber;
                                _tmpVersionNumber = _cursor.getLong(_cursorIndexOfVersionNumber);
                                _item.setVersionNumber(_tmpVersionNumber);
                            } else {
                                _item = null;
                            }
                            // The first pass put every row's id in the map, so this lookup finds
                            // that id's list. A NULL id finds the null key's list, which stays
                            // empty. The empty-list fallback keeps the pair from ever holding a
                            // null list.
                            ArrayList<SubCategory> _tmpSubCategoriesCollection = null;
                            final String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            _tmpSubCategoriesCollection = _collectionSubCategories.get(_tmpKey_1);
                            if (_tmpSubCategoriesCollection == null) {
                                _tmpSubCategoriesCollection = new ArrayList<SubCategory>();
                            }
                            final CategorySubCategory _tmp;
                            _tmp = new CategorySubCategory(_item, _tmpSubCategoriesCollection);
                            _result.add(_tmp);
                        }
                        // Marked successful only after every row is mapped; the cursor is closed
                        // before endTransaction runs in the outer finally.
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    db.endTransaction();
                }
            }

            // Runs when the callable is garbage-collected and returns the shared query object to
            // Room's pool; until then every rerun reuses the language bound above.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Appends to each list in _map the SubCategory rows whose mainCategoryId equals that list's
     * key. Callers read the results through the lists they passed in. An empty map returns without
     * querying.
     */
    public final void fetchSubCategories(final ArrayMap<String, ArrayList<SubCategory>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 keys
        if (_map.size() > 999) {
            // With 2500 keys the loop sends chunks of 999, 999 and the remaining 502 to recursive
            // calls. Each chunk is at or below the limit and takes the single-query path. The
            // values are the caller's own lists, so the recursive calls fill them directly. 999
            // matches SQLite's default cap on bound parameters.
            ArrayMap<String, ArrayList<SubCategory>> _tmpInnerMap = new ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fetchSubCategories(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; when the size is an exact multiple of 999 the counter
            // is already 0, so no empty chunk is sent.
            if (_tmpIndex > 0) {
                fetchSubCategories(_tmpInnerMap);
            }
            // Returning here keeps the oversized map from ever being sent as one query with more
            // than 999 placeholders.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The selected columns are listed explicitly so the fixed indices 0 through 14 below match
        // them; changing this list means changing those indices too.
        _stringBuilder.append("SELECT `title`,`bio`,`order`,`mainCategoryId`,`language`,`imageUrl`,`defaultImages`,`instagramUrl`,`facebookUrl`,`twitterUrl`,`pinterestUrl`,`isAvailableForUser`,`defaultQuotationMarksVisibility`,`id`,`versionNumber` FROM `SubCategory` WHERE `mainCategoryId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Adds one comma-separated ? per key, so 3 keys give IN (?,?,?) and 3 bound arguments.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as NULL, which matches no row under SQL IN, so that key's list
            // stays empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // No transaction is opened here; the query runs in whatever transaction the caller holds,
        // which for observeCategories is the one that method opened.
        final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mainCategoryId");
            // Without a mainCategoryId column, rows cannot be matched to keys, so every list is
            // left as it is and the cursor is still closed by the finally block.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfTitle = 0;
            final int _cursorIndexOfBio = 1;
            final int _cursorIndexOfOrder = 2;
            final int _cursorIndexOfMainCategoryId = 3;
            final int _cursorIndexOfLanguage = 4;
            final int _cursorIndexOfImageUrl = 5;
            final int _cursorIndexOfDefaultImages = 6;
            final int _cursorIndexOfInstagramUrl = 7;
            final int _cursorIndexOfFacebookUrl = 8;
            final int _cursorIndexOfTwitterUrl = 9;
            final int _cursorIndexOfPinterestUrl = 10;
            final int _cursorIndexOfIsAvailableForUser = 11;
            final int _cursorIndexOfDefaultQuotationMarksVisibility = 12;
            final int _cursorIndexOfId = 13;
            final int _cursorIndexOfVersionNumber = 14;
            // Rows are appended in cursor order. The query has no ORDER BY, so the order within
            // each list is whatever SQLite returns.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<SubCategory> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final SubCategory _item_1;
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpBio;
                    if (_cursor.isNull(_cursorIndexOfBio)) {
                        _tmpBio = null;
                    } else {
                        _tmpBio = _cursor.getString(_cursorIndexOfBio);
                    }
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                    final String _tmpMainCategoryId;
                    if (_cursor.isNull(_cursorIndexOfMainCategoryId)) {
                        _tmpMainCategoryId = null;
                    } else {
                        _tmpMainCategoryId = _cursor.getString(_cursorIndexOfMainCategoryId);
                    }
                    final String _tmpLanguage;
                    if (_cursor.isNull(_cursorIndexOfLanguage)) {
                        _tmpLanguage = null;
                    } else {
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                    }
                    final String _tmpImageUrl;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final List<String> _tmpDefaultImages;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfDefaultImages)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfDefaultImages);
                    }
                    // defaultImages is stored as a single text column and turned into a list by
                    // CsvConvertersKt.splitCsv, which receives null when the column is NULL.
                    _tmpDefaultImages = CsvConvertersKt.splitCsv(_tmp);
                    final String _tmpInstagramUrl;
                    if (_cursor.isNull(_cursorIndexOfInstagramUrl)) {
                        _tmpInstagramUrl = null;
                    } else {
                        _tmpInstagramUrl = _cursor.getString(_cursorIndexOfInstagramUrl);
                    }
                    final String _tmpFacebookUrl;
                    if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
                        _tmpFacebookUrl = null;
                    } else {
                        _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
                    }
                    final String _tmpTwitterUrl;
                    if (_cursor.isNull(_cursorIndexOfTwitterUrl)) {
                        _tmpTwitterUrl = null;
                    } else {
                        _tmpTwitterUrl = _cursor.getString(_cursorIndexOfTwitterUrl);
                    }
                    final String _tmpPinterestUrl;
                    if (_cursor.isNull(_cursorIndexOfPinterestUrl)) {
                        _tmpPinterestUrl = null;
                    } else {
                        _tmpPinterestUrl = _cursor.getString(_cursorIndexOfPinterestUrl);
                    }
                    final boolean _tmpIsAvailableForUser;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailableForUser);
                    // Booleans are stored as integers: 0 reads as false, and any other value, such
                    // as 1 or 2, reads as true.
                    _tmpIsAvailableForUser = _tmp_1 != 0;
                    final boolean _tmpDefaultQuotationMarksVisibility;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDefaultQuotationMarksVisibility);
                    _tmpDefaultQuotationMarksVisibility = _tmp_2 != 0;
                    // As with MainCategory, id and versionNumber are set after construction.
                    _item_1 = new SubCategory(_tmpTitle, _tmpBio, _tmpOrder, _tmpMainCategoryId, _tmpLanguage, _tmpImageUrl, _tmpDefaultImages, _tmpInstagramUrl, _tmpFacebookUrl, _tmpTwitterUrl, _tmpPinterestUrl, _tmpIsAvailableForUser, _tmpDefaultQuotationMarksVisibility);
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    _item_1.setId(_tmpId);
                    final long _tmpVersionNumber;
                    _tmpVersionNumber = _cursor.getLong(_cursorIndexOfVersionNumber);
                    _item_1.setVersionNumber(_tmpVersionNumber);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
