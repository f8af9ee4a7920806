package androidx.databinding;

/** Generated per app in a Gradle build (empty: the app declares no instance binding adapters). */
public interface DataBindingComponent {
}
