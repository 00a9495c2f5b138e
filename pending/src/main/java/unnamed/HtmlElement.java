/*
 * Represents one HTML element whose tag is chosen by an integer kind. The constructor taking an
 * attribute map covers a, script, meta, link, input, form and button. The other constructor covers
 * structural and text tags and starts from an empty attribute set. Both fix the tag, inline flag
 * and self-closing flag before calling ElementBase, and both keep the given document node as
 * owner. getOwner and text behave the same for every kind.
 */
package unnamed;

import java.util.Map;

public final class HtmlElement extends ElementBase implements HtmlNode {
    public final int kind;
    /**
     * The document node this element belongs to, fixed at construction.
     */
    public final DocumentNode owner;

    /**
     * Kinds not listed fall to the default and become an inline, non-self-closing "a" element; for
     * example, kind 1 or kind 3 passed here gives "a", not "div".
     */
    public HtmlElement(final Map map, final DocumentNode documentNode, final int kind) {
        this.kind = kind;
        // tag name, inline flag and self-closing flag depend on the element kind
        final String tag;
        final boolean inline;
        final boolean selfClosing;
        // meta, link and input are the only self-closing tags here, and input is inline, like a
        // and button.
        switch (kind) {
            default: {
                tag = "a";
                inline = true;
                selfClosing = false;
                break;
            }
            case 19: {
                tag = "script";
                inline = false;
                selfClosing = false;
                break;
            }
            case 15: {
                tag = "meta";
                inline = false;
                selfClosing = true;
                break;
            }
            case 13: {
                tag = "link";
                inline = false;
                selfClosing = true;
                break;
            }
            case 11: {
                tag = "input";
                inline = true;
                selfClosing = true;
                break;
            }
            case 4: {
                tag = "form";
                inline = false;
                selfClosing = false;
                break;
            }
            case 2: {
                tag = "button";
                inline = true;
                selfClosing = false;
                break;
            }
        }
        // super runs only after the switch has fixed all three values.
        super(tag, documentNode, map, inline, selfClosing);
        // owner holds the same document node that was handed to ElementBase, and getOwner returns
        // it.
        this.owner = documentNode;
    }

    /**
     * Elements from this constructor are never self-closing, and their attributes start from
     * ButtonState.empty. Unlisted kinds become a block-level "body" element, including 19 or 2,
     * which the other constructor maps to script and button.
     */
    public HtmlElement(final DocumentNode documentNode, final int kind) {
        this.kind = kind;
        // tag name and inline flag depend on the element kind
        final String tag;
        final boolean inline;
        switch (kind) {
            default: {
                tag = "body";
                inline = false;
                break;
            }
            case 22: {
                tag = "style";
                inline = false;
                break;
            }
            case 23: {
                tag = "title";
                inline = false;
                break;
            }
            // span and label are the only inline tags this constructor produces.
            case 21: {
                tag = "span";
                inline = true;
                break;
            }
            case 20: {
                tag = "section";
                inline = false;
                break;
            }
            case 18: {
                tag = "pre";
                inline = false;
                break;
            }
            case 17: {
                tag = "p";
                inline = false;
                break;
            }
            case 16: {
                tag = "nav";
                inline = false;
                break;
            }
            case 14: {
                tag = "main";
                inline = false;
                break;
            }
            case 12: {
                tag = "label";
                inline = true;
                break;
            }
            case 10: {
                tag = "header";
                inline = false;
                break;
            }
            case 9: {
                tag = "head";
                inline = false;
                break;
            }
            case 8: {
                tag = "h4";
                inline = false;
                break;
            }
            case 7: {
                tag = "h3";
                inline = false;
                break;
            }
            case 6: {
                tag = "h2";
                inline = false;
                break;
            }
            case 5: {
                tag = "h1";
                inline = false;
                break;
            }
            case 3: {
                tag = "div";
                inline = false;
                break;
            }
        }
        super(tag, documentNode, ButtonState.empty, inline, false);
        this.owner = documentNode;
    }

    @Override
    public DocumentNode getOwner() {
        // Every branch, default included, returns owner, so the result does not depend on kind.
        switch (this.kind) {
            default: {
                return this.owner;
            }
            case 22: {
                return this.owner;
            }
            case 21: {
                return this.owner;
            }
            case 20: {
                return this.owner;
            }
            case 19: {
                return this.owner;
            }
            case 18: {
                return this.owner;
            }
            case 17: {
                return this.owner;
            }
            case 16: {
                return this.owner;
            }
            case 15: {
                return this.owner;
            }
            case 14: {
                return this.owner;
            }
            case 13: {
                return this.owner;
            }
            case 12: {
                return this.owner;
            }
            case 11: {
                return this.owner;
            }
            case 10: {
                return this.owner;
            }
            case 9: {
                return this.owner;
            }
            case 8: {
                return this.owner;
            }
            case 7: {
                return this.owner;
            }
            case 6: {
                return this.owner;
            }
            case 5: {
                return this.owner;
            }
            case 4: {
                return this.owner;
            }
            case 3: {
                return this.owner;
            }
            case 2: {
                return this.owner;
            }
            case 1: {
                return this.owner;
            }
            case 0: {
                return this.owner;
            }
        }
    }

    public void setHref(final String s) {
        // Sets the href attribute through the shared AttributeSetter for any kind; nothing limits
        // it to the "a" element.
        AttributeSetter.instance.setAttribute(this, "href", s);
    }

    @Override
    public void text(final String s) {
        // All branches call super.text, so every kind, listed or not, behaves like ElementBase.
        switch (this.kind) {
            default: {
                super.text(s);
                return;
            }
            case 22: {
                super.text(s);
                return;
            }
            case 19: {
                super.text(s);
                return;
            }
            case 9: {
                super.text(s);
                return;
            }
        }
    }
}
