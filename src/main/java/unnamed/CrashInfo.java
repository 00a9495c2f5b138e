/*
 * Serializable record of a crash's name, message and stack trace, with value equality. One
 * constructor takes a presence mask from deserialization; the other sets all three fields
 * directly.
 */
package unnamed;

@Serializable2
public final class CrashInfo {
    public static final CrashInfoCompanion Companion = new CrashInfoCompanion();
    public final String name;
    public final String message;
    public final String stackTrace;

    public CrashInfo(String str, String str2, int i, String str3) {
        // Bit 1 of the mask marks name as present; without it SerialUtils raises the
        // missing-fields error and the constructor cannot finish. Bits 2 and 4 mark message and
        // stackTrace, which fall back to null. Example: mask 5 keeps name and stackTrace and
        // leaves message null.
        if (1 != (i & 1)) {
            SerialUtils.throwMissingFields(i, 1, CrashInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = str;
            if ((i & 2) == 0) {
                this.message = null;
            } else {
                this.message = str2;
            }
            if ((i & 4) == 0) {
                this.stackTrace = null;
            } else {
                this.stackTrace = str3;
            }
        }
    }

    public CrashInfo(String str, String str2, String str3) {
        this.name = str;
        this.message = str2;
        this.stackTrace = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashInfo)) {
            return false;
        }
        CrashInfo crashInfo = (CrashInfo) obj;
        if (!q26.q(this.name, crashInfo.name)) {
            return false;
        }
        if (!q26.q(this.message, crashInfo.message)) {
            return false;
        }
        if (!q26.q(this.stackTrace, crashInfo.stackTrace)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // name is dereferenced without a null check, while a null message or stackTrace
        // contributes 0.
        int hashCode = ((this.name.hashCode() * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31;
        String str = this.stackTrace;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = CursorValues.builder("CrashInfo(name=", this.name, ", message=", this.message, ", stackTrace=");
        return StringHelpers.appendAndClose(builder, this.stackTrace, ")");
    }
}
