package com.calberel.appservicesmobiles.android.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calberel.appservicesmobiles.android.model.Claim;
import com.calberel.appservicesmobiles.android.model.Dependent;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This class manages the Claim table.
 */
public class ClaimTable
{
    /**
     * The name of the table in the database.
     */
    public static final String NAME = "claim";
    /**
     * The database request used to create the table.
     */
    public static final String SQL_TABLE_CREATION = "CREATE TABLE :table " + "(id INTEGER PRIMARY KEY AUTOINCREMENT," + "note TEXT," + "username TEXT," + "beneficiary TEXT," + "photo TEXT," + "step INTEGER," + "other_insurance INTEGER," + "picture_quantity INTEGER);";
    /**
     * The database request used to delete the table.
     */
    public static final String SQL_TABLE_DELETION = "DROP TABLE IF EXISTS :table;";
    /**
     * Field identifier for the claim id.
     */
    public static final String FIELD_ID = "id";
    /**
     * Field identifier for the note.
     */
    public static final String FIELD_NOTE = "note";
    /**
     * Field identifier for the photo.
     */
    public static final String FIELD_PHOTO = "photo";
    /**
     * Field identifier for the username.
     */
    public static final String FIELD_USERNAME = "username";
    /**
     * Field identifier for the beneficiary.
     */
    public static final String FIELD_BENEFICIARY = "beneficiary";
    /**
     * Field identifier for the step.
     */
    public static final String FIELD_STEP = "step";
    /**
     * Field identifier for the other insurances.
     */
    public static final String FIELD_OTHER_INSURANCE = "other_insurance";
    /**
     * Field identifier for the picture quantity.
     */
    public static final String FIELD_PICTURE_QUANTITY = "picture_quantity";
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
     * Constructor for {@link ClaimTable}.
     *
     * @param context of the application.
     */
    public ClaimTable(Context context)
    {
        this.context = context;
        initialize();
    }

    /**
     * Initialize this table.
     */
    protected void initialize()
    {
        // getWritableDatabase opens the shared Database.NAME file and creates it through onCreate
        // on first use.
        helper = new OpenHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * Close this table.
     */
    public void close()
    {
        // Closes the database before its helper. After this the table cannot be used until
        // initialize runs again.
        database.close();
        helper.close();
    }

    /**
     * Create a claim with the specified claim.
     *
     * @param claim the claim to add.
     * @return true if the claim has been added, false otherwise.
     */
    public boolean create(Claim claim)
    {
        ContentValues values = new ContentValues();
        values.put(FIELD_USERNAME, claim.getUsername());
        values.put(FIELD_STEP, claim.getStep());
        // SQLiteDatabase.insert returns -1 on failure. Only username and step are written, so
        // every other column starts as null.
        return -1 != database.insert(NAME , null, values);
    }

    /**
     * Update the specified claim.
     *
     * @param claim the claim to update.
     * @return true if the claim has been updated, false otherwise.
     * @throws JSONException if a parsing error occurred.
     */
    public boolean update(Claim claim) throws JSONException
    {
        ContentValues values = new ContentValues();
        values.put(FIELD_NOTE, claim.getNote());
        // SQLite has no boolean type, so 1 or 0 is stored and getClaim reads the value back as 1
        // == value.
        values.put(FIELD_OTHER_INSURANCE, claim.getIsOtherInsurance() ? 1 : 0);
        values.put(FIELD_PICTURE_QUANTITY, claim.getPictureQuantity());
        // A null photo array leaves the stored column as it was; it does not clear it. Otherwise
        // the array is stored as JSON text, e.g. ["a.jpg","b.jpg"].
        if (claim.getPhoto() != null)
        {
            values.put(FIELD_PHOTO, (new JSONArray(Arrays.asList(claim.getPhoto()))).toString());
        }
        values.put(FIELD_USERNAME, claim.getUsername());
        values.put(FIELD_STEP, claim.getStep());
        // A null or empty beneficiary array leaves the stored column unchanged. Only ids are kept,
        // as a JSON array such as [12,-1].
        if (claim.getBeneficiaries() != null && claim.getBeneficiaries().length > 0)
        {
            JSONArray beneficiaries = new JSONArray();
            for (int i = 0; i < claim.getBeneficiaries().length; i++)
            {
                beneficiaries.put(claim.getBeneficiaries()[i].getId());
            }
            values.put(FIELD_BENEFICIARY, beneficiaries.toString());
        }
        // Returns true only when a row with this id existed.
        return database.update(NAME, values, FIELD_ID + "=" + claim.getId(), null) > 0;
    }

    /**
     * Delete the claims of a user.
     *
     * @param username the current username.
     * @return true if a claim has been deleted, false otherwise.
     */
    public boolean delete(String username)
    {
        // String.valueOf(null) gives "null", so a null username matches rows whose username is
        // that text.
        return database.delete(NAME, FIELD_USERNAME + "=?", new String[]{String.valueOf(username)}) > 0;
    }

    /**
     * Return the claim associated to the current username.
     *
     * @throws JSONException if a parsing error occurred.
     */
    public Claim getClaim(String username) throws JSONException
    {
        // The order of this projection fixes the indexes read below: 0 id, 1 note, 2
        // other_insurance, 3 picture_quantity, 4 photo, 5 beneficiary, 6 step, 7 username.
        String[] ID = new String[]{FIELD_ID, FIELD_NOTE, FIELD_OTHER_INSURANCE, FIELD_PICTURE_QUANTITY, FIELD_PHOTO, FIELD_BENEFICIARY, FIELD_STEP, FIELD_USERNAME};

        Cursor cursor = database.query(
            NAME,
            ID,
            FIELD_USERNAME + "=?",
            new String[]{String.valueOf(username)},
            null,
            null,
            null,
            null
        );

        int count = cursor.getCount();
        if (count == 0)
        {
            cursor.close();
            return null;
        }

        // When several rows share the username, the last row of the result wins. With no ORDER BY,
        // SQLite decides that order.
        cursor.moveToLast();
        Claim claim = new Claim();
        claim.setId(cursor.getLong(0));
        claim.setNote(cursor.getString(1));
        claim.setIsOtherInsurance(1 == cursor.getInt(2));
        claim.setPictureQuantity(cursor.getInt(3));
        claim.setUsername(cursor.getString(7));
        claim.setStep(cursor.getInt(6));
        if (cursor.getString(4) != null)
        {
            JSONArray photo = new JSONArray(cursor.getString(4));
            String[] photoList = new String[photo.length()];
            for (int i = 0; i < photo.length(); i++)
            {
                photoList[i] = photo.getString(i);
            }
            claim.setPhoto(photoList);
        }
        if (cursor.getString(5) != null)
        {
            JSONArray beneficiary = new JSONArray(cursor.getString(5));
            Dependent[] beneficiaries = new Dependent[beneficiary.length()];
            for (int i = 0; i < beneficiary.length(); i++)
            {
                Dependent dependent = new Dependent();
                dependent.setId(beneficiary.getLong(i));
                // Only the id is restored for each beneficiary. An id of -1 also gets type 1;
                // every other field keeps its default.
                if (dependent.getId() == -1)
                {
                    dependent.setType(Dependent.MYSELF);
                }
                beneficiaries[i] = dependent;
            }
            claim.setBeneficiaries(beneficiaries);
        }
        cursor.close();
        return claim;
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
            // Both helpers open the same file, so whichever helper opens it first creates both
            // tables.
            database.execSQL(SQL_TABLE_CREATION.replace(":table", ClaimTable.NAME));
            database.execSQL(DependentTable.SQL_TABLE_CREATION.replace(":table", DependentTable.NAME));
        }

        /**
         * Does nothing here. On a version change the tables are rebuilt only if DependentTable's
         * helper is the one that opens the file.
         */
        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
        {
        }
    }
}
