package unnamed

import java.io.IOException

/** Unknown fields of a lite protobuf message. */
object UnknownFieldMerger {
    fun getMutableUnknownFields(message: Any?): vnc {
        val lite = message as da5
        var unknownFields = lite.unknownFields
        // The message's unknownFields is replaced only while it is still the vnc.f instance
        // (compared by identity). After that, writes go to an object owned by this message.
        if (unknownFields === vnc.f) {
            unknownFields = vnc(0, IntArray(8), arrayOfNulls<Any>(8), true)
            lite.unknownFields = unknownFields
        }
        return unknownFields
    }

    /**
     * Merges the field at the reader's current tag into [target]; returns false when an
     * end-group tag closes the enclosing group.
     */
    @Throws(IOException::class)
    fun mergeOneField(depth: Int, reader: s21, target: Any?): Boolean {
        val input = reader.e as j91
        val tag = reader.b
        // The tag packs the field number above a 3-bit wire type. For example, tag 16 is field 2
        // with wire type 0.
        val fieldNumber = tag ushr 3
        val wireType = tag and 7
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType != 5) {
                                throw d36.b()
                            }
                            reader.T(5)
                            val value = input.o()
                            (target as vnc).c(5 or (fieldNumber shl 3), value)
                            return true
                        }
                        if (depth == 0) {
                            throw d36("Protocol message end-group tag did not match expected tag.")
                        }
                        // Returning false tells the caller's loop that the current group has
                        // ended. At depth 0 there is no open group, so an end-group tag is
                        // rejected instead.
                        return false
                    }
                    val group = vnc(0, IntArray(8), arrayOfNulls<Any>(8), true)
                    val groupTag = fieldNumber shl 3
                    val endGroupTag = groupTag or 4
                    val nextDepth = depth + 1
                    // Nesting is capped at 100 levels, so deeply nested groups fail with an
                    // exception rather than overflowing the stack through recursion.
                    if (nextDepth >= 100) {
                        throw d36("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    }
                    // This loop stops either at the Int.MAX_VALUE sentinel from reader.c() or when
                    // a nested call returns false on an end-group tag.
                    while (reader.c() != Int.MAX_VALUE && mergeOneField(nextDepth, reader, group)) {
                    }
                    // The group must be closed by the end-group tag for its own field number. A
                    // group on field 3 starts with tag 27 and must end with tag 28.
                    if (endGroupTag != reader.b) {
                        throw d36("Protocol message end-group tag did not match expected tag.")
                    }
                    if (group.e) {
                        group.e = false
                    }
                    (target as vnc).c(groupTag or 3, group)
                    return true
                }
                val bytes = reader.l()
                (target as vnc).c(fieldNumber shl 3 or 2, bytes)
                return true
            }
            reader.T(1)
            val value = input.p()
            (target as vnc).c(fieldNumber shl 3 or 1, value)
            return true
        }
        reader.T(0)
        val value = input.s()
        (target as vnc).c(fieldNumber shl 3, value)
        return true
    }
}
