package androidx.databinding;

/**
 * The binding component type that DataBindingUtil and ViewDataBinding take. The binding compiler
 * would generate it with getters for instance binding adapters; this app has none.
 */
public interface DataBindingComponent {
}
