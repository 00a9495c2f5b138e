/*
 * Wraps a script string as a qualifier with value semantics. Two instances are equal only when
 * both are exactly ScriptQualifier and their scripts match; the hash and the text form come from
 * the script.
 */
package unnamed;

public final class ScriptQualifier implements QualifierMarker {

    public final String script;

    public ScriptQualifier(String script) {
        this.script = script;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other != null
                && ScriptQualifier.class == other.getClass()
                && Equality.nullSafeEquals(this.script, ((ScriptQualifier) other).script));
    }

    @Override
    public int hashCode() {
        return this.script.hashCode();
    }

    @Override
    public String toString() {
        return DescriptorHelper.format("ScriptQualifier(script='", this.script, "')");
    }
}
