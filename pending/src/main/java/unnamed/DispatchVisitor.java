/*
 * Base for matchers: matches sends a Key2 to matchSame and sends a TextValueNode to matchSpecial
 * only when isSpecial is true; anything else is false. By default the priority is 5, isSpecial is
 * false and reset does nothing.
 */
package unnamed;

public abstract class DispatchVisitor {
    public abstract boolean matchSame(Key2 subject1, Key2 subject2);

    public boolean matchSpecial(Key2 subject, TextValueNode other) {
        return false;
    }

    public final boolean matches(Key2 subject1, Subject3 subject2) {
        if (subject2 instanceof Key2) {
            return matchSame(subject1, (Key2) subject2);
        }
        if (subject2 instanceof TextValueNode && isSpecial()) {
            return matchSpecial(subject1, (TextValueNode) subject2);
        }
        return false;
    }

    public int getPriority() {
        return 5;
    }

    public boolean isSpecial() {
        return false;
    }

    public void reset() {
    }
}
