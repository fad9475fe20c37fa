package k1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil under the name the decompiled DAOs call it by; each call goes to the real class. */
public final class c_2 {
    private c_2() {
    }

    public static Cursor b(RoomDatabase db, SupportSQLiteQuery query, boolean maybeFts, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeFts, signal);
    }
}
