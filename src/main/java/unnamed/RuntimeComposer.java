package unnamed;

/**
 * The real composer under the name the notification list asks for changes through; every
 * {@link UiComposer} is one.
 */
public interface RuntimeComposer extends androidx.compose.runtime.Composer {
}
