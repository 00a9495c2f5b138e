/*
 * Models a Connection header value as three flags (close, keep-alive, upgrade) plus any further
 * tokens, and turns it back into header text. The static block builds one instance per known
 * token. It pairs each token string with its instance and passes the pairs to
 * IntrinsicsHelper.buildCharTree with two helper objects; the result is kept in HEADERS, and the
 * keep-alive instance is also kept as KEEP_ALIVE. toString returns fixed text for three common
 * flag combinations and otherwise uses toHeaderString. equals compares all four fields; hashCode
 * combines all four.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;

public final class ConnectionHeaderValue {
    public static final ConnectionHeaderValue KEEP_ALIVE;
    public static final ServiceAdapter HEADERS;
    public final boolean closeFlag;
    public final boolean keepAliveFlag;
    public final boolean upgradeFlag;
    public final List extraTokens;

    static {
        Pair[] nodes = new Pair[3];
        // Mask 14 (binary 1110) leaves only bit 1 clear, so this instance has only closeFlag set.
        // Likewise 13 leaves only bit 2 clear (keep-alive only) and 11 only bit 4 clear (upgrade
        // only); the mask constructor never reads bit 8.
        ConnectionHeaderValue close = new ConnectionHeaderValue(14);
        KEEP_ALIVE = new ConnectionHeaderValue(13);
        ConnectionHeaderValue upgrade = new ConnectionHeaderValue(11);
        nodes[0] = new Pair("close", close);
        nodes[1] = new Pair("keep-alive", KEEP_ALIVE);
        nodes[2] = new Pair("upgrade", upgrade);
        // The pairs keep the order close, keep-alive, upgrade, and the token keys here are all
        // lowercase.
        List tokens = CollectionsKt2.O(nodes);
        HEADERS = IntrinsicsHelper.buildCharTree(tokens,
                new HeaderKeyLambda(14),
                new SwitchFunction2(3));

    }

    // A set bit 1, 2 or 4 clears the close, keep-alive or upgrade flag.
    public ConnectionHeaderValue(int mask) {
        this((mask & 1) == 0, (mask & 2) == 0, (mask & 4) == 0, EmptyItems.c);
    }

    public final String toHeaderString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Sized for up to three flag tokens plus every extra token, so the list never has to grow.
        ArrayList arrayList = new ArrayList(this.extraTokens.size() + 3);
        if (this.closeFlag) {
            arrayList.add("close");
        }
        if (this.keepAliveFlag) {
            arrayList.add("keep-alive");
        }
        if (this.upgradeFlag) {
            // Written as "Upgrade" with a capital U, while the matching key in HEADERS is
            // lowercase "upgrade".
            arrayList.add("Upgrade");
        }
        if (!this.extraTokens.isEmpty()) {
            arrayList.addAll(this.extraTokens);
        }
        ListUtils.M0(arrayList, stringBuilder, null, null, 126);
        return stringBuilder.toString();
    }

    public ConnectionHeaderValue(boolean closeFlag, boolean keepAliveFlag, boolean upgradeFlag, List extraTokens) {
        this.closeFlag = closeFlag;
        this.keepAliveFlag = keepAliveFlag;
        this.upgradeFlag = upgradeFlag;
        this.extraTokens = extraTokens;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ConnectionHeaderValue.class == object.getClass()) {
            ConnectionHeaderValue connectionHeaderValue = (ConnectionHeaderValue) object;
            if (this.closeFlag != connectionHeaderValue.closeFlag) {
                return false;
            }
            if (this.keepAliveFlag != connectionHeaderValue.keepAliveFlag) {
                return false;
            }
            if (this.upgradeFlag != connectionHeaderValue.upgradeFlag) {
                return false;
            }
            if (!Equality.nullSafeEquals(this.extraTokens, connectionHeaderValue.extraTokens)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same as ((31·close ⊕ keepAlive)·31 ⊕ upgrade) built through HashUtils.f, plus the
        // tokens' hash. extraTokens must be non-null here, because its hashCode is called
        // directly.
        return this.extraTokens.hashCode() +
                HashUtils.f(
                        HashUtils.f(
                                Boolean.hashCode(this.closeFlag) * 31,
                                31,
                                this.keepAliveFlag),
                        31,
                        this.upgradeFlag);
    }

    @Override
    public final String toString() {
        // Any extra token forces the general join, whatever the flags.
        if (!this.extraTokens.isEmpty()) {
            return this.toHeaderString();
        }
        // Example: the instance built from mask 14 takes this branch and gives "close".
        if (this.closeFlag && !this.keepAliveFlag && !this.upgradeFlag) {
            return "close";
        }
        if (!this.closeFlag && this.keepAliveFlag && !this.upgradeFlag) {
            return "keep-alive";
        }
        // Combinations with no fixed text, such as close plus keep-alive, or all flags false, fall
        // through to toHeaderString.
        if (!this.closeFlag && this.keepAliveFlag && this.upgradeFlag) {
            return "keep-alive, Upgrade";
        }
        return this.toHeaderString();
    }
}
