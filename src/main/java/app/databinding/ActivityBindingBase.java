/*
 * Abstract data binding for a card layout that exposes the card container, three text views and
 * two image views, and leaves the navigation handler and presenter setters to a concrete subclass.
 * The constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding and stores the view references, which stay fixed for the binding's life. The
 * protected handler, presenter and layoutId fields start null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import navigation.NavigationHandler;
import presenters.CardPresenter;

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

    protected ActivityBindingBase(Object bindingComponent, View root, int localFieldCount, CardView cardContainer, TextView titleText, ImageView primaryImage, TextView subtitleText, ImageView secondaryImage, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.primaryImage = primaryImage;
        this.subtitleText = subtitleText;
        this.secondaryImage = secondaryImage;
        this.footerText = footerText;
    }

    /**
     * Implementations store the handler in navigationHandler.
     */
    public abstract void setNavigationHandler(NavigationHandler navigationHandler);

    public abstract void setViewModel(CardPresenter presenter);
}
