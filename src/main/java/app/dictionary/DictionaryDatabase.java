/*
 * Picks random unused entities from the entity_master table and sets is_used on each one it
 * returns, so later picks skip it. A singleton holds one shared SQLiteDatabase taken from
 * AdManager. Each pick method builds a query ending in ORDER BY random() LIMIT 1, reads at most
 * one id, and marks that id used when it is positive. The three variants differ only in their
 * filters: a category list, the HD image flag, and the ispremium preference, which when false
 * limits rows to lite=1.
 */
package app.dictionary;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.seltavik.ld.dict.archit.GlobalApplication;

import java.util.ArrayList;

public class DictionaryDatabase {
    private static DictionaryDatabase instance = null;
    /**
     * Static, so every instance shares one connection. getInstance replaces it whenever it is
     * null.
     */
    private static SQLiteDatabase database = null;

    /**
     * The instance is created lazily and takes its database from AdManager. If that throws
     * SQLException, the database is fetched again on the next call.
     */
    public static synchronized DictionaryDatabase getInstance() {
        if (instance == null || database == null) {
            instance = new DictionaryDatabase();
            try {
                database = AdManager.getInstance().getDatabase();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    private void markEntityUsed(int entityId) {
        // Marks the row so the is_used=0 filters in every pick query exclude it afterwards. The id
        // is bound as an argument.
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_used", 1);
        database.update("entity_master", contentValues, "entity_id=?", new String[]{String.valueOf(entityId)});
    }

    /**
     * Returns a random unused entity id, limited to the given categories when any are passed, and
     * to HD images when gamePlayMode is 1. Returns 0 when nothing matches.
     */
    public int pickRandomEntity(int gamePlayMode, ArrayList<String> categories) {
        StringBuilder sb = new StringBuilder();
        String str = "select entity_id from [entity_master] where [image] NOT NULL and is_used=0 ";
        String[] selectionArgs = null;
        // A null or empty list adds no category filter and leaves selectionArgs null. Example:
        // ["3","7"] builds "?, ?" with arguments {"3","7"}.
        if (categories != null && categories.size() > 0) {
            selectionArgs = new String[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                // Categories are bound as query arguments rather than quoted into the SQL
                sb.append("?");
                selectionArgs[i] = String.valueOf(categories.get(i));
            }
            StringBuilder queryBuilder = new StringBuilder();
            // The base query is rebuilt here with the category clause. The HD clause is appended
            // after it, so both filters combine.
            queryBuilder.append("select entity_id from [entity_master] where [image] NOT NULL and is_used=0 ");
            queryBuilder.append(" and entity_category in (" + sb + ")");
            str = queryBuilder.toString();
        }
        if (gamePlayMode == 1) {
            str = str + " and [image_hd]=1";
        }
        // selectionArgs is null exactly when the query has no placeholders, so the argument count
        // always matches.
        Cursor rawQuery = database.rawQuery(str + " ORDER BY random() LIMIT 1", selectionArgs);
        rawQuery.moveToFirst();
        int entityId = 0;
        // LIMIT 1 means the loop runs at most once. An empty result leaves entityId at 0.
        while (!rawQuery.isAfterLast()) {
            entityId = rawQuery.getInt(0);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        // A result of 0 means no row matched, so nothing is marked and the caller receives 0.
        if (entityId > 0) {
            markEntityUsed(entityId);
        }
        return entityId;
    }

    public int pickRandomHdEntity(int i, int i2) {
        // When i is 1, only HD images are chosen. Otherwise premium users may get any unused row,
        // and everyone else only rows with lite=1.
        String str = i == 1 ? "SELECT entity_id from [entity_master] where [image] NOT NULL and [is_used]=0 and [image_hd]=1 ORDER BY random() LIMIT 1" : GlobalApplication.p.getBoolean("ispremium", false) ? " SELECT entity_id from [entity_master] where [image] NOT NULL and [is_used]=0 ORDER BY random() LIMIT 1" : " SELECT entity_id from [entity_master] where [image] NOT NULL and [is_used]=0 and lite=1 ORDER BY random() LIMIT 1";
        Cursor rawQuery = database.rawQuery(str, null);
        rawQuery.moveToFirst();
        int entityId = 0;
        while (!rawQuery.isAfterLast()) {
            entityId = rawQuery.getInt(0);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        if (entityId > 0) {
            markEntityUsed(entityId);
        }
        return entityId;
    }

    public int pickRandomEntityByCategory(ArrayList<String> categories) {
        StringBuilder sb = new StringBuilder();
        // One placeholder is created per category, joined with "? ,". Example: three categories
        // give "? ,? ,?" and three bound arguments. The list must not be null, because its size is
        // read here.
        String[] selectionArgs = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            // Categories are bound as query arguments rather than quoted into the SQL
            if (i == categories.size() - 1) {
                sb.append("?");
            } else {
                sb.append("? ,");
            }
            selectionArgs[i] = String.valueOf(categories.get(i));
        }
        // The premium flag comes from the ispremium preference, defaulting to false. Non-premium
        // users get the extra lite=1 filter.
        String str = GlobalApplication.p.getBoolean("ispremium", false) ? "select entity_id from [entity_master] where [image] NOT NULL and is_used=0  and entity_category in (" + ((Object) sb) + ") ORDER BY random() LIMIT 1" : "select entity_id from [entity_master] where [image] NOT NULL and is_used=0 and lite=1  and entity_category in (" + ((Object) sb) + ") ORDER BY random() LIMIT 1";
        Cursor rawQuery = database.rawQuery(str, selectionArgs);
        rawQuery.moveToFirst();
        int entityId = 0;
        while (!rawQuery.isAfterLast()) {
            entityId = rawQuery.getInt(0);
            rawQuery.moveToNext();
        }
        rawQuery.close();
        if (entityId > 0) {
            markEntityUsed(entityId);
        }
        return entityId;
    }
}
