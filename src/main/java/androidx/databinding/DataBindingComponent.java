package androidx.databinding;

/**
 * The binding component type the generated bindings pass around. The app declares no instance
 * binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
