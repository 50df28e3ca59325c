package presenters;

/**
 * Card presenter variable type of ActivityBindingBase.
 */
public interface CardPresenter {
}
