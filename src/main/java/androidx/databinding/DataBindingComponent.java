package androidx.databinding;

import com.minotix.larepublica.Bindings.BindingAdapter;

/**
 * The app's binding component interface, which the data-binding compiler writes per app: one getter
 * for each class that declares instance binding adapters (here Bindings.BindingAdapter, "size").
 */
public interface DataBindingComponent {
    BindingAdapter getBindingAdapter();
}
