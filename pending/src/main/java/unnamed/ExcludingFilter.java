/*
 * Filters subjects. isValid checks only that the subject is non-null. accepts rejects null, the
 * root, anything once stopped, blank text nodes, and text nodes with no sibling on either side.
 */
package unnamed;

public final class ExcludingFilter extends SubjectFilter
{
    public ExcludingFilter(final Subject subject, final Event2 event2, final Context4 context4) {
        super(subject, event2, context4);
    }

    @Override
    public final boolean isValid(final Subject subject) {
        return subject != null;
    }

    @Override
    public final boolean accepts(final Subject subject) {
        if (subject == null || subject == this.root || this.stopped) {
            return false;
        }
        if (subject instanceof TextNode) {
            if (StringChecks.isBlank(((TextValueNode)subject).getText())) {
                return false;
            }
        }
        // A text node is kept only if it has a previous or next sibling; every other subject
        // passes.
        return !(subject instanceof TextNode) || ((TextNode)subject).previousSibling() != null || ((TextNode)subject).nextSibling() != null;
    }
}
