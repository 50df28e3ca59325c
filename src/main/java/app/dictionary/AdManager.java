package app.dictionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.seltavik.ld.dict.archit.GlobalApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import ads.InterstitialStandIn;
import model.CategoryItem;
import models.GridItem;
import models.Quote;

/**
 * The app's data: the SQLite database built from assets/dictionary.sql on first open, and the
 * queries the screens run on it. Its ad calls go to the interstitial stand-in.
 */
public class AdManager {
    private static AdManager instance;
    private SQLiteDatabase database;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        openDatabase();
        return database;
    }

    /**
     * Opens the database, creating it from assets/dictionary.sql when the file is absent, and
     * copies the images in assets/dbimages that are missing to <storage path>/dbimages/. The
     * storage path is "externalDbPath", else "internalDbPath", which is set to the files folder
     * when empty.
     */
    public synchronized void openDatabase() {
        if (database != null && database.isOpen()) {
            return;
        }
        Context context = GlobalApplication.getInstance();
        AssetManager assets = context.getAssets();
        File file = context.getDatabasePath("dictionary.db");
        boolean create = !file.exists();
        file.getParentFile().mkdirs();
        try {
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            if (create) {
                db.beginTransaction();
                for (String statement : new String(read(assets.open("dictionary.sql")), StandardCharsets.UTF_8).split(";\n")) {
                    if (!statement.trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
                db.setTransactionSuccessful();
                db.endTransaction();
            }
            SharedPreferences prefs = context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
            String path = prefs.getString("externalDbPath", "");
            if (path.isEmpty()) {
                path = prefs.getString("internalDbPath", "");
            }
            if (path.isEmpty()) {
                path = context.getFilesDir().getAbsolutePath();
                prefs.edit().putString("internalDbPath", path).apply();
            }
            File images = new File(path, "dbimages");
            images.mkdirs();
            for (String name : assets.list("dbimages")) {
                File image = new File(images, name);
                if (!image.exists()) {
                    try (OutputStream out = new FileOutputStream(image)) {
                        out.write(read(assets.open("dbimages/" + name)));
                    }
                }
            }
            database = db;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    public void showInterstitialAd() {
        InterstitialStandIn.show(null);
    }

    /** Makes every entity playable again: each quiz pick marks its entity used. */
    public void prepareAllCategoriesQuiz() {
        getDatabase().execSQL("UPDATE entity_master SET is_used=0");
    }

    /** Counts the entities a quiz can still pick from the given categories. */
    public int getQuestionCount(ArrayList<String> categories) {
        String lite = GlobalApplication.p.getBoolean("ispremium", false) ? "" : " AND lite=1";
        try (Cursor c = getDatabase().rawQuery("SELECT count(*) FROM entity_master WHERE image NOT NULL AND is_used=0" + lite
                + " AND entity_category IN (" + marks(categories.size()) + ")", categories.toArray(new String[0]))) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    public ArrayList<String> getAllCategories() {
        return strings("SELECT DISTINCT entity_category FROM entity_master ORDER BY entity_category");
    }

    /** New, unselected items on every call. */
    public ArrayList<CategoryItem> getCategories() {
        ArrayList<CategoryItem> items = new ArrayList<>();
        for (String name : getAllCategories()) {
            items.add(new CategoryItem(name));
        }
        return items;
    }

    /** The data holds no food types, so this lists every category. */
    public ArrayList<CategoryItem> getCategoriesByFoodType(int foodType) {
        return getCategories();
    }

    /** Three other entities, in random order, to offer beside the answer. */
    public ArrayList<Integer> getCompanyOptionIds(int id) {
        ArrayList<Integer> ids = new ArrayList<>();
        try (Cursor c = getDatabase().rawQuery("SELECT entity_id FROM entity_master WHERE entity_id<>? ORDER BY random() LIMIT 3",
                new String[]{String.valueOf(id)})) {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
            }
        }
        return ids;
    }

    public String getCompanyName(int id) {
        return column("entity_name", id);
    }

    public String getCompanyImagePath(int id) {
        return column("image", id);
    }

    public String getCategoryName(int id) {
        return column("entity_category", id);
    }

    /** The entity's description, or null when it has none. */
    public String getHintDetail(int id) {
        return column("description", id);
    }

    /** True when the term is open without premium (lite=1). */
    public boolean isFreeTerm(int id) {
        return "1".equals(column("lite", id));
    }

    private String column(String column, int id) {
        try (Cursor c = getDatabase().rawQuery("SELECT " + column + " FROM entity_master WHERE entity_id=?", new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The data set's items, or those whose name contains the query when one is given. */
    public ArrayList<GridItem> getGridItems(String dataSet, String query) {
        return query == null ? gridItems("entity_category=?", dataSet)
                : gridItems("entity_category=? AND entity_name LIKE '%' || ? || '%'", dataSet, query);
    }

    /** Items whose name contains the given name. */
    public ArrayList<GridItem> search(String name) {
        return gridItems("entity_name LIKE '%' || ? || '%'", name);
    }

    public ArrayList<GridItem> getFavourites() {
        ArrayList ids = CategoryStore.getInstance().getFavIds();
        return gridItems("entity_id IN (" + marks(ids.size()) + ")", args(ids));
    }

    private ArrayList<GridItem> gridItems(String where, String... args) {
        ArrayList<GridItem> items = new ArrayList<>();
        try (Cursor c = getDatabase().rawQuery("SELECT entity_id, entity_name, image FROM entity_master WHERE " + where + " ORDER BY entity_name", args)) {
            while (c.moveToNext()) {
                items.add(new GridItem(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return items;
    }

    public ArrayList<String> getItemNames() {
        return strings("SELECT entity_name FROM entity_master ORDER BY entity_id");
    }

    /** Terms whose name contains the query, at most max of them. */
    public ArrayList<data.Quote> searchTerms(String query, int max) {
        ArrayList<data.Quote> terms = new ArrayList<>();
        try (Cursor c = getDatabase().rawQuery("SELECT entity_id, entity_name, lite FROM entity_master WHERE entity_name LIKE '%' || ? || '%' ORDER BY entity_name LIMIT ?",
                new String[]{query, String.valueOf(max)})) {
            while (c.moveToNext()) {
                terms.add(new data.Quote(c.getInt(0), c.getString(1), c.getInt(2)));
            }
        }
        return terms;
    }

    /** The data holds no food types, so this searches every term. */
    public ArrayList<data.Quote> searchTermsByFood(String query, int foodType, int max) {
        return searchTerms(query, max);
    }

    /** True when the quotes carry category names. */
    public boolean hasCatName() {
        return !strings("SELECT cat_name FROM quotes WHERE cat_name<>'' LIMIT 1").isEmpty();
    }

    public ArrayList<Quote> getQuotesByCategory(String category, String subcategory) {
        return quotes("cat_name=? AND subcat_name=?", category, subcategory);
    }

    public ArrayList<Quote> getQuotesBySubcategory(String subcategory) {
        return quotes("subcat_name=?", subcategory);
    }

    public ArrayList<Quote> getQuotesByIds(ArrayList ids) {
        return quotes("quote_id IN (" + marks(ids.size()) + ")", args(ids));
    }

    private ArrayList<Quote> quotes(String where, String... args) {
        ArrayList<Quote> quotes = new ArrayList<>();
        try (Cursor c = getDatabase().rawQuery("SELECT quote, author FROM quotes WHERE " + where + " ORDER BY quote_id", args)) {
            while (c.moveToNext()) {
                quotes.add(new Quote(c.getString(0), c.getString(1)));
            }
        }
        return quotes;
    }

    private ArrayList<String> strings(String sql) {
        ArrayList<String> values = new ArrayList<>();
        try (Cursor c = getDatabase().rawQuery(sql, null)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }

    /** One "?" for each of n values, joined by commas. */
    private static String marks(int n) {
        return String.join(",", Collections.nCopies(n, "?"));
    }

    private static String[] args(ArrayList values) {
        String[] args = new String[values.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(values.get(i));
        }
        return args;
    }
}
