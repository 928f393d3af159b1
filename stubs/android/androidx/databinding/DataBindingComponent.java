/*
 * A small stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), which no
 * registry serves. The app declares no instance binding adapters, so the interface is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
