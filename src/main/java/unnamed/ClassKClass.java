/*
 * Class wrapper for use where Kotlin reflection is missing. It returns the wrapped Class, compares
 * and hashes by it, and says so in its string form.
 */
package unnamed;

public final class ClassKClass implements TargetClassProvider {
    public final Class jClass;

    public ClassKClass(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class targetClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal only when they wrap equal Class objects. A null jClass makes
        // equals and hashCode throw.
        return (obj instanceof ClassKClass) && this.jClass.equals(((ClassKClass) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
