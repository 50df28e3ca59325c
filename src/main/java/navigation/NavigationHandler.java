package navigation;

/**
 * Navigation handler variable type of ActivityBindingBase.
 */
public interface NavigationHandler {
}
