package k1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under the name the decompiled DAOs call it by; each call goes to the real class. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
