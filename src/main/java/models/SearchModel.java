package models;

import androidx.databinding.BaseObservable;

/**
 * The text of the terms screen's search field; the binding watches it under field id 19.
 */
public class SearchModel extends BaseObservable {
    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        notifyPropertyChanged(19);
    }
}
