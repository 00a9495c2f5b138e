/*
 * A value holder for two link-share flags and a file list, with equals, hashCode and toString over
 * all three fields.
 */
package unnamed;

import java.util.List;

public final class LinkShareDefaults
{
    public final boolean allowHidden;
    public final boolean allowUpload;
    public final List files;
    
    public LinkShareDefaults(final boolean allowHidden, final boolean allowUpload, final List files) {
        this.allowHidden = allowHidden;
        this.allowUpload = allowUpload;
        this.files = files;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // files is compared through its own equals, so a null list here throws
        // NullPointerException.
        return this == o || (o instanceof LinkShareDefaults && this.allowHidden == ((LinkShareDefaults)o).allowHidden && this.allowUpload == ((LinkShareDefaults)o).allowUpload && this.files.equals(((LinkShareDefaults)o).files));
    }
    
    @Override
    public final int hashCode() {
        // The allowHidden hash times 31 is mixed with allowUpload by HashUtils.mixBoolean, and the
        // list hash is added last.
        return this.files.hashCode() + HashUtils.mixBoolean(Boolean.hashCode(this.allowHidden) * 31, 31, this.allowUpload);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LinkShareDefaults(allowHidden=");
        sb.append(this.allowHidden);
        sb.append(", allowUpload=");
        sb.append(this.allowUpload);
        sb.append(", files=");
        return HashUtils.finishWith(sb, this.files, ")");
    }
}
