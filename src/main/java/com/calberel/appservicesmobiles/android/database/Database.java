package com.calberel.appservicesmobiles.android.database;

/**
 * This class manages all internal database operations.
 */
public class Database
{
    /**
     * The database name.
     */
    public static final String NAME = "ssq_mobile";
    /**
     * The current database version.
     */
    public static final int VERSION = 1;
}
