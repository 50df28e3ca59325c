/*
 * Shows quotes through GridAdapter with the quote_item layout, replacing bind so that both text
 * lines go through mark, which returns the plain text unless a search query matches.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;

import models.Quote;

/**
 * Shows each quote's text and author. While searching, the first place each of them matches the
 * query (at its start or at a word's start) is shown in bold.
 */
public class QuotesAdapter extends GridAdapter {
    private final boolean searching;
    private final String query;

    public QuotesAdapter(Context context, ArrayList quotes, boolean searching, String query, int catId, ItemClickListener click) {
        super(R.layout.quote_item, quotes, click);
        this.searching = searching;
        // The query must not be null; it is kept lowercased so that mark can compare it with
        // lowercased text.
        this.query = query.toLowerCase();
    }

    @Override
    protected void bind(View view, Object item) {
        ((TextView) view.findViewById(R.id.item_title)).setText(mark(((Quote) item).getText()));
        ((TextView) view.findViewById(R.id.item_author)).setText(mark(((Quote) item).getAuthor()));
    }

    private CharSequence mark(String text) {
        String lower = text.toLowerCase();
        // Example: for the text "Time is money" and the query "is", there is no prefix match, "
        // is" is found at 4, so start becomes 5 and bold covers 5 to 7. A match inside a word, as
        // in "crisis", is not found.
        int start = lower.startsWith(query) ? 0 : lower.indexOf(" " + query);
        if (start > 0) {
            start++;
        }
        if (!searching || query.isEmpty() || start < 0) {
            return text;
        }
        SpannableString marked = new SpannableString(text);
        marked.setSpan(new StyleSpan(Typeface.BOLD), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return marked;
    }
}
