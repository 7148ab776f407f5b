package androidx.databinding;

/**
 * The component interface the data binding runtime refers to, which the data binding compiler
 * writes into every app. This app's data-bound layouts use no binding adapters, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
