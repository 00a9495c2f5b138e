package unnamed;

/** Field states of the network edit page, remembered and kept in the saved instance state (see RememberHelper). */
public final class SaveableStates {
    private SaveableStates() {
    }

    /** The state init gives, kept while inputs are equal, and restored after recreation. */
    public static Object remember(Object[] inputs, Producer init, UiComposer composer, int changed) {
        return RememberHelper.rememberSaved(inputs, init, composer, changed);
    }

    /** The same, saving the state's value with saver. */
    public static MutableValue rememberWithSaver(Object[] inputs, Object saver, Producer init, UiComposer composer, int changed) {
        return RememberHelper.rememberSavedWith(inputs, saver, init, composer, changed);
    }
}
