package androidx.databinding;

/**
 * The data-binding compiler generates this interface in an app build; no library ships it, and the runtime and the
 * project's bindings refer to it.
 */
public interface DataBindingComponent {
}
