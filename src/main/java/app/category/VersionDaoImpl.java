/*
 * Stores and looks up Version rows, each holding an id, a language and a last version number, in a
 * Room-managed table. insertVersion writes through a prepared INSERT OR REPLACE inside a
 * transaction, and findVersion returns the first row matching both id and language, or null.
 */
package app.category;

import android.database.Cursor;

import com.velnofen.quotelab.models.Version;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class VersionDaoImpl implements VersionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Version> insertionAdapter;

    public VersionDaoImpl(RoomDatabase database) {
        this.database = database;
        // Parameters 1 to 3 follow the column order in createQuery (id, language,
        // lastVersionNumber), and null strings are bound as SQL NULL.
        insertionAdapter = new EntityInsertionAdapter<Version>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Version version) {
                if (version.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, version.getId());
                }
                if (version.getLanguage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, version.getLanguage());
                }
                statement.bindLong(3, version.getLastVersionNumber());
            }
            @Override
            public String createQuery() {
                // A row that clashes on a primary key or unique constraint is replaced, so
                // re-inserting with a new lastVersionNumber overwrites the old value instead of
                // failing.
                return "INSERT OR REPLACE INTO `Version` (`id`,`language`,`lastVersionNumber`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public void insertVersion(Version version) {
        database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        // Throws on the main thread unless the database allows it; if insert throws, the
        // transaction rolls the write back.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(version);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Version findVersion(String id, String language) {
        final String _sql = "SELECT * FROM VERSION WHERE id = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindString(1, id);
        // A null language binds NULL, which never equals anything in SQL, so no row matches and
        // null is returned.
        if (language == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, language);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int languageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int lastVersionNumberIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVersionNumber");
            final Version _result;
            // Only the first matching row is read; when there is none the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(idIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(idIndex);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(languageIndex)) {
                     _tmpLanguage = null;
                } else {
                     _tmpLanguage = _cursor.getString(languageIndex);
                }
                final long _tmpLastVersionNumber;
                _tmpLastVersionNumber = _cursor.getLong(lastVersionNumberIndex);
                _result = new Version(_tmpId, _tmpLanguage, _tmpLastVersionNumber);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to Room's pool after this single use.
            _statement.release();
        }
    }
}
