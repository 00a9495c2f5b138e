/*
 * Key parameters backed by an AppRuntime whose generic fields are read through casts: locks as the
 * MessageText output prefix type, state as the Integer id requirement, layout as a String, and
 * method as an ft0 whose f() yields bytes, plus cache. toPrimitiveSet picks an it0 by prefix type,
 * n tests equality with another instance, s exposes the id requirement, and u builds a
 * TypedKeyTemplate from layout and prefix type.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Objects;

public final class KeyFormatParameters extends n41 {
    public final AppRuntime parameters;

    public KeyFormatParameters(AppRuntime parameters) {
        this.parameters = parameters;
    }

    public final it0 toPrimitiveSet() {
        MessageText outputPrefixType = (MessageText) parameters.locks;
        Integer idRequirement = (Integer) parameters.state;
        // z gets an it0 over an empty byte array, x goes through kh8.b, y and A go through kh8.a,
        // and any other type reaches gr5.s.
        if (outputPrefixType == MessageText.z) {
            return it0.a(new byte[0]);
        }
        if (outputPrefixType == MessageText.x) {
            return kh8.b(idRequirement);
        }
        if (outputPrefixType == MessageText.y || outputPrefixType == MessageText.A) {
            return kh8.a(idRequirement);
        }
        gr5.s("Unknown output prefix type");
        return null;
    }

    @Override
    public final boolean n(n41 other) {
        if (!(other instanceof KeyFormatParameters)) {
            return false;
        }
        KeyFormatParameters that = (KeyFormatParameters) other;
        // locks and cache compare by reference and layout by String.equals, which throws if the
        // other layout is null. state compares with Objects.equals, and the ft0 bytes are compared
        // last through MessageDigest.isEqual.
        if (that.parameters.locks != parameters.locks) {
            return false;
        }
        if (that.parameters.cache != parameters.cache) {
            return false;
        }
        if (!((String) that.parameters.layout).equals((String) parameters.layout)) {
            return false;
        }
        if (!Objects.equals((Integer) that.parameters.state, (Integer) parameters.state)) {
            return false;
        }
        return MessageDigest.isEqual(((ft0) parameters.method).f(), ((ft0) that.parameters.method).f());
    }

    @Override
    public final Integer s() {
        return (Integer) parameters.state;
    }

    @Override
    public final ToggleState2 u() {
        return new TypedKeyTemplate((String) parameters.layout, (MessageText) parameters.locks);
    }
}
