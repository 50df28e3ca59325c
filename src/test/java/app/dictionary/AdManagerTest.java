/*
 * Checks the dictionary data layer against a database built from the shipped SQL, in the state of
 * a first start. Before each test the singletons of AdManager, DictionaryDatabase and
 * CategoryStore are cleared, so getInstance and openDatabase build everything again. The tests
 * read categories, entities, quotes and terms through AdManager and DataRepository, and draw quiz
 * entities through DictionaryDatabase. Picks and question counts share the is_used column of
 * entity_master, so a pick changes later counts until prepareAllCategoriesQuiz clears the column.
 */
package app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import com.seltavik.ld.dict.archit.GlobalApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.data.DataRepository;
import models.GridItem;

/** Runs on the database built from the shipped SQL, as on a first start. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * The AdManager built for the current test; the helper queries read through its getDatabase
     * handle.
     */
    private AdManager data;

    @Before
    public void firstStart() throws Exception {
        // Each of the three classes keeps a static field named instance. Setting it to null makes
        // the next getInstance build a new object, so no test sees another test's open database or
        // saved state.
        for (Class<?> type : new Class<?>[]{AdManager.class, DictionaryDatabase.class, CategoryStore.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // The database is opened here, before any test queries it through data or getDatabase.
        data = AdManager.getInstance();
        data.openDatabase();
    }

    /**
     * Builds a mutable ArrayList, since the category arguments and the expected values are
     * ArrayLists.
     */
    private static ArrayList<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /**
     * Reads one entity's is_used flag straight from entity_master: 1 after a quiz pick, 0 after
     * prepareAllCategoriesQuiz.
     */
    private long used(int id) {
        return DatabaseUtils.longForQuery(data.getDatabase(), "SELECT is_used FROM entity_master WHERE entity_id=?", new String[]{"" + id});
    }

    @Test
    public void openBuildsTheDatabaseAndCopiesImagesWhereTheQuizReadsThem() {
        String path = GlobalApplication.p.getString("internalDbPath", "");
        // The image is looked for under the stored internal database path plus dbimages, the
        // folder the quiz loads images from.
        assertTrue(new File(path + "/dbimages/" + data.getCompanyImagePath(1)).exists());
        // Category names come back in alphabetical order, and the first one starts out unselected.
        assertEquals(list("Electrical", "Mechanical", "People", "Scientists"), data.getAllCategories());
        assertFalse(data.getCategories().get(0).isSelected());
        assertEquals("Ampere", data.getCompanyName(1));
        assertEquals("Electrical", data.getCategoryName(1));
        assertTrue(data.getHintDetail(1).startsWith("The SI unit"));
        // An id with no row gives null rather than an exception.
        assertNull(data.getCompanyName(999));
        // The wrong-answer options for entity 1 are three ids, and the entity itself is not among
        // them.
        ArrayList<Integer> options = data.getCompanyOptionIds(1);
        assertEquals(3, options.size());
        assertFalse(options.contains(1));
        // A category with no rows counts zero questions.
        assertEquals(0, data.getQuestionCount(list("Nothing")));
    }

    @Test
    public void aPickMarksItsEntityUsedAndPrepareFreesIt() {
        DictionaryDatabase picker = DictionaryDatabase.getInstance();
        assertEquals(4, data.getQuestionCount(list("Mechanical")));
        // A pick draws an unused entity of the listed categories, marks it used and returns its
        // id.
        int id = picker.pickRandomEntityByCategory(list("Mechanical"));
        assertEquals("Mechanical", data.getCategoryName(id));
        assertEquals(1, used(id));
        // The count covers only unused entities: 4 before the pick, 3 after it.
        assertEquals(3, data.getQuestionCount(list("Mechanical")));
        data.prepareAllCategoriesQuiz();
        assertEquals(0, used(id));
        // With no matching category the pick returns 0.
        assertEquals(0, picker.pickRandomEntityByCategory(list("Nothing")));
    }

    /**
     * Simulates a process whose first open failed. The file is swapped for a directory, the static
     * database handle is dropped, and getInstance runs while the database still cannot open. Once
     * the directory is removed, the next pick must open and build the database again.
     */
    @Test
    public void aPickerWhoseDatabaseFailedToOpenOpensItOnItsNextUse() throws Exception {
        File file = GlobalApplication.getInstance().getDatabasePath("dictionary.db");
        data.getDatabase().close();
        assertTrue(file.delete() && file.mkdir()); // the database cannot be opened
        Field database = DictionaryDatabase.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(null, null); // a new process
        DictionaryDatabase.getInstance();
        assertTrue(file.delete());
        assertEquals("Mechanical", data.getCategoryName(DictionaryDatabase.getInstance().pickRandomEntityByCategory(list("Mechanical"))));
    }

    @Test
    public void nonPremiumPicksSeeOnlyLiteEntities() {
        DictionaryDatabase picker = DictionaryDatabase.getInstance();
        Set<Integer> picked = new HashSet<>();
        // Each pick marks its entity used, so the loop ends once pickRandomHdEntity returns 0 with
        // every eligible entity drawn.
        for (int id; (id = picker.pickRandomHdEntity(0, 0)) != 0; ) {
            picked.add(id);
        }
        // Without premium, 16 distinct entities are reachable, and entity 5 is not among them.
        assertEquals(16, picked.size());
        assertFalse(picked.contains(5));
        // Frees the entities drawn above, so the counts below start with every entity unused.
        data.prepareAllCategoriesQuiz();
        assertEquals(4, data.getQuestionCount(list("Electrical")));
        // Setting the premium flag in shared preferences raises the Electrical count from 4 to 5
        // and lets entity 5 be drawn.
        GlobalApplication.p.edit().putBoolean("ispremium", true).commit();
        assertEquals(5, data.getQuestionCount(list("Electrical")));
        picked.clear();
        for (int id; (id = picker.pickRandomEntityByCategory(list("Electrical"))) != 0; ) {
            picked.add(id);
        }
        assertTrue(picked.contains(5));
    }

    @Test
    public void listsReturnTheShippedRowsAndNothingForNoMatch() {
        // A null filter lists every People row, ordered so that the expected title comes first.
        ArrayList<GridItem> people = data.getGridItems("People", null);
        assertEquals(4, people.size());
        assertEquals("Ada Lovelace", people.get(0).getTitle());
        // The filter matches a lower-case fragment of a title, so matching ignores case.
        assertEquals("Nikola Tesla", data.getGridItems("People", "tesla").get(0).getTitle());
        assertTrue(data.getGridItems("People", "zzz").isEmpty());
        assertEquals(4, DataRepository.getInstance().getByDataSet("Scientists").getValue().size());
        assertTrue(DataRepository.getInstance().searchItems("Scientists", "zzz").getValue().isEmpty());

        // searchTerms matches a prefix and caps the result at its second argument. The first match
        // for trans has free status 0, and the first match for amp has free status 1.
        ArrayList<data.Quote> terms = data.searchTerms("trans", 200);
        assertEquals("Transformer", terms.get(0).getWordName());
        assertEquals(0, terms.get(0).getFreeStatus());
        assertEquals(1, data.searchTerms("amp", 200).get(0).getFreeStatus());
        assertEquals(2, data.searchTerms("e", 2).size());
        assertTrue(data.searchTerms("zzz", 200).isEmpty());

        // There are 17 item names in all. Searching for a full name finds one row, and a first
        // start has no favourites.
        assertEquals(17, data.getItemNames().size());
        assertEquals(1, data.search("Ada Lovelace").size());
        assertTrue(data.search("zzz").isEmpty());
        assertTrue(data.getFavourites().isEmpty());
    }

    @Test
    public void quotesAndTheSavedCategorySelection() {
        assertTrue(data.hasCatName());
        assertEquals("Albert Einstein", data.getQuotesByCategory("Science", "Curiosity").get(0).getAuthor());
        assertEquals(3, data.getQuotesBySubcategory("Design").size());
        assertEquals(2, data.getQuotesByIds(new ArrayList<>(Arrays.asList(2, 5))).size());
        // A category paired with a subcategory it does not hold gives an empty list, and so does
        // an empty id list.
        assertTrue(data.getQuotesByCategory("Science", "Design").isEmpty());
        assertTrue(data.getQuotesByIds(new ArrayList<>()).isEmpty());

        CategoryStore.getInstance().saveSelectedCategories(list("People", "Mechanical"));
        // The saved selection reads back with the same names; the two are compared as sets, so
        // order is not checked.
        assertEquals(new HashSet<>(list("People", "Mechanical")), new HashSet<>(CategoryStore.getInstance().getSelectedCategories()));
    }
}
