/*
 * Drives paging over a fixed 118 pages: init builds spinner labels "1/118" to "118/118", and next
 * and previous move a zero-based currentPage with wrap-around. Each move first scrolls the content
 * through the PageChangeCallback and then syncs the spinner through it.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.AndroidViewModel;

import callbacks.PageChangeCallback;

public class PageSpinnerViewModel extends AndroidViewModel {
    private Context context;
    private Activity activity;
    /**
     * Both the labels and the wrap limits depend on this value.
     */
    private int pageCount = 118;

    private ArrayAdapter adapter;
    public int currentPage = 0;
    private PageChangeCallback listener;

    public PageSpinnerViewModel(Application app, PageChangeCallback listener) {
        super(app);

        this.listener = listener;
    }

    public ArrayAdapter getSpinnerAdapter() {
        return adapter;
    }

    /**
     * Must run before getSpinnerAdapter, which returns null until then; the context must be an
     * Activity.
     */
    public void init(Context context) {
        this.context = context;
        this.activity = (Activity) context;

        String pages[] = new String[pageCount];

        for (int i = 1; i <= pageCount; i++) {
            pages[i - 1] = i + "/" + pageCount;
        }

        adapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, pages);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * From the last index, 117, it wraps to 0.
     */
    public void showNextPage() {
        if (currentPage == (pageCount - 1)) {
            currentPage = 0;
            setPage(0);
        } else {
            currentPage++;

            setPage(currentPage);
        }

        notifyPageChanged(currentPage);
    }

    /**
     * From 0 it wraps to 117.
     */
    public void showPreviousPage() {
        if (currentPage == 0) {
            currentPage = pageCount-1;
            setPage(currentPage);
        } else {
            currentPage--;

            setPage(currentPage);
        }

        notifyPageChanged(currentPage);
    }

    /**
     * The listener is used without a null check, so it must be non-null.
     */
    public void notifyPageChanged(int page) {
        listener.setSpinnerPage(page);
    }

    public void setPage(int page) {
        listener.scrollToPage(page);
    }
}
