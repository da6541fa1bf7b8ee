package com.calberel.appservicesmobiles.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.appservicesmobiles.android.model.Dependent;
import com.calberel.appservicesmobiles.android.util.SSQLog;
import com.calberel.servicesmobiles.core.controller.DependentController;

/**
 * This class manages the Dependent table.
 */
public class DependentTable implements DependentController.DependentControllerDelegate
{
    /**
     * The class name.
     */
    private static final String TAG = "com.calberel.appservicesmobiles.android.database.DependentTable";
    /**
     * The name of the table in the database.
     */
    public static final String NAME = "dependent";
    /**
     * The database request used to create the table.
     */
    public static final String SQL_TABLE_CREATION = "CREATE TABLE :table " + "(id INTEGER PRIMARY KEY AUTOINCREMENT," + "type INTEGER," + "username TEXT," + "firstname TEXT," + "birthdate TEXT," + "is_student INTEGER," + "school_name TEXT," + "year_of_study TEXT," + "is_deleted INTEGER);";
    /**
     * The database request used to delete the table.
     */
    public static final String SQL_TABLE_DELETION = "DROP TABLE IF EXISTS :table;";
    /**
     * Field identifier for the dependent id.
     */
    public static final String FIELD_ID = "id";
    /**
     * Field identifier for the dependent type.
     */
    public static final String FIELD_TYPE = "type";
    /**
     * Field identifier for the dependent username.
     */
    public static final String FIELD_USERNAME = "username";
    /**
     * Field identifier for the dependent firstname.
     */
    public static final String FIELD_FIRSTNAME = "firstname";
    /**
     * Field identifier for the dependent birthdate.
     */
    public static final String FIELD_BIRTHDATE = "birthdate";
    /**
     * Field identifier for the dependent is_student field.
     */
    public static final String FIELD_IS_STUDENT = "is_student";
    /**
     * Field identifier for the dependent school_name field.
     */
    public static final String FIELD_SCHOOL_NAME = "school_name";
    /**
     * Field identifier for the dependent year_of_study field.
     */
    public static final String FIELD_YEAR_OF_STUDY = "year_of_study";
    /**
     * Field identifier for the dependent is_deleted field.
     */
    public static final String FIELD_IS_DELETED = "is_deleted";
    /**
     * The app context.
     */
    protected final Context context;
    /**
     * This database helper.
     */
    protected OpenHelper helper;
    /**
     * This database.
     */
    protected SQLiteDatabase database;

    /**
     * Constructor for {@link DependentTable}.
     *
     * @param context of the application.
     */
    public DependentTable(Context context)
    {
        // The database is opened at construction. executeDependentsMigration closes it at the end.
        this.context = context;
        initialize();
    }

    /**
     * Initialize this table.
     */
    protected void initialize()
    {
        helper = new OpenHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * Close this table.
     */
    public void close()
    {
        database.close();
        helper.close();
    }

    /**
     * Create a dependent with the specified dependent.
     *
     * @param dependent the dependent to add.
     * @return true if the dependent has been added, false otherwise.
     */
    public boolean create(Dependent dependent)
    {
        ContentValues values = new ContentValues();
        values.put(FIELD_FIRSTNAME, dependent.getFirstname());
        values.put(FIELD_TYPE, dependent.getType());
        // The birth date is stored as yyyy-MM-dd text from getFormatedDate. getDependent splits it
        // back on '-', so both sides must agree on the format.
        values.put(FIELD_BIRTHDATE, getFormatedDate(dependent.getBirthdayYear(), dependent.getBirthdayMonth(), dependent.getBirthdayDay()));
        values.put(FIELD_USERNAME, dependent.getUsername());
        // The boolean flags are stored as 1 or 0. findAll keeps only rows with is_deleted = 0.
        values.put(FIELD_IS_STUDENT, dependent.isStudent());
        values.put(FIELD_SCHOOL_NAME, dependent.getSchoolName());
        values.put(FIELD_YEAR_OF_STUDY, dependent.getYearOfStudy());
        values.put(FIELD_IS_DELETED, dependent.isDeleted());
        return -1 != database.insert(NAME, null, values);
    }

    /**
     * Update the specified dependent.
     *
     * @param dependent the dependent to update.
     * @return true if the dependent has been updated, false otherwise.
     */
    public boolean update(Dependent dependent)
    {
        ContentValues values = new ContentValues();
        values.put(FIELD_FIRSTNAME, dependent.getFirstname());
        values.put(FIELD_TYPE, dependent.getType());
        values.put(FIELD_BIRTHDATE, getFormatedDate(dependent.getBirthdayYear(), dependent.getBirthdayMonth(), dependent.getBirthdayDay()));
        values.put(FIELD_IS_STUDENT, dependent.isStudent());
        values.put(FIELD_SCHOOL_NAME, dependent.getSchoolName());
        values.put(FIELD_YEAR_OF_STUDY, dependent.getYearOfStudy());
        values.put(FIELD_IS_DELETED, dependent.isDeleted());
        // A blank username leaves the stored owner unchanged. Migration relies on a non-blank
        // value here to move a row to another user.
        if (SCRATCHStringUtils.isNotBlank(dependent.getUsername()))
        {
            values.put(FIELD_USERNAME, dependent.getUsername());
        }
        // Every other column is rewritten from this object, so a partly filled Dependent
        // overwrites stored values with nulls or defaults. Returns true only if the id matched a
        // row.
        return database.update(NAME, values, FIELD_ID + "=" + dependent.getId(), null) > 0;
    }

    /**
     * Delete a dependent.
     *
     * @param dependent the dependent to delete.
     * @param softDelete true if the dependent has to be marked as deleted and not actually deleted.
     * @return true if the dependent has been deleted, false otherwise.
     */
    public boolean delete(Dependent dependent, boolean softDelete)
    {
        if (softDelete)
        {
            // Soft deletion goes through update, so the dependent passed in must carry complete
            // data or its other columns are overwritten.
            return update(dependent.setIsDeleted(true));
        }
        return database.delete(NAME, FIELD_ID + "=" + dependent.getId(), null) > 0;
    }

    /**
     * Return all the dependents of a user that are not marked as deleted.
     *
     * @return the dependents associated to the username.
     */
    public Dependent[] findAll(String username)
    {
        // School name, year of study and username are not selected, so the dependents returned
        // here are partial.
        String[] ID = new String[]{FIELD_ID, FIELD_FIRSTNAME, FIELD_TYPE, FIELD_IS_STUDENT, FIELD_BIRTHDATE};

        Cursor cursor = database.query(NAME, ID, FIELD_USERNAME + "=? AND " + FIELD_IS_DELETED + " = 0", new String[]{String.valueOf(username)}, null, null, null, null);

        int count = cursor.getCount();
        // When nothing matches, an empty array is returned, never null.
        Dependent[] dependents = new Dependent[count];
        if (count == 0)
        {
            cursor.close();
            return dependents;
        }

        cursor.moveToFirst();
        for (int i = 0; i < count; i++)
        {
            dependents[i] = new Dependent().setId(cursor.getLong(0)).setFirstname(cursor.getString(1)).setType(cursor.getInt(2)).setIsStudent(1 == cursor.getInt(3)).setBirthdate(cursor.getString(4));
            cursor.moveToNext();
        }

        cursor.close();
        return dependents;
    }

    /**
     * Return the dependent from its identifier.
     *
     * @return the dependent associated to the current id.
     */
    public Dependent getDependent(long id)
    {
        String[] ID = new String[]{FIELD_ID, FIELD_FIRSTNAME, FIELD_TYPE, FIELD_BIRTHDATE, FIELD_IS_STUDENT, FIELD_SCHOOL_NAME, FIELD_YEAR_OF_STUDY};

        Cursor cursor = database.query(NAME, ID, FIELD_ID + "=" + id, null, null, null, null, null);

        int count = cursor.getCount();
        if (count == 0)
        {
            cursor.close();
            // An unknown id returns a new, empty Dependent instead of null.
            return new Dependent();
        }

        cursor.moveToFirst();
        // The birth date must look like "2010-03-07", which gives year 2010, month 3 and day 7. A
        // null or differently shaped value throws here.
        String[] birthdateString = cursor.getString(3).split("-");
        Dependent dependent = new Dependent().setId(cursor.getLong(0)).setFirstname(cursor.getString(1)).setType(cursor.getInt(2)).setBirthdate(cursor.getString(3)).setIsStudent(1 == cursor.getInt(4)).setSchoolName(cursor.getString(5)).setYearOfStudy(cursor.getString(6)).setBirthdayYear(Integer.parseInt(birthdateString[0])).setBirthdayMonth(Integer.parseInt(birthdateString[1])).setBirthdayDay(Integer.parseInt(birthdateString[2]));
        cursor.close();
        return dependent;
    }

    /**
     * Return the formated date from date fields.
     *
     * @param year  the birthdate year.
     * @param month the birthdate month.
     * @param day   the birthdate day.
     * @return a formated date as a string.
     */
    protected String getFormatedDate(int year, int month, int day)
    {
        StringBuilder birthdate = new StringBuilder();
        birthdate.append(year).append('-');
        // Month and day are padded to two digits: (2010, 3, 7) gives "2010-03-07". The year is not
        // padded, so 987 gives "987-03-07".
        birthdate.append(month > 9 ? "" : "0").append(month).append('-');
        birthdate.append(day > 9 ? "" : "0").append(day);
        return birthdate.toString();
    }

    @Override
    public void createDependent(String fullname, String username)
    {
    }

    @Override
    public void executeDependentsMigration(String fromUsername, String toUsername)
    {
        // Existing dependents
        Dependent[] migratedDependents = findAll(fromUsername);

        // Change their username to the new one
        if (null != migratedDependents)
        {
            // Each row is reloaded in full because findAll leaves out school fields that update
            // would otherwise overwrite with nulls. Soft-deleted dependents are not moved.
            for (Dependent md : migratedDependents)
            {
                Dependent completeDependent = this.getDependent(md.getId());
                completeDependent.setUsername(toUsername);
                this.update(completeDependent);
            }
        }

        // The table is closed after migration. Any later call on this instance fails until
        // initialize runs again.
        close();
    }

    /**
     * Create and update the database.
     */
    public class OpenHelper extends SQLiteOpenHelper
    {
        /**
         * Constructor for {@link OpenHelper}.
         *
         * @param context of the application.
         */
        public OpenHelper(Context context)
        {
            super(context, Database.NAME, null, Database.VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase database)
        {
            // Both tables are created because ClaimTable's helper opens the same Database.NAME
            // file.
            database.execSQL(SQL_TABLE_CREATION.replace(":table", DependentTable.NAME));
            database.execSQL(ClaimTable.SQL_TABLE_CREATION.replace(":table", ClaimTable.NAME));
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
        {
            // Any version change drops and recreates both tables, so all stored claims and
            // dependents are lost.
            SSQLog.w(TAG, "Upgrading database from version " + oldVersion + " to version " + newVersion);
            database.execSQL(SQL_TABLE_DELETION.replace(":table", DependentTable.NAME));
            database.execSQL(SQL_TABLE_DELETION.replace(":table", ClaimTable.NAME));
            onCreate(database);
        }
    }
}
