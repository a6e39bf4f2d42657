/*
 * Holds saved addresses from the SAVED_ADDRESSES_TABLE SQLite table in five parallel static lists,
 * one index per row: label, address, latitude, longitude and id. loadSavedAddresses refills them
 * from the static database, which must be opened elsewhere first. insertAddress adds one row using
 * bound parameters.
 */
package app.location.weather;

import android.app.Activity;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class SavedAddressDatabase {


    public static SQLiteDatabase database;
    public static final ArrayList labels = new ArrayList<>();
    public static final ArrayList addresses = new ArrayList<>();
    public static final ArrayList latitudes = new ArrayList<>();
    public static final ArrayList longitudes = new ArrayList<>();
    public static final ArrayList ids = new ArrayList<>();


    public static void loadSavedAddresses(Activity activity) {
        try {
            // Clearing first makes each load replace the earlier rows instead of appending to
            // them.
            labels.clear();
            addresses.clear();
            latitudes.clear();
            longitudes.clear();
            ids.clear();
            Cursor c = database.rawQuery("SELECT  * FROM SAVED_ADDRESSES_TABLE", null);
            c.moveToFirst();
            if (c.moveToFirst()) {
                do {
                    // Columns are read by position 0 to 4, so this relies on the table's column
                    // order being label, address, latitude, longitude, id.
                    labels.add(c.getString(0));
                    addresses.add(c.getString(1));
                    latitudes.add(c.getString(2));
                    longitudes.add(c.getString(3));
                    ids.add(c.getString(4));
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            // A null database or a failed query shows a toast instead of throwing.
            new MessageToast(activity, "Record not found").show();
        }
    }

    public static void insertAddress(String label, String address, String lat, String longi, String id) {
        try {
            // Values go in as bound ? parameters, so quotes in a label or address cannot break the
            // statement.
            database.execSQL("INSERT INTO SAVED_ADDRESSES_TABLE(label,address,latitude,longitude,id)" + "VALUES(?,?,?,?,?)",
                    new Object[]{label, address, lat, longi, id});
        } catch (SQLException ex) {
            ex.printStackTrace();
            // The caller tells the user that nothing was saved.
            throw ex;
        }
    }


}
