/*
 * Immutable value pairing an identity string with a list of entries. equals, hashCode and toString
 * are all derived from both fields. Two instances are equal when the identities are equal and the
 * lists are equal by the list's own equals, which for standard lists means the same elements in
 * the same order.
 */
package unnamed;

import java.util.List;

public final class AndroidClipboardSource {
    public final String identity;
    public final List entries;

    public AndroidClipboardSource(String str, List list) {
        this.identity = str;
        this.entries = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AndroidClipboardSource)) {
                return false;
            }
            AndroidClipboardSource onlyEntry = (AndroidClipboardSource) obj;
            // Null fields throw NullPointerException here and in hashCode, since both call methods
            // on them without checks.
            if (!(this.identity.equals(onlyEntry.identity) && this.entries.equals(onlyEntry.entries))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Identity hash times 31 plus the entries' hash, so swapping which field holds which value
        // changes the result.
        return this.entries.hashCode() + (this.identity.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AndroidClipboardSource(identity=" + this.identity + ", entries=" + this.entries + ")";
    }
}
