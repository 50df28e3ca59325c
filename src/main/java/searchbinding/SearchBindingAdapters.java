package searchbinding;

import android.view.View;
import android.widget.EditText;

import presenters.TermsPresenter;

/**
 * Binding adapters of the terms screen's search field.
 */
public class SearchBindingAdapters {

    public static void setFocusChangeListener(EditText editText, View.OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    /**
     * Each change of the bound search text searches the presenter's terms again.
     */
    public static void bindSearch(EditText editText, TermsPresenter presenter, String text) {
        if (presenter != null) {
            presenter.onSearchClick(editText, text);
        }
    }
}
