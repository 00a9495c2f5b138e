package unnamed;

/**
 * Each read names a descriptor and an element index. G and R also take the serializer and the
 * value read before.
 */
public interface ig1 {
    String A(fba descriptor, int index);

    short C(az8 descriptor, int index);

    Object G(fba descriptor, int index, e86 serializer, Object previousValue);

    int H(fba descriptor, int index);

    Object R(fba descriptor, int index, e86 serializer, Object previousValue);

    /** G for a serializer of the library's own type (e.g. a Kotlin serializer object). */
    default Object G(fba descriptor, int index, kotlinx.serialization.KSerializer serializer, Object previousValue) {
        return G(descriptor, index, (e86) new SerialBuiltinAdapter(serializer), previousValue);
    }

    /** R for a serializer of the library's own type (e.g. a Kotlin serializer object). */
    default Object R(fba descriptor, int index, kotlinx.serialization.KSerializer serializer, Object previousValue) {
        return R(descriptor, index, (e86) new SerialBuiltinAdapter(serializer), previousValue);
    }

    boolean Z(fba descriptor, int index);

    void a(fba descriptor);

    k03 b();

    sz1 e(az8 descriptor, int index);

    long f0(fba descriptor, int index);

    int p(fba descriptor);

    double s(az8 descriptor, int index);

    char u(az8 descriptor, int index);

    float w(az8 descriptor, int index);

    byte z(az8 descriptor, int index);
}
