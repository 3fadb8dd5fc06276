/*
 * Implements TenantDao over a Room database, keeping TenantEntity rows in the TenantListDB table.
 * The constructor builds the insert, delete and delete-all statements once, and the DAO methods
 * reuse them. Write methods return a Completable or Single whose body runs only when subscribed,
 * each time inside its own transaction. Read methods acquire their query when called, run it when
 * subscribed, and turn each cursor row into an entity through read. Null strings and Longs are
 * bound as SQL NULL and read back as null, while tenantType is bound and read as a plain number.
 */
package com.galbedor.login.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TenantDao in the form Room's processor writes it (no processor runs in this build).
 */
public final class TenantDaoImpl implements TenantDao {
    /**
     * The database that every adapter, query and transaction below runs against.
     */
    private final RoomDatabase __db;

    /**
     * Uses INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
     * instead of failing.
     */
    private final EntityInsertionAdapter<TenantEntity> __insertionAdapterOfTenantEntity;

    /**
     * Binds only the id, so a delete matches rows by id and ignores every other field of the
     * entity passed in.
     */
    private final EntityDeletionOrUpdateAdapter<TenantEntity> __deletionAdapterOfTenantEntity;

    /**
     * One statement shared across calls; deleteAllRecords must pair each acquire with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecords;

    public TenantDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTenantEntity = new EntityInsertionAdapter<TenantEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder indexes 1 to 14 that bind uses, so a
                // column added or moved must change both together.
                return "INSERT OR REPLACE INTO `TenantListDB` (`id`,`contact`,`contactNumber`,`countyId`,`createTime`,`createUserId`,`mobile`,`ptenantName`,`realname`,`shortName`,`tenantName`,`tenantNo`,`tenantType`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TenantEntity value) {
                bindLong(stmt, 1, value.getId());
                bindString(stmt, 2, value.getContact());
                bindString(stmt, 3, value.getContactNumber());
                bindString(stmt, 4, value.getCountyId());
                bindString(stmt, 5, value.getCreateTime());
                bindLong(stmt, 6, value.getCreateUserId());
                bindString(stmt, 7, value.getMobile());
                bindString(stmt, 8, value.getPtenantName());
                bindString(stmt, 9, value.getRealname());
                bindString(stmt, 10, value.getShortName());
                bindString(stmt, 11, value.getTenantName());
                bindString(stmt, 12, value.getTenantNo());
                // Bound straight from the getter with no null branch, unlike the columns bound
                // through the helpers.
                stmt.bindLong(13, value.getTenantType());
                bindString(stmt, 14, value.getUsername());
            }
        };
        this.__deletionAdapterOfTenantEntity = new EntityDeletionOrUpdateAdapter<TenantEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `TenantListDB` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TenantEntity value) {
                bindLong(stmt, 1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllRecords = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties the whole table.
                return "DELETE FROM TenantListDB";
            }
        };
    }

    /**
     * A null string binds SQL NULL, and read gets it back as null through getString.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * A null Long binds SQL NULL rather than 0; read checks isNull, so a null createUserId comes
     * back as null and not as 0.
     */
    private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    @Override
    public Single<Long> insert(final TenantEntity tenantEntity) {
        // Nothing runs until subscription, and each subscription inserts again.
        return Single.fromCallable(() -> {
            __db.beginTransaction();
            try {
                long _result = __insertionAdapterOfTenantEntity.insertAndReturnId(tenantEntity);
                // Marked successful only after the insert returns; if it throws, endTransaction
                // rolls back and the Single emits that error.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Completable delete(final TenantEntity... tenantEntities) {
        return Completable.fromCallable(() -> {
            __db.beginTransaction();
            try {
                // Deletes each entity by id in one transaction; an empty array deletes nothing and
                // still completes.
                __deletionAdapterOfTenantEntity.handleMultiple(tenantEntities);
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
            }
        });
    }

    @Override
    public Single<List<TenantEntity>> getTenantList() {
        // Acquired at call time with no arguments, so the Single repeats this same query on every
        // subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TenantListDB", 0);
        return RxRoom.createSingle(() -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Sized to the row count; an empty table gives an empty list and not an error.
                final List<TenantEntity> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(read(_cursor));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    @Override
    public Single<TenantEntity> getTenant(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TenantListDB WHERE id  = ?", 1);
        // The id is bound here, at call time, so a later subscription still looks up this id.
        _statement.bindLong(1, id);
        return RxRoom.createSingle(() -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Only the first row is read, even if more match.
                if (_cursor.moveToFirst()) {
                    return read(_cursor);
                }
                // A Single cannot emit null, so a missing id ends in this error instead.
                throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
            } finally {
                _cursor.close();
            }
        });
    }

    @Override
    public Completable deleteAllRecords() {
        return Completable.fromCallable(() -> {
            // The statement is acquired before the transaction and released in finally after
            // endTransaction, so it goes back to the shared slot even when the delete fails.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecords.acquire();
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return null;
            } finally {
                __db.endTransaction();
                __preparedStmtOfDeleteAllRecords.release(_stmt);
            }
        });
    }

    /**
     * Looks up each column by name on every call; a missing column throws instead of leaving a
     * field unset.
     */
    private static TenantEntity read(Cursor c) {
        TenantEntity e = new TenantEntity();
        int i = CursorUtil.getColumnIndexOrThrow(c, "id");
        // The isNull check turns a NULL id into null, where getLong alone would give 0.
        e.setId(c.isNull(i) ? null : c.getLong(i));
        e.setContact(c.getString(CursorUtil.getColumnIndexOrThrow(c, "contact")));
        e.setContactNumber(c.getString(CursorUtil.getColumnIndexOrThrow(c, "contactNumber")));
        e.setCountyId(c.getString(CursorUtil.getColumnIndexOrThrow(c, "countyId")));
        e.setCreateTime(c.getString(CursorUtil.getColumnIndexOrThrow(c, "createTime")));
        i = CursorUtil.getColumnIndexOrThrow(c, "createUserId");
        e.setCreateUserId(c.isNull(i) ? null : c.getLong(i));
        e.setMobile(c.getString(CursorUtil.getColumnIndexOrThrow(c, "mobile")));
        e.setPtenantName(c.getString(CursorUtil.getColumnIndexOrThrow(c, "ptenantName")));
        e.setRealname(c.getString(CursorUtil.getColumnIndexOrThrow(c, "realname")));
        e.setShortName(c.getString(CursorUtil.getColumnIndexOrThrow(c, "shortName")));
        e.setTenantName(c.getString(CursorUtil.getColumnIndexOrThrow(c, "tenantName")));
        e.setTenantNo(c.getString(CursorUtil.getColumnIndexOrThrow(c, "tenantNo")));
        // Read with getInt and no null check, which matches how insert binds it.
        e.setTenantType(c.getInt(CursorUtil.getColumnIndexOrThrow(c, "tenantType")));
        e.setUsername(c.getString(CursorUtil.getColumnIndexOrThrow(c, "username")));
        return e;
    }

    /**
     * The entity needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
