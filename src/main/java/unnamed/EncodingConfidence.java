package unnamed;

/**
 * How sure the file editor is of the encoding it read a file in: High for a byte order mark or
 * bytes that decode without a fault, Medium for a guess from the bytes' pattern (the UTF-16 zero
 * bytes), Low for a fallback.
 */
public enum EncodingConfidence {
    High,
    Medium,
    Low
}
