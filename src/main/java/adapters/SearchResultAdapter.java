/*
 * Turns search results into bolded names before handing them to TermsListAdapter, so highlight
 * runs as a static step ahead of the super call.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.util.ArrayList;

import data.Quote;
import listadapters.TermsListAdapter;

/**
 * Search results: each term's name with the searched text in bold.
 */
public class SearchResultAdapter extends TermsListAdapter {

    public SearchResultAdapter(Context context, ArrayList results, String query, ItemClickListener click) {
        super(highlight(results, query), click);
    }

    private static ArrayList<SpannableString> highlight(ArrayList results, String query) {
        ArrayList<SpannableString> names = new ArrayList<>();
        for (Object result : results) {
            // Each result must be a data.Quote; any other type fails this cast.
            SpannableString name = new SpannableString(((Quote) result).getWordName());
            // Case is ignored and only the first match is bold: the name "Ohm's Law" with the
            // query "law" gives start 6 and bold from 6 to 9.
            int start = name.toString().toLowerCase().indexOf(query.toLowerCase());
            if (start >= 0) {
                name.setSpan(new StyleSpan(Typeface.BOLD), start, start + query.length(), 0);
            }
            names.add(name);
        }
        return names;
    }
}
