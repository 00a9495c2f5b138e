/*
 * Serializable description of one end of a copy: runtime id, endpoint, connection binding, path
 * separator, case-sensitivity flag and path namespace. Each constructor applies the same rules
 * after assigning fields: runtimeId not blank, binding not blank unless the endpoint is Local, and
 * a separator of "/" or "\\". Case sensitivity and namespace, when not supplied, are derived from
 * the separator and the endpoint. copy$default rebuilds through the main constructor, so copies
 * meet the same rules.
 */
package unnamed;

import java.io.File;

@Serializable2
public final class CopyEndpointIdentity {
    public static final CopyEndpointIdentityCompanion Companion = new CopyEndpointIdentityCompanion();
    public final String runtimeId;
    public final Endpoint endpoint;
    public final String connectionBinding;
    public final String pathSeparator;
    public final boolean caseSensitive;
    public final String pathNamespace;

    // Deserialization constructor: the bits of "seen" mark which properties were present.
    public CopyEndpointIdentity(int seen, String runtimeId, Endpoint endpoint, String releaseValues, String resolveWorkspace, boolean detectFormat, String logSummary) {
        // The first four properties are required, so seen must have bits 1, 2, 4 and 8 set; e.g.
        // seen 15 passes, while 7 lacks the separator and goes to throwMissingFields.
        if (15 != (seen & 15)) {
            SerialUtils.throwMissingFields(seen, 15, EndpointSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.runtimeId = runtimeId;
        this.endpoint = endpoint;
        this.connectionBinding = releaseValues;
        this.pathSeparator = resolveWorkspace;
        // Bit 16 means caseSensitive was present; otherwise any separator but a backslash gives
        // true.
        int caseSensitiveBit = seen & 16;
        if (caseSensitiveBit != 0) {
            this.caseSensitive = detectFormat;
        } else {
            this.caseSensitive = !ColorUtils.areEqual(resolveWorkspace, "\\");
        }
        // Bit 32 means pathNamespace was present; otherwise the endpoint's namespace is used.
        if ((seen & 32) != 0) {
            this.pathNamespace = logSummary;
        } else {
            this.pathNamespace = endpoint.namespace;
        }
        // A failed rule reaches Preconditions.check and then throw null, so no object is produced.
        if (Strings.isBlank(runtimeId)) {
            Preconditions.check("Failed requirement.");
            throw null;
        }
        // A blank binding is allowed only for Local endpoints.
        if (endpoint.type != SourceType.Local && Strings.isBlank(releaseValues)) {
            Preconditions.check("Failed requirement.");
            throw null;
        }
        // The separator must equal "/" or "\\" exactly; e.g. "" or "//" fail.
        if (!ColorUtils.areEqual(resolveWorkspace, "/") && !ColorUtils.areEqual(resolveWorkspace, "\\")) {
            Preconditions.check("Failed requirement.");
            throw null;
        }
    }

    /**
     * Each mask bit keeps this object's value instead of the argument: 1 runtimeId, 2 endpoint, 4
     * binding, 8 separator, 16 caseSensitive, 32 namespace. Unmasked, the separator becomes the
     * platform File.separator and the namespace the empty string, as there are no parameters for
     * them; e.g. mask 63 copies every property.
     */
    public static CopyEndpointIdentity copy$default(CopyEndpointIdentity copyEndpointIdentity, String runtimeId, Endpoint endpoint, String correctedResults, boolean detectionResult, int mask) {
        String separator = File.separator;
        String runtimeId2 = (mask & 1) != 0 ? copyEndpointIdentity.runtimeId : runtimeId;
        Endpoint endpoint2 = (mask & 2) != 0 ? copyEndpointIdentity.endpoint : endpoint;
        String disconnectClient = (mask & 4) != 0 ? copyEndpointIdentity.connectionBinding : correctedResults;
        String pathSeparator2 = (mask & 8) != 0 ? copyEndpointIdentity.pathSeparator : separator;
        boolean detectFormat = (mask & 16) != 0 ? copyEndpointIdentity.caseSensitive : detectionResult;
        String logSummary = (mask & 32) != 0 ? copyEndpointIdentity.pathNamespace : "";
        // A null copy source or a null chosen value throws NullPointerException here, before the
        // constructor runs.
        copyEndpointIdentity.getClass();
        runtimeId2.getClass();
        endpoint2.getClass();
        disconnectClient.getClass();
        pathSeparator2.getClass();
        logSummary.getClass();
        // Goes through the validating constructor, so an unmasked invalid argument fails the same
        // rules; caseSensitive is taken as given, not derived again.
        return new CopyEndpointIdentity(runtimeId2, endpoint2, disconnectClient, pathSeparator2, detectFormat, logSummary);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyEndpointIdentity)) {
            return false;
        }
        CopyEndpointIdentity copyEndpointIdentity = (CopyEndpointIdentity) obj;
        if (!ColorUtils.areEqual(this.runtimeId, copyEndpointIdentity.runtimeId)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.endpoint, copyEndpointIdentity.endpoint)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.connectionBinding, copyEndpointIdentity.connectionBinding)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.pathSeparator, copyEndpointIdentity.pathSeparator)) {
            return false;
        }
        if (this.caseSensitive != copyEndpointIdentity.caseSensitive) {
            return false;
        }
        return ColorUtils.areEqual(this.pathNamespace, copyEndpointIdentity.pathNamespace);
    }

    public final int hashCode() {
        // Combines fields in equals order with multiplier 31, adding the namespace hash last
        // without a final multiply.
        return this.pathNamespace.hashCode() + HashUtils.mixBoolean(HashUtils.mixString(this.pathSeparator, HashUtils.mixString(this.connectionBinding, (this.endpoint.hashCode() + (this.runtimeId.hashCode() * 31)) * 31, 31), 31), 31, this.caseSensitive);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CopyEndpointIdentity(runtimeId=");
        builder.append(this.runtimeId);
        builder.append(", endpoint=");
        builder.append(this.endpoint);
        builder.append(", connectionBinding=");
        DescriptorHelper.appendTwoFields(builder, this.connectionBinding, ", pathSeparator=", this.pathSeparator, ", caseSensitive=");
        builder.append(this.caseSensitive);
        builder.append(", pathNamespace=");
        builder.append(this.pathNamespace);
        builder.append(")");
        return builder.toString();
    }

    static {
        // Reading Endpoint.Companion initializes the Endpoint class whenever this class is
        // initialized.
        Endpoint.Companion holder = Endpoint.Companion;
    }

    /**
     * caseSensitive is derived from the separator, and bit 32 of mask swaps pathNamespace for the
     * endpoint's namespace; e.g. separator "\\" with mask 32 gives false and endpoint.namespace.
     */
    public CopyEndpointIdentity(String runtimeId, Endpoint endpoint, String connectionBinding, String pathSeparator, String pathNamespace, int mask) {
        this(runtimeId, endpoint, connectionBinding, pathSeparator, !ColorUtils.areEqual(pathSeparator, "\\"), (mask & 32) != 0 ? endpoint.namespace : pathNamespace);
    }

    public CopyEndpointIdentity(String runtimeId, Endpoint endpoint, String connectionBinding, String pathSeparator, boolean caseSensitive, String pathNamespace) {
        HashUtils.checkNotNull(runtimeId, pathSeparator, pathNamespace);
        this.runtimeId = runtimeId;
        this.endpoint = endpoint;
        this.connectionBinding = connectionBinding;
        this.pathSeparator = pathSeparator;
        this.caseSensitive = caseSensitive;
        this.pathNamespace = pathNamespace;
        if (Strings.isBlank(runtimeId)) {
            Preconditions.check("Failed requirement.");
            throw null;
        }
        // endpoint is dereferenced here, so a null endpoint throws NullPointerException.
        if (endpoint.type != SourceType.Local && Strings.isBlank(connectionBinding)) {
            Preconditions.check("Failed requirement.");
            throw null;
        }
        if (!pathSeparator.equals("/") && !pathSeparator.equals("\\")) {
            Preconditions.check("Failed requirement.");
            throw null;
        }
    }
}
