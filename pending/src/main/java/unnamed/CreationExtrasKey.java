/*
 * Key whose text depends on type. Type 0 prints the key prefix, its own hash code in hexadecimal,
 * and the Application class's simple name in angle brackets. Any other type uses the default
 * Object text.
 */
package unnamed;

import android.app.Application;

public final class CreationExtrasKey {
    public final int type;

    public CreationExtrasKey(int i) {
        this.type = i;
    }

    @Override
    public String toString() {
        String str = "CreationExtras.Key@";
        switch (this.type) {
            case 0:
                int iHashCode = hashCode();
                AboutScreenUtils.checkRadix(16);
                String string = Integer.toString(iHashCode, 16);
                string.getClass();
                return FormatUtil.format(str, string, "<", ClassReference.of(Application.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }
}
