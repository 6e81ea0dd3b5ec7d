/*
 * Builds one SQLite file on first open by running the statements of a bundled SQL asset, then
 * answers lookups from its items table. Callers get the shared helper from getInstance and call
 * openDatabase before any query. Every getter reads the database field that openDatabase sets, and
 * closeDatabase clears it. Each by-name getter runs one parameterised SELECT and returns the first
 * row's value, or null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The bundled recipe database. It is created from the script assets/recipes.sql on first open; every
 * lookup by name takes the name as a parameter.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "recipes.db";
    private static final String SCRIPT = "recipes.sql";
    private static DatabaseHelper instance;

    private final Context context;
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // Version 1 with no cursor factory. onCreate runs only while the file does not yet exist,
        // and onUpgrade does nothing, so raising this number leaves existing tables as they are.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /** The helper shared by the whole application. */
    public static synchronized DatabaseHelper getInstance(Context context) {
        Context application = context.getApplicationContext();
        // A helper is rebuilt whenever another application context arrives, so a new application
        // never reuses a helper bound to an old one.
        if (instance == null || instance.context != application) {
            instance = new DatabaseHelper(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (Scanner statements = new Scanner(context.getAssets().open(SCRIPT), "UTF-8")) {
            // Splits on a semicolon that is followed by optional whitespace and then a newline or
            // the end of the script. For example, "CREATE TABLE items(...);" then a newline, then
            // "INSERT ...;" gives two statements. A semicolon with more text after it on the same
            // line stays inside its statement.
            statements.useDelimiter(";\\s*(\\n|$)");
            while (statements.hasNext()) {
                String statement = statements.next().trim();
                // Whitespace after the last delimiter leaves a blank piece, which is skipped.
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Wraps the checked read failure in the runtime SQLException, so the open that
            // triggered onCreate fails.
            throw new SQLException("Cannot read " + SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        // Must run before any getter. Until then, and after closeDatabase, the database field is
        // null.
        database = getReadableDatabase();
    }

    public void closeDatabase() {
        close();
        database = null;
    }

    /** Every entry name, in database order. */
    public List<String> getItemNames() {
        List<String> names = new ArrayList<>();
        // Rows come in id order, and an empty table gives an empty list.
        Cursor cursor = database.rawQuery("SELECT name FROM items ORDER BY id", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    public String getItemId(String name) {
        return getColumn("id", name);
    }

    public String getInquiry(String name) {
        return getColumn("inquiry", name);
    }

    public String getCustomerCare(String name) {
        return getColumn("customer_care", name);
    }

    /** The column of the entry with that name, or null when no entry has it. */
    private String getColumn(String column, String name) {
        // Only the three fixed column names reach this concatenation. The name is bound to the
        // placeholder, so it is compared as one whole string. If several rows share a name, the
        // first row SQLite returns is used.
        Cursor cursor = database.rawQuery("SELECT " + column + " FROM items WHERE name = ?", new String[]{name});
        String value = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }
}
