/*
 * Implements the sign record DAO over a RoomDatabase. Inserts go through an insertion adapter that
 * binds each bean field to one column of a prepared INSERT, run inside a transaction on a
 * coroutine through CoroutinesRoom. Reads return LiveData from the database's invalidation
 * tracker: the query is bound once and rerun whenever the SignRecordBean table changes, each run
 * turning the cursor rows back into beans. The bind order in the adapter and the column read order
 * in the query both follow the table's column order.
 */
package com.valsarex.coach.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valsarex.coach.model.SignRecordBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SignRecordDaoImpl implements SignRecordDao {

    /**
     * Shared with both the insertion adapter and the LiveData query, so all work runs against the
     * same database and tracker.
     */
    private final RoomDatabase roomDatabase;
    private final EntityInsertionAdapter<SignRecordBean> insertionAdapter;

    public SignRecordDaoImpl(RoomDatabase __db) {
        this.roomDatabase = __db;
        // The adapter compiles the INSERT once and calls bind for each bean it inserts.
        this.insertionAdapter = new EntityInsertionAdapter<SignRecordBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a conflicting id or a NOT NULL violation throw, so the
                // surrounding transaction ends unsuccessfully and is rolled back.
                return "INSERT OR ABORT INTO `SignRecordBean` (`id`,`success`,`failReason`,`scheduleId`,`signTime`,`status`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SignRecordBean value) {
                // A null id is bound as NULL so SQLite assigns the next AUTOINCREMENT value, for
                // example for a new record not yet stored.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().intValue());
                }
                final int _tmp;
                // Booleans are stored as 1 or 0; the query maps any nonzero value back to true.
                _tmp = value.getSuccess() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                if (value.getFailReason() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFailReason());
                }
                // scheduleId and signTime are NOT NULL columns, so a null here binds NULL and the
                // insert throws a constraint error.
                if (value.getScheduleId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getScheduleId());
                }
                if (value.getSignTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSignTime());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStatus());
                }
                // Latitude and longitude are primitive doubles, so they are always bound and never
                // null.
                stmt.bindDouble(7, value.getLat());
                stmt.bindDouble(8, value.getLon());
            }
        };
    }

    @Override
    public Object insertSignRecord(final SignRecordBean signRecord,
                                   Continuation<? super Unit> p1) {
        // The true flag asks Room to run the callable in its transaction context; the returned
        // Object is either Unit or the coroutine suspension marker, and the caller resumes through
        // p1.
        return CoroutinesRoom.execute(roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction in the finally block commits only when setTransactionSuccessful
                // was reached; if insert throws, the row is rolled back.
                roomDatabase.beginTransaction();
                try {
                    insertionAdapter.insert(signRecord);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public LiveData<List<SignRecordBean>> observeSignRecords(String scheduleId) {
        // signTime is TEXT, so descending order is by string comparison, and it matches time order
        // only when the stored format sorts lexically.
        final String _sql = "select * from SignRecordBean where scheduleId = ? order by signTime desc";
        // Takes a pooled query object sized for one argument; it is returned to the pool in
        // finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null scheduleId binds NULL, and since NULL never equals anything in SQL, the LiveData
        // then emits an empty list.
        if (scheduleId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, scheduleId);
        }
        // The tracker reruns the callable whenever SignRecordBean is invalidated; false means the
        // query runs outside a transaction.
        return roomDatabase.getInvalidationTracker().createLiveData(new String[]{"SignRecordBean"}, false, new Callable<List<SignRecordBean>>() {
            @Override
            public List<SignRecordBean> call() throws Exception {
                // The same bound statement is reused on every rerun, which is why it is released
                // only in finalize and not after the first query.
                final Cursor _cursor = DBUtil.query(roomDatabase, statement, false, null);
                try {
                    // Column positions are looked up by name on each run and throw if a column is
                    // missing, so the SELECT star order does not matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
                    final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
                    final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
                    final int _cursorIndexOfSignTime = CursorUtil.getColumnIndexOrThrow(_cursor, "signTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                    // The list is sized from the row count, so it does not grow while rows are
                    // added.
                    final List<SignRecordBean> _result = new ArrayList<SignRecordBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SignRecordBean _item;
                        final Integer _tmpId;
                        // id is read as a nullable Integer to match the bean's nullable id.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final boolean _tmpSuccess;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSuccess);
                        _tmpSuccess = _tmp != 0;
                        final String _tmpFailReason;
                        _tmpFailReason = _cursor.getString(_cursorIndexOfFailReason);
                        final String _tmpScheduleId;
                        _tmpScheduleId = _cursor.getString(_cursorIndexOfScheduleId);
                        final String _tmpSignTime;
                        _tmpSignTime = _cursor.getString(_cursorIndexOfSignTime);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final double _tmpLat;
                        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                        final double _tmpLon;
                        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                        // Constructor arguments follow the table's column order; changing the bean
                        // constructor requires changing this call.
                        _item = new SignRecordBean(_tmpId,_tmpSuccess,_tmpFailReason,_tmpScheduleId,_tmpSignTime,_tmpStatus,_tmpLat,_tmpLon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement to the pool only once the callable is garbage collected,
                // because every rerun needs its bound argument.
                statement.release();
            }
        });
    }
}
