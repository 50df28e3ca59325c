package callbacks;

/**
 * What PageSpinnerViewModel asks of the quick guide screen: show a page in the spinner, and move
 * the pager to a page.
 */
public interface PageChangeCallback {
    void setSpinnerPage(int page);

    void scrollToPage(int page);
}
