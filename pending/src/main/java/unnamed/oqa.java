/*
 * Immutable value made of two strings, a flag and an lqa, read through the zqa accessors. Both
 * equals and hashCode cover all four fields.
 */
package unnamed;

public final class oqa implements zqa {

    public final String a;
    public final String b;
    public final boolean c;
    public final lqa d;

    public oqa(String label, String tag, boolean enabled, lqa duration) {
        a = label;
        b = tag;
        c = enabled;
        d = duration;
    }

    @Override
    public final String a() {
        return a;
    }

    @Override
    public final String b() {
        return b;
    }

    @Override
    public final boolean c() {
        return c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || oqa.class != o.getClass()) return false;

        oqa other = (oqa) o;
        // The strings are compared through q26.q. The lqa is compared with ==, so two distinct lqa
        // objects never match here, even if their equals would say they do.
        return q26.q(a, other.a)
                && q26.q(b, other.b)
                && c == other.c
                && d == other.d;
    }

    @Override
    public final lqa getDuration() {
        return d;
    }

    @Override
    public final int hashCode() {
        // a is dereferenced with no null check, so a null label throws here. A null b adds 0
        // instead.
        int result = a.hashCode();
        result = 31 * result + (b != null ? b.hashCode() : 0);
        result = HashUtils.mixBoolean(31 * result, 31, c);
        return result + d.hashCode();
    }
}
