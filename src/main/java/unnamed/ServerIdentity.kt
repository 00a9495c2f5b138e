package unnamed

/** The certificate the MCP server presents over TLS, as clients pin it. */
object ServerIdentity {
    /** The SHA-256 fingerprint of the device's TLS certificate. */
    @JvmStatic
    fun current(): String = TlsIdentities.current().fingerprint
}
