/*
 * Describes a type by its class, a nullability flag and an optional full KType. The constructor
 * rejects a non-nullable flag combined with a KType that is marked nullable. Equality, hashing and
 * toString prefer the KType when one is present and use the class otherwise.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KClassImpl;

import kotlin.reflect.KType;

public final class TypeInfo {
    public final KClassImpl classifier;
    public final boolean isNullable;
    public final KType kotlinType;

    public TypeInfo(KClassImpl classifier, boolean isNullable, KType kotlinType) {
        super();
        this.classifier = classifier;
        this.isNullable = isNullable;
        this.kotlinType = kotlinType;
        // For example, isNullable false together with a KType for String? is reported through
        // ErrorReporter.fail, while the same flag with a plain String KType, or with no KType at
        // all, passes.
        if(!isNullable && kotlinType != null) {
            if(kotlinType.isMarkedNullable()) {
                ErrorReporter.fail(kotlinType, " must have isNullable set to true", "TypeInfo for nullable kotlinType ");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof TypeInfo) {
            KType otherType = ((TypeInfo)other).kotlinType;
            boolean otherNullable = ((TypeInfo)other).isNullable;
            if(this.isNullable == otherNullable) {
                // If either side carries a KType, the KTypes are compared null-safely and the
                // classifiers are ignored; only when both KTypes are null are the classifiers
                // compared.
                return this.kotlinType != null || otherType != null ? Equality.nullSafeEquals(this.kotlinType, otherType) : this.classifier.equals(((TypeInfo)other).classifier);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash picks the KType or the classifier by the same rule that equals uses, so objects
        // that compare equal also hash alike.
        return Boolean.hashCode(this.isNullable) + ((this.kotlinType == null ? this.classifier.hashCode() : this.kotlinType.hashCode()) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypeInfo(");
        Object type = this.kotlinType;
        return builder.append(type == null ? this.classifier : type).append(')').toString();
    }
}
