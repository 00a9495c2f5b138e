package unnamed;

/**
 * The first value of a network entry form's saved connection id: a new random id, used when
 * neither the form's request nor the previous one carries an id.
 */
public final class ConnectionIdInit implements ComposableFunction {
    @Override
    public final Object get() {
        return RandomIds.newId().toString();
    }
}
