package androidx.databinding;

/**
 * The app's binding component: no binding adapter here is an instance method, so it declares
 * nothing (the data-binding compiler would generate this interface).
 */
public interface DataBindingComponent {
}
