package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ContentRenderer2 implements ContentFunction2 {
    public final boolean enabled;
    public final int kind;
    public final Object state;
    public final Object target;

    /**
     * Both constructors take the same values in different orders and store them identically. kind
     * picks the branch in renderContent.
     */
    public ContentRenderer2(Object target, Object state, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.enabled = enabled;
    }

    public ContentRenderer2(Object target, boolean enabled, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * Each kind casts target, state and scopeArg to its own types, and a mismatch throws
     * ClassCastException. Kind 9 returns a modifier and every other kind returns Unit. Any kind
     * above 9 falls to the default branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return renderContent(p1, p2, p3);
    }

    @Override // unnamed.ContentFunction2
    public final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        Object empty = ComposerDefaults.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Kinds 7 and default read the field again instead of this local. The value is the same
        // because the field is final.
        boolean enabled = this.enabled;
        Object state = this.state;
        Object target = this.target;
        switch (this.kind) {
            // kind 0: see ContentRenderer2OtherKinds
            // kind 1: see ContentRenderer2OtherKinds
            // kind 2: see ContentRenderer2OtherKinds
            // kind 3: see ContentRenderer2OtherKinds
            // kind 4: see ContentRenderer2OtherKinds
            // kind 5: see ContentRenderer2OtherKinds
            // kind 6: see ContentRenderer2OtherKinds
            // kind 7: see ContentRenderer2OtherKinds
            // kind 8: see ContentRenderer2OtherKinds
            // kind 9: see ContentRenderer2OtherKinds
            // default: see ContentRenderer2OtherKinds
        }
        return unitValue;
    }
}
