package androidx.databinding;

/**
 * What the data-binding compiler generates in the app: the component interface. The project's
 * binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
