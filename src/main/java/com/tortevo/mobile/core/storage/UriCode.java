/*
 * Builds an indexed list of the URIs the storage provider serves once, when the class loads.
 * getByIndex turns an integer back into the entry's path, table or join, MIME type and notify
 * flag.
 */
package com.tortevo.mobile.core.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The URIs the storage provider serves: each table's path, which notifies observers on writes, the
 * same path with "/silent", which does not, and the joined read of the MyIClub timelines. An
 * unknown URI maps to an entry without a table.
 */
public final class UriCode {

    /**
     * Package-private so StorageContract can build the matching select URI.
     */
    static final String PATH_SELECT = "select";

    private static final List<UriCode> VALUES = new ArrayList<>();
    /**
     * Declared after VALUES and before the static block, because static initializers run in text
     * order and add needs VALUES to exist.
     */
    private static final UriCode UNKNOWN = new UriCode(-1, null, null, null, false);

    static {
        // Each index equals the list size at the time of add, following the order of
        // DbTables.values(). Table k gets 2k for its notifying path and 2k+1 for its silent one;
        // with 3 tables the join entry gets 6.
        for (DbTables table : DbTables.values()) {
            add(table.PATH, table.TABLE_NAME, table.MIME_TYPE, true);
            add(table.PATH + "/" + DbTables.APPEND_URI_SILENT, table.TABLE_NAME, table.MIME_TYPE, false);
        }
        add(DbTables.GroupExDataMyIClub.PATH + "/" + PATH_SELECT,
                DbTables.GroupExData.TABLE_NAME + " JOIN " + DbTables.GroupExDataMyIClub.TABLE_NAME
                        + " ON " + DbTables.GroupExData.TABLE_NAME + "._id = "
                        + DbTables.GroupExDataMyIClub.TABLE_NAME + ".timeline_id",
                DbTables.GroupExDataMyIClub.MIME_TYPE, false);
    }

    private final int index;
    public final String path;
    public final String tableName;
    public final String mimeType;
    public final boolean shouldNotifyChange;

    private UriCode(int index, String path, String tableName, String mimeType, boolean shouldNotifyChange) {
        this.index = index;
        this.path = path;
        this.tableName = tableName;
        this.mimeType = mimeType;
        this.shouldNotifyChange = shouldNotifyChange;
    }

    private static void add(String path, String tableName, String mimeType, boolean shouldNotifyChange) {
        VALUES.add(new UriCode(VALUES.size(), path, tableName, mimeType, shouldNotifyChange));
    }

    public static List<UriCode> values() {
        // A read-only view; callers cannot change the list through it.
        return Collections.unmodifiableList(VALUES);
    }

    public int getIndex() {
        return index;
    }

    public static UriCode getByIndex(int index) {
        // Any index outside the list, such as -1 or VALUES.size(), yields UNKNOWN, whose fields
        // are null and which never notifies.
        return index >= 0 && index < VALUES.size() ? VALUES.get(index) : UNKNOWN;
    }
}
