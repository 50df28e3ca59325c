package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import navigation.NavigationHandler;
import presenters.CardPresenter;

/**
 * Base binding for a card layout that holds its bound views. Subclasses implement the setters for
 * the navigation handler and the presenter.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    public final CardView cardContainer;
    public final TextView titleText;
    public final ImageView primaryImage;
    public final TextView subtitleText;
    public final ImageView secondaryImage;
    protected NavigationHandler navigationHandler;
    public final TextView footerText;
    protected CardPresenter presenter;
    protected Integer layoutId;

    /**
     * Views are taken in the order card, title, primary image, subtitle, secondary image, footer.
     */
    protected ActivityBindingBase(Object obj, View view, int i, CardView cardView, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, TextView textView3) {
        super(obj, view, i);
        this.cardContainer = cardView;
        this.titleText = textView;
        this.primaryImage = imageView;
        this.subtitleText = textView2;
        this.secondaryImage = imageView2;
        this.footerText = textView3;
    }

    public abstract void setNavigationHandler(NavigationHandler navigationHandler);

    public abstract void setViewModel(CardPresenter presenter);
}
