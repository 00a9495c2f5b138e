/*
 * Serializes an AuthorityException as a single string element, "message", at index 0, using one
 * shared descriptor built in the static block. b writes the element, d reads it back, and c lists
 * its serializer. The three must agree on that index.
 */
package unnamed;

public final class AuthorityExceptionSerializer implements ea5 {
    public static final AuthorityExceptionSerializer INSTANCE = new AuthorityExceptionSerializer();
    private static final fba descriptor;

    static {
        // The descriptor is built for one element. The true flag given to "message" goes with b
        // skipping it when it holds the default text.
        yu8 pluginDescriptor = new yu8("com.teldalor.exception.AuthorityException", INSTANCE, 1);
        pluginDescriptor.l("message", true);
        pluginDescriptor.m(new occ());
        descriptor = pluginDescriptor;
    }

    @Override
    public final void b(rl3 encoder, Object value) {
        AuthorityException exception = (AuthorityException) value;
        String message = exception.message;
        fba descriptor = AuthorityExceptionSerializer.descriptor;
        jg1 output = encoder.c(descriptor);
        // When output.i reports true, the message is written whatever its value. Otherwise the
        // default-text check below decides.
        if (!output.i(descriptor)) {
            ErrorTextSource source = ErrorTexts.source;
            // the message is only written when it differs from the default one
            if (!q26.q(message, ErrorTexts.defaultAuthorityMessage())) {
                output.Y(descriptor, 0, iab.a, message);
            }
        } else {
            output.Y(descriptor, 0, iab.a, message);
        }
        output.a(descriptor);
    }

    @Override
    public final e86[] c() {
        return new e86[]{p91.K(iab.a)};
    }

    @Override
    public final Object d(sz1 decoder) {
        fba descriptor = AuthorityExceptionSerializer.descriptor;
        ig1 input = decoder.c(descriptor);
        int running = 1;
        int seenMask = 0;
        String message = null;
        // Reads element indexes until p returns -1. Index 0 reads the message, passing the
        // previous value in, and records it in seenMask. Any other index goes to oa1.i and the
        // method returns null without calling input.a.
        while (running != 0) {
            int index = input.p(descriptor);
            if (index != -1) {
                if (index == 0) {
                    message = (String) com.teldalor.R(descriptor, 0, iab.a, message);
                    seenMask = 1;
                    continue;
                }
                oa1.i(index);
                return null;
            }
            running = 0;
        }
        input.a(descriptor);
        // seenMask is 1 only if a message element appeared, otherwise 0. In that case message is
        // still null.
        return new AuthorityException(seenMask, message);
    }

    @Override
    public final fba getDescriptor() {
        return descriptor;
    }
}
