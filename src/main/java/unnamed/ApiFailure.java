/*
 * Describes a failed API response with a required message and an optional cause, status code and
 * API code. Instances are compared and hashed by all four values.
 */
package unnamed;

public final class ApiFailure extends ApiResponse {
    public final String message;
    public final Throwable cause;
    public final Integer statusCode;
    public final Integer apiCode;

    public ApiFailure(String str, IllegalArgumentException illegalArgumentException, Integer num, Integer num2, int i) {
        // Bits 2, 4 and 8 of i replace the cause, statusCode and apiCode with null, and bit 1 is
        // not read. For i = 6 the cause and statusCode become null and only apiCode is kept.
        this(str, (i & 2) != 0 ? null : illegalArgumentException, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : num2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiFailure)) {
            return false;
        }
        ApiFailure apiFailure = (ApiFailure) obj;
        if (!ColorUtils.nullSafeEquals(this.message, apiFailure.message) || !ColorUtils.nullSafeEquals(this.cause, apiFailure.cause) || !ColorUtils.nullSafeEquals(this.statusCode, apiFailure.statusCode) || !ColorUtils.nullSafeEquals(this.apiCode, apiFailure.apiCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message can be dereferenced without a null check because the main constructor rejects
        // null; each null optional field adds 0.
        int iHashCode = this.message.hashCode() * 31;
        Throwable th = this.cause;
        int iHashCode2 = (iHashCode + (th == null ? 0 : th.hashCode())) * 31;
        Integer num = this.statusCode;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.apiCode;
        return iHashCode3 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Failure(message=" + this.message + ", cause=" + this.cause + ", statusCode=" + this.statusCode + ", apiCode=" + this.apiCode + ")";
    }

    public ApiFailure(String str, Throwable th, Integer num, Integer num2) {
        // getClass on a null message throws NullPointerException, so no instance ever has a null
        // message.
        str.getClass();
        this.message = str;
        this.cause = th;
        this.statusCode = num;
        this.apiCode = num2;
    }
}
