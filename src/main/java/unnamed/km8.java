package unnamed;

import java.io.Serializable;

/** A pair of two values, c first and d second (the Kotlin library's Pair under its short name). */
public final class km8 implements Serializable {
    public final Object c;
    public final Object d;

    public km8(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    public Object getFirst() {
        return this.c;
    }

    public Object getSecond() {
        return this.d;
    }

    public Object component1() {
        return this.c;
    }

    public Object component2() {
        return this.d;
    }

    /** The same pair as the library's Pair. */
    public kotlin.Pair toPair() {
        return new kotlin.Pair(this.c, this.d);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof km8)) {
            return false;
        }
        km8 other = (km8) obj;
        return java.util.Objects.equals(this.c, other.c) && java.util.Objects.equals(this.d, other.d);
    }

    @Override
    public int hashCode() {
        return (this.c == null ? 0 : this.c.hashCode()) * 31 + (this.d == null ? 0 : this.d.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.c + ", " + this.d + ")";
    }
}
