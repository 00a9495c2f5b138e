package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A single Invokable2 that carries five captured values and picks its behaviour from kind. The
 * build holds kind 21, the share history page's top bar; the other kinds wait in
 * ContentLambda3OtherKinds. What first to fifth hold depends on kind, so each constructor and the
 * branch that reads its slots must agree on order and types. A mismatch fails with
 * ClassCastException at the cast, not at construction.
 */
public final class ContentLambda3 implements Invokable2 {
    /**
     * Chooses the branch in invoke.
     */
    public final int kind;
    /**
     * The slots are final and set only by the constructors. Several constructors store arguments
     * in a different order from their slot names, so check the constructor before reading a slot.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * Kind 21, the share history page's top bar: its title, the back button and the clear action.
     * Note the slot order: the record list is in second and scope in third.
     */
    private final Object uploadScaffold(Object p1, Object p2) {
        Context3 navigator = (Context3) this.first;
        CoroutineScope scope = (CoroutineScope) this.third;
        ShareHistoryStore upload = (ShareHistoryStore) fourth;
        MessageHost messageHost = (MessageHost) fifth;
        MutableValue dialogHolder = (MutableValue) this.second;
        ComposerHandle handle = (ComposerHandle) p1;
        int changed = (Integer) p2;
        boolean dirty = (changed & 3) != 2;
        int force = changed & 1;
        ComposerEngine composer = (ComposerEngine) handle;
        if (composer.shouldExecute(force, dirty)) {
            ScreenScaffold.scaffold(FileListUi.TITLE_CONTENT, null,
                    AppUtils5.remember(-1105869910, new NavigationLambda(navigator, 18), composer),
                    AppUtils5.remember(289952531,
                            new ComposeLambda3(scope, upload, messageHost, dialogHolder, 28), composer),
                    0.0F, null, null, null, composer, 3462, 498);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * p1 and p2 are the composer handle and the changed value. The result is always
     * UnitResult.INSTANCE unless a cast or a branch throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        UnitResult result = UnitResult.INSTANCE;
        switch (kind) {
            case 21:
                return uploadScaffold(p1, p2);
            // The other kinds wait in ContentLambda3OtherKinds: nothing in the build constructs
            // them.
            default:
                return result;
        }
    }

    /**
     * Arguments are stored in the order first, third, fourth, fifth, second. The state argument
     * comes last but lands in second.
     */
    public ContentLambda3(Object first, Object third, Object fourth, Object fifth, MutableScreenState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }
}
