/*
 * Stores and reads Quote rows in the Room database passed to the constructor. Writes go through
 * two statement adapters, built once, that bind each Quote field to a numbered parameter; the
 * insert and the update each run inside a transaction. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and turns each cursor row back into a Quote: the eight-argument constructor
 * first, then setId and setVersionNumber. The LiveData reads give a Callable to the invalidation
 * tracker, which runs it again after writes to the Quote table, and they release their statement
 * only when that Callable is finalized. The blocking reads release their statement as soon as the
 * cursor is closed.
 */
package app.category;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.velnofen.quotelab.models.Quote;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract queries of QuoteDao against one RoomDatabase. Its only state is the
 * database and the two adapters, all final and set in the constructor.
 */
public final class QuoteDaoImpl extends QuoteDao {
  /**
   * Shared by every query, by both adapters and by each LiveData tracker, so all reads and writes
   * here go through this one database and its transactions.
   */
  public final RoomDatabase __db;

  /**
   * Created once and reused for every insertQuote call; it prepares the statement text from
   * createQuery and fills it through bind for each entity.
   */
  public final EntityInsertionAdapter<Quote> __insertionAdapterOfQuote;

  /**
   * Reused for every updateQuote call; handle binds one entity into the UPDATE statement and runs
   * it.
   */
  public final EntityDeletionOrUpdateAdapter<Quote> __updateAdapterOfQuote;

  public QuoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter indexes in bind must follow the column order of the statement text below: quote is
    // 1 and versionNumber is 10.
    this.__insertionAdapterOfQuote = new EntityInsertionAdapter<Quote>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that clashes with an existing unique key deletes the old row
        // and writes this one, so inserting a Quote that is already stored overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `Quote` (`quote`,`language`,`subCategoryId`,`author`,`dateOfCreation`,`tags`,`likesCount`,`isLikesByCurrentUser`,`id`,`versionNumber`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quote entity) {
        // Each nullable string binds SQL NULL for a Java null, so null survives the round trip and
        // is not stored as text.
        if (entity.getQuote() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getQuote());
        }
        if (entity.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getLanguage());
        }
        if (entity.getSubCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSubCategoryId());
        }
        if (entity.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAuthor());
        }
        if (entity.getDateOfCreation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDateOfCreation());
        }
        // The tags list is stored as a single text column through joinCsv; a null result binds
        // NULL, and every read rebuilds the list with splitCsv.
        final String _tmp = CsvConvertersKt.joinCsv(entity.getTags());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The int like count is widened to long, which is the only integer type the statement
        // binds.
        stmt.bindLong(7, entity.getLikesCount());
        final int _tmp_1;
        // The boolean is stored as 1 or 0. The reads map any nonzero value back to true, and
        // getAllQuotes filters on the stored value being exactly 1.
        _tmp_1 = entity.isLikesByCurrentUser() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getId());
        }
        // versionNumber comes last because it is the last column listed in the INSERT.
        stmt.bindLong(10, entity.getVersionNumber());
      }
    };
    // Builds the UPDATE adapter on the same database; its bind must stay parallel to the insert
    // bind for parameters 1 to 10.
    this.__updateAdapterOfQuote = new EntityDeletionOrUpdateAdapter<Quote>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement and undo its changes, and the
        // failure surfaces as an exception from updateQuote. Every column, id included, is
        // rewritten. If no row has the given id, nothing is changed.
        return "UPDATE OR ABORT `Quote` SET `quote` = ?,`language` = ?,`subCategoryId` = ?,`author` = ?,`dateOfCreation` = ?,`tags` = ?,`likesCount` = ?,`isLikesByCurrentUser` = ?,`id` = ?,`versionNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quote entity) {
        // Parameters 1 to 10 use the same order and null handling as the insert adapter, so a new
        // Quote column has to be added in both bind methods.
        if (entity.getQuote() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getQuote());
        }
        if (entity.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getLanguage());
        }
        if (entity.getSubCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getSubCategoryId());
        }
        if (entity.getAuthor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getAuthor());
        }
        if (entity.getDateOfCreation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getDateOfCreation());
        }
        // Tags are joined the same way as on insert, so an updated row reads back through splitCsv
        // just as an inserted one does.
        final String _tmp = CsvConvertersKt.joinCsv(entity.getTags());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, entity.getLikesCount());
        final int _tmp_1;
        _tmp_1 = entity.isLikesByCurrentUser() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (entity.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getId());
        }
        // Example: a Quote with id "q7" binds "q7" at both 9 and 11, so the matched row keeps its
        // id while every other column takes the entity's values.
        stmt.bindLong(10, entity.getVersionNumber());
        // the WHERE clause matches on the id again
        if (entity.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getId());
        }
      }
    };
  }

  /**
   * Blocking insert or replace of one Quote, run in its own transaction.
   */
  @Override
  public void insertQuote(final Quote quote) {
    // Room refuses to run this blocking write inside a coroutine's suspending transaction, where
    // it could deadlock the transaction thread.
    __db.assertNotSuspendingTransaction();
    // write happens inside a transaction that is always ended
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuote.insert(quote);
      // Reached only when the insert did not throw; endTransaction then commits, and without this
      // mark it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData list of the rows whose isLikesByCurrentUser column is 1, in whatever order
   * SQLite yields them.
   */
  @Override
  public LiveData<List<Quote>> getAllQuotes() {
    final String _sql = "SELECT *FROM Quote WHERE isLikesByCurrentUser = 1";
    // A query with zero arguments, taken from Room's pool. It stays bound for as long as the
    // LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs call on Room's query executor when the LiveData becomes active, and again
    // after each committed write to the Quote table; false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Quote"}, false, new Callable<List<Quote>>() {
      @Override
      public List<Quote> call() {
        // Opens a fresh cursor on each run, with no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so the mapping does not depend on the column
          // order of SELECT *; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDateOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfCreation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLikesByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesByCurrentUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
          // Sized from the row count. No matches gives an empty list, never null.
          final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Quote _item;
            final String _tmpQuote;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmpQuote = null;
            } else {
              _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateOfCreation;
            if (_cursor.isNull(_cursorIndexOfDateOfCreation)) {
              _tmpDateOfCreation = null;
            } else {
              _tmpDateOfCreation = _cursor.getString(_cursorIndexOfDateOfCreation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // splitCsv is given null when the tags column is NULL; the result is whatever that
            // helper returns for null.
            final List<String> _tmpTags = CsvConvertersKt.splitCsv(_tmp);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final boolean _tmpIsLikesByCurrentUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikesByCurrentUser);
            // Any stored nonzero value reads as true. For example, 1 gives true and 0 gives false.
            _tmpIsLikesByCurrentUser = _tmp_1 != 0;
            // The constructor takes the eight data fields; id and versionNumber are filled in
            // afterwards through setters.
            _item = new Quote(_tmpQuote,_tmpLanguage,_tmpSubCategoryId,_tmpAuthor,_tmpDateOfCreation,_tmpTags,_tmpLikesCount,_tmpIsLikesByCurrentUser);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws. The statement stays bound for the next
          // run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to the pool only when the Callable is garbage collected, because
        // the tracker can run the same bound query many times before then.
        _statement.release();
      }
    });
  }

  /**
   * LiveData of up to 10 random rows whose language equals languagePreference, leaving out the row
   * whose id is currentQuoteId.
   */
  @Override
  public LiveData<List<Quote>> getQuotesBySubCategory(final String languagePreference,
      final String currentQuoteId) {
    // Example: with 15 rows in "en" and currentQuoteId "q1" among them, 14 rows qualify and 10 are
    // returned in random order. A NULL language matches nothing, because = NULL is never true.
    // Rows with a NULL id also drop out, because NULL NOT IN (...) is not true.
    final String _sql = "SELECT *FROM Quote WHERE language =? AND id NOT IN (?) ORDER BY RANDOM() LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both arguments are bound once, here, so every run of this LiveData uses these same two
    // values.
    int _argIndex = 1;
    if (languagePreference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languagePreference);
    }
    _argIndex = 2;
    // Bound without the null branch used for languagePreference, so callers pass a non-null
    // currentQuoteId.
    _statement.bindString(_argIndex, currentQuoteId);
    // Because the query orders by RANDOM(), each write to Quote that triggers a run delivers a
    // newly shuffled sample, not the same ten rows.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Quote"}, false, new Callable<List<Quote>>() {
      @Override
      public List<Quote> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDateOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfCreation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLikesByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesByCurrentUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
          // The list holds at most 10 entries because of LIMIT 10, or fewer when fewer rows
          // qualify.
          final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Quote _item;
            final String _tmpQuote;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmpQuote = null;
            } else {
              _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateOfCreation;
            if (_cursor.isNull(_cursorIndexOfDateOfCreation)) {
              _tmpDateOfCreation = null;
            } else {
              _tmpDateOfCreation = _cursor.getString(_cursorIndexOfDateOfCreation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags = CsvConvertersKt.splitCsv(_tmp);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final boolean _tmpIsLikesByCurrentUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikesByCurrentUser);
            _tmpIsLikesByCurrentUser = _tmp_1 != 0;
            // The row is mapped the same way as in getAllQuotes: eight constructor fields, then id
            // and version set afterwards.
            _item = new Quote(_tmpQuote,_tmpLanguage,_tmpSubCategoryId,_tmpAuthor,_tmpDateOfCreation,_tmpTags,_tmpLikesCount,_tmpIsLikesByCurrentUser);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only once the tracker's Callable is collected, for the same
        // reason as in getAllQuotes.
        _statement.release();
      }
    });
  }

  /**
   * Blocking read that returns one random Quote whose language equals languagePreference, or null
   * when none matches.
   */
  @Override
  public Quote findQuoteById(final String languagePreference) {
    // With no LIMIT, SQLite orders the whole matching set at random, and only the first row is
    // read below.
    final String _sql = "SELECT *FROM Quote WHERE language = ? ORDER BY RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languagePreference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languagePreference);
    }
    // Must not be called inside a suspending transaction. This read does not check the thread,
    // unlike the writes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfDateOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfCreation");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
      final int _cursorIndexOfIsLikesByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesByCurrentUser");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final Quote _result;
      // moveToFirst is false on an empty result, which gives null. A null languagePreference also
      // gives null, since language = NULL matches no row.
      if(_cursor.moveToFirst()) {
        final String _tmpQuote;
        if (_cursor.isNull(_cursorIndexOfQuote)) {
          _tmpQuote = null;
        } else {
          _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpSubCategoryId;
        if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpDateOfCreation;
        if (_cursor.isNull(_cursorIndexOfDateOfCreation)) {
          _tmpDateOfCreation = null;
        } else {
          _tmpDateOfCreation = _cursor.getString(_cursorIndexOfDateOfCreation);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Tags are rebuilt with splitCsv, as in the LiveData reads, so a row reads the same way
        // through any method.
        final List<String> _tmpTags = CsvConvertersKt.splitCsv(_tmp);
        final int _tmpLikesCount;
        _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
        final boolean _tmpIsLikesByCurrentUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikesByCurrentUser);
        _tmpIsLikesByCurrentUser = _tmp_1 != 0;
        _result = new Quote(_tmpQuote,_tmpLanguage,_tmpSubCategoryId,_tmpAuthor,_tmpDateOfCreation,_tmpTags,_tmpLikesCount,_tmpIsLikesByCurrentUser);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final long _tmpVersionNumber;
        _tmpVersionNumber = _cursor.getLong(_cursorIndexOfVersionNumber);
        _result.setVersionNumber(_tmpVersionNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool right after its single use, unlike in the LiveData
      // methods, which keep theirs.
      _statement.release();
    }
  }

  /**
   * LiveData of the row whose id equals quoteId. It emits null while no such row exists and emits
   * again after each write to Quote.
   */
  @Override
  public LiveData<Quote> observeQuoteById(final String quoteId) {
    final String _sql = "SELECT *FROM Quote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // There is no null branch before bindString here, so quoteId has to be non-null.
    _statement.bindString(_argIndex, quoteId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Quote"}, false, new Callable<Quote>() {
      @Override
      public Quote call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDateOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfCreation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLikesByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesByCurrentUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
          final Quote _result;
          // Only the first row is mapped, even if more than one row shares the id.
          if(_cursor.moveToFirst()) {
            final String _tmpQuote;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmpQuote = null;
            } else {
              _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateOfCreation;
            if (_cursor.isNull(_cursorIndexOfDateOfCreation)) {
              _tmpDateOfCreation = null;
            } else {
              _tmpDateOfCreation = _cursor.getString(_cursorIndexOfDateOfCreation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags = CsvConvertersKt.splitCsv(_tmp);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final boolean _tmpIsLikesByCurrentUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikesByCurrentUser);
            _tmpIsLikesByCurrentUser = _tmp_1 != 0;
            _result = new Quote(_tmpQuote,_tmpLanguage,_tmpSubCategoryId,_tmpAuthor,_tmpDateOfCreation,_tmpTags,_tmpLikesCount,_tmpIsLikesByCurrentUser);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final long _tmpVersionNumber;
            _tmpVersionNumber = _cursor.getLong(_cursorIndexOfVersionNumber);
            _result.setVersionNumber(_tmpVersionNumber);
          } else {
            // Null is emitted when no row has this id, and observers see it as a normal value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound statement until this Callable is collected, since each invalidation runs
      // it again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same query as observeQuoteById, but a null quoteId is bound as SQL NULL; id = NULL
   * then matches nothing, and the LiveData emits null.
   */
  @Override
  public LiveData<Quote> observeLikedQuote(final String quoteId) {
    final String _sql = "SELECT *FROM Quote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quoteId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Quote"}, false, new Callable<Quote>() {
      @Override
      public Quote call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDateOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfCreation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLikesByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesByCurrentUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
          final Quote _result;
          // At most the first matching row becomes the emitted Quote; with no row the value is
          // null.
          if(_cursor.moveToFirst()) {
            final String _tmpQuote;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmpQuote = null;
            } else {
              _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateOfCreation;
            if (_cursor.isNull(_cursorIndexOfDateOfCreation)) {
              _tmpDateOfCreation = null;
            } else {
              _tmpDateOfCreation = _cursor.getString(_cursorIndexOfDateOfCreation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags = CsvConvertersKt.splitCsv(_tmp);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final boolean _tmpIsLikesByCurrentUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikesByCurrentUser);
            _tmpIsLikesByCurrentUser = _tmp_1 != 0;
            _result = new Quote(_tmpQuote,_tmpLanguage,_tmpSubCategoryId,_tmpAuthor,_tmpDateOfCreation,_tmpTags,_tmpLikesCount,_tmpIsLikesByCurrentUser);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final long _tmpVersionNumber;
            _tmpVersionNumber = _cursor.getLong(_cursorIndexOfVersionNumber);
            // The version is read as a long, the same width the adapters bind it with.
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
        // The statement is released only when the Callable is finalized, not after each run.
        _statement.release();
      }
    });
  }

  /**
   * LiveData of every row whose subCategoryId equals the argument, shuffled, with no limit on the
   * count.
   */
  @Override
  public LiveData<List<Quote>> observeQuotesByAuthor(final String subCategoryId) {
    // Example: if 3 rows have subCategoryId "s2", all 3 are returned, in an order that changes
    // each time a write triggers a new run.
    final String _sql = "SELECT *FROM Quote WHERE subCategoryId =? ORDER BY RANDOM()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subCategoryId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Quote"}, false, new Callable<List<Quote>>() {
      @Override
      public List<Quote> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDateOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfCreation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLikesByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesByCurrentUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
          // An empty list comes back when nothing matches, which includes a null subCategoryId,
          // since = NULL matches no row.
          final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Quote _item;
            final String _tmpQuote;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmpQuote = null;
            } else {
              _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateOfCreation;
            if (_cursor.isNull(_cursorIndexOfDateOfCreation)) {
              _tmpDateOfCreation = null;
            } else {
              _tmpDateOfCreation = _cursor.getString(_cursorIndexOfDateOfCreation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags = CsvConvertersKt.splitCsv(_tmp);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final boolean _tmpIsLikesByCurrentUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikesByCurrentUser);
            _tmpIsLikesByCurrentUser = _tmp_1 != 0;
            _item = new Quote(_tmpQuote,_tmpLanguage,_tmpSubCategoryId,_tmpAuthor,_tmpDateOfCreation,_tmpTags,_tmpLikesCount,_tmpIsLikesByCurrentUser);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement's lifetime is tied to the Callable, as in the other LiveData reads.
        _statement.release();
      }
    });
  }

  /**
   * LiveData of one random Quote in the given language, picked again each time a table write
   * triggers a run.
   */
  @Override
  public LiveData<Quote> observeRandomQuote(final String languagePreference) {
    // LIMIT 1 leaves the cursor at most one row, so only one row is read even when the language
    // has many.
    final String _sql = "SELECT *FROM Quote WHERE language = ? ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languagePreference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languagePreference);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Quote"}, false, new Callable<Quote>() {
      @Override
      public Quote call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDateOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfCreation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLikesByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesByCurrentUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
          final Quote _result;
          if(_cursor.moveToFirst()) {
            final String _tmpQuote;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmpQuote = null;
            } else {
              _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateOfCreation;
            if (_cursor.isNull(_cursorIndexOfDateOfCreation)) {
              _tmpDateOfCreation = null;
            } else {
              _tmpDateOfCreation = _cursor.getString(_cursorIndexOfDateOfCreation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            final List<String> _tmpTags = CsvConvertersKt.splitCsv(_tmp);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final boolean _tmpIsLikesByCurrentUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikesByCurrentUser);
            _tmpIsLikesByCurrentUser = _tmp_1 != 0;
            _result = new Quote(_tmpQuote,_tmpLanguage,_tmpSubCategoryId,_tmpAuthor,_tmpDateOfCreation,_tmpTags,_tmpLikesCount,_tmpIsLikesByCurrentUser);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final long _tmpVersionNumber;
            _tmpVersionNumber = _cursor.getLong(_cursorIndexOfVersionNumber);
            _result.setVersionNumber(_tmpVersionNumber);
          } else {
            // Null when no row has that language, including when languagePreference is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the tracker drops this Callable.
        _statement.release();
      }
    });
  }

  /**
   * LiveData of up to 10 random rows whose language equals languagePreference and whose quote text
   * is shorter than 100 characters.
   */
  @Override
  public LiveData<List<Quote>> observeQuotesByTag(final String languagePreference) {
    // LENGTH counts characters for text, so a 99-character quote qualifies and a 100-character one
    // does not. A row with a NULL quote is left out, because LENGTH(NULL) < 100 is NULL and not
    // true.
    final String _sql = "SELECT *FROM Quote WHERE language = ? AND LENGTH(Quote.quote) < 100 ORDER BY RANDOM() LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languagePreference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languagePreference);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"Quote"}, false, new Callable<List<Quote>>() {
      @Override
      public List<Quote> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfSubCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfDateOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfCreation");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfIsLikesByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLikesByCurrentUser");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
          // Holds between 0 and 10 entries, depending on how many short quotes exist in that
          // language.
          final List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Quote _item;
            final String _tmpQuote;
            if (_cursor.isNull(_cursorIndexOfQuote)) {
              _tmpQuote = null;
            } else {
              _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpSubCategoryId;
            if (_cursor.isNull(_cursorIndexOfSubCategoryId)) {
              _tmpSubCategoryId = null;
            } else {
              _tmpSubCategoryId = _cursor.getString(_cursorIndexOfSubCategoryId);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpDateOfCreation;
            if (_cursor.isNull(_cursorIndexOfDateOfCreation)) {
              _tmpDateOfCreation = null;
            } else {
              _tmpDateOfCreation = _cursor.getString(_cursorIndexOfDateOfCreation);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // Tags are decoded from the stored text; the length filter above looks only at the
            // quote column.
            final List<String> _tmpTags = CsvConvertersKt.splitCsv(_tmp);
            final int _tmpLikesCount;
            _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            final boolean _tmpIsLikesByCurrentUser;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLikesByCurrentUser);
            _tmpIsLikesByCurrentUser = _tmp_1 != 0;
            _item = new Quote(_tmpQuote,_tmpLanguage,_tmpSubCategoryId,_tmpAuthor,_tmpDateOfCreation,_tmpTags,_tmpLikesCount,_tmpIsLikesByCurrentUser);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound statement lives until the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the liked flag for one id; it selects only that column and maps no full
   * Quote.
   */
  @Override
  public boolean isLikedByCurrentUser(final String id) {
    final String _sql = "SELECT isLikesByCurrentUser FROM Quote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound without a null branch, so id has to be non-null.
    _statement.bindString(1, id);
    // Must not be called inside a suspending transaction; like findQuoteById, it does not check
    // the thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns false when no row has the id, and otherwise true for any nonzero stored flag.
      // Index 0 works because the SELECT lists exactly one column. Example: a stored 1 gives true,
      // a stored 0 gives false.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      // The statement is released right after this single read.
      _statement.release();
    }
  }

  /**
   * Blocking update of the row whose id equals quote's id, run in its own transaction.
   */
  @Override
  public void updateQuote(final Quote quote) {
    // Same guard as insertQuote against running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // write happens inside a transaction that is always ended
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so an id with no row
      // returns normally without writing anything.
      __updateAdapterOfQuote.handle(quote);
      // Marks the transaction for commit only after handle returned without an exception.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise, so an aborted
      // update leaves the table unchanged.
      __db.endTransaction();
    }
  }
}
