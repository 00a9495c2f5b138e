/*
 * Wraps a digit string, keeping the raw text, a copy with its leading '0' characters removed and
 * the index of its first significant character. Equality and hashing use raw only, so "042" and
 * "42" differ.
 */
package unnamed;

public final class NumericString extends ParsedValue {
  public final String raw;
  public final String trimmed;
  public final int significantStart;

  public NumericString(String value) {
    this.raw = value;
    int len = value.length();
    int start = 0;
    while (true) {
      // Reaching the end means the string is empty or all zeros, and -1 marks that case.
      if (start >= len) {
        start = -1;
        break;
      }
      char c = value.charAt(start);
      if (c != '0') {
        break;
      }
      start++;
    }
    // Examples: "0042" becomes "42", while "000" and "" both become "0". Only '0' is stripped, so
    // "-05" stays unchanged.
    String trimmed = start == -1 ? "0" : (start > 0 ? value.substring(start) : value);
    this.trimmed = trimmed;

    int len2 = this.raw.length();
    int start2 = 0;
    while (true) {
      if (start2 >= len2) {
        start2 = -1;
        break;
      }
      char c = this.raw.charAt(start2);
      if (c != '0') {
        break;
      }
      start2++;
    }
    // Index of the first non-zero digit, or the last index when every digit is zero.
    int significantStart;
    if (start2 == -1) {
      int len3 = this.raw.length();
      significantStart = len3 - 1;
      // An empty raw string gives len3 - 1 = -1, which is clamped to 0. For "000", the result is 2
      // and for "0042" it is 2.
      if (significantStart < 0) {
        significantStart = 0;
      }
    } else if (start2 <= 0) {
      significantStart = 0;
    } else {
      significantStart = start2;
    }
    this.significantStart = significantStart;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NumericString)) return false;
    NumericString that = (NumericString) o;
    return this.raw.equals(that.raw);
  }

  public int hashCode() {
    return this.raw.hashCode();
  }

  public String toString() {
    return DescriptorHelper.concat("Number(raw=", this.raw, ")");
  }
}
