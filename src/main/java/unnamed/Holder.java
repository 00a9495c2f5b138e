package unnamed;

/**
 * A captured variable that a lambda can change, in the shape of kotlin.jvm.internal.Ref.ObjectRef
 * (the decompiled code names its field value).
 */
public final class Holder {
    public Object value;
}
