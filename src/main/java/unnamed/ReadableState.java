package unnamed;

/** A state read through getValue: a snapshot read, so readers recompose on change. */
public interface ReadableState extends androidx.compose.runtime.State<Object> {
}
