/*
 * Implements d0a for da5 messages by looking only at each message's unknownFields: equality,
 * hashing and serialized size use that record alone. a merges two messages through f0a.k with the
 * helper, and d builds a new instance from the template.
 */
package unnamed;

public final class SchemaAdapter implements d0a {

    public final ko5 helper;
    public final p5 template;


    public SchemaAdapter(ko5 helper, p5 template){
       this.helper = helper;
       this.template = template;
    }


    @Override
    public final void a(Object messageA, Object messageB) {
    f0a.k(
        helper,
        messageA,
        messageB
      );
    }

    @Override
    public final void b(Object message) {
        helper.getClass();
        vnc vs = ((da5) message).unknownFields;
        if (vs.e) {
            vs.e = false;
        }
      ProviderHelpers.closeIfPresent(message);
      throw null;
    }

    @Override
    public final boolean c(Object message) {
        ProviderHelpers.closeIfPresent(message);
        throw null;
    }

    @Override
    public final da5 d() {
        p5 messageLite = this.template;
        // A da5 template supplies the new instance through its h().
        if (messageLite instanceof da5) {
            return ((da5) messageLite).h();
        } else {
            return ((z95) ((da5) messageLite).b(5)).b();
        }
    }

    @Override
    public final void e(Object message, z7 writer) {
        ProviderHelpers.closeIfPresent(message);
        throw null;
    }

    @Override
    public final boolean f(da5 messageA, da5 messageB) {
        this.helper.getClass();
        vnc a = messageA.unknownFields;
        helper.getClass();
        // No field other than unknownFields is compared.
        if (!a.equals(messageB.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int g(da5 message) {
        this.helper.getClass();
         vnc vs = message.unknownFields;
        // Hashing the same record that f compares keeps equal messages on equal hashes.
        return vs.hashCode();
    }

    @Override
    public final void h(Object message, s21 reader, mq3 registry) {
       helper.h(message);
       message.getClass();
       throw new ClassCastException();
    }

    @Override
    public final int i(da5 message) {
        helper.getClass();
        vnc vs = message.unknownFields;
        // vs.d caches the size, with -1 meaning not yet computed; the total is stored back so
        // later calls return at once.
        int serializedSize = vs.d;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int total = 0;
        for(int index = 0; index < vs.a; index++) {
            // The stored key is shifted right by 3, dropping its low three bits, e.g. 26 gives 3.
            int tag = vs.b[index] >>> 3;
            at0 value = (at0) vs.c[index];
            int i3 = bq.h(1);
            int i4 = bq.h(2);
            int varintSize = bq.i(tag) + i4;
            // Each entry adds bq.g(3, value) + 2*bq.h(1) + bq.i(tag) + bq.h(2); with no entries
            // the cached size is 0.
            total += bq.g(3, value) + 2 * i3 + varintSize;
        }
        vs.d = total;
        return total;
    }
}
