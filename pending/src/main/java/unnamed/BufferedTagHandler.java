/*
 * Holds back at most one tag from the CompoundOperation delegate and hands it on through flushTag
 * only when another call needs the delegate, so the delegate sees calls in the order they were
 * made. Every forwarding method flushes first, while addAttribute flushes nothing and accepts only
 * attributes equal to the still-held tag, because a tag that has already been flushed can no
 * longer change.
 */
package unnamed;

public final class BufferedTagHandler implements TagHandler {
    public Tag pendingTag;
    public final CompoundOperation delegate;

    public BufferedTagHandler(CompoundOperation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getValue() {
        flushPending();
        return this.delegate.getValue();
    }

    @Override
    public final void visit(Transformer transformer) {
        flushPending();
        transformer.transform((TransformTarget) ((ContentHolder) this.delegate.holder).content);
    }

    @Override
    public final void setPendingTag(Tag tag) {
        flushPending();
        this.pendingTag = tag;
    }

    public final void flushPending() {
        Tag tag = this.pendingTag;
        if (tag != null) {
            // The field is cleared before flushTag, so a call that comes back into this handler
            // from the delegate finds nothing pending and cannot flush the same tag twice.
            this.pendingTag = null;
            this.delegate.flushTag(tag);
        }
    }

    @Override
    public final void addAttribute(Attributes attributes, String key, String value) {
        Tag tag = this.pendingTag;
        if (tag != null && tag.equals(attributes)) {
            return;
        }
        Preconditions.fail("You can't change tag attribute because it was already passed to the downstream");
    }

    @Override
    public final void setText(String text) {
        flushPending();
        this.delegate.setText(text);
    }

    @Override
    public final void setAttributes(Attributes attributes) {
        flushPending();
        this.delegate.setAttributes(attributes);
    }
}
