package androidx.databinding;

/**
 * No binding adapters need instances, so the component has no getters.
 */
public interface DataBindingComponent {
}
