package unnamed

import java.security.GeneralSecurityException

object ProtoKeySerializations {
    @JvmStatic
    fun create(s: String, ft: KeyBytes, ee1: KeyMaterialKind, re1: OutputPrefixKind, integer: Int?): AppRuntime? {
        val raw = OutputPrefixKind.RAW
        // RAW output must not carry an idRequirement, and every other prefix kind must carry
        // one.
        if (integer != null && re1 == raw) {
            SecurityFailures.raise("Cannot set idRequirement for OutputPrefixType RAW")
            return null
        }
        if (integer == null && re1 != raw) {
            SecurityFailures.raise("Cannot have null idRequirement unless OutputPrefixType is RAW")
            return null
        }
        for (i1 in 0 until s.length) {
            val charAt = s[i1]
            // The type URL may only contain printable ASCII from '!' to '~', so spaces are
            // rejected.
            if (charAt < '!' || charAt > '~') {
                throw GeneralSecurityException("typeURL $s contains non-ascii character at position $i1")
            }
        }
        return AppRuntime(s, ft, ee1, re1, integer)
    }
}
