package listeners;

/**
 * What UspListViewModel asks of its screen: enable the list, show or hide it, and re-read the
 * view model's items after a search.
 */
public interface UspCallback {
    void setListEnabled(boolean status);

    void setListVisible(boolean status);

    void refreshList();
}
