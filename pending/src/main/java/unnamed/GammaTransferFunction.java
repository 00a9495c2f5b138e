/*
 * Applies a power-law transfer: encode raises a value to gamma and decode raises it to 1/gamma,
 * both through ColorUtils.signedPow, so decode undoes encode for the same gamma. Equality and
 * hashing depend only on gamma.
 */
package unnamed;

public final class GammaTransferFunction implements TransferFunction {
	public final double gamma;

	public GammaTransferFunction(double gamma) {
		this.gamma = gamma;
	}

	@Override
	public final float encode(float value) {
		return (float) ColorUtils.signedPow(value, gamma);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof GammaTransferFunction)) {
			return false;
		} else {
			GammaTransferFunction that = (GammaTransferFunction) other;
			// Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps
			// equals consistent with Double.hashCode below.
			return Double.compare(this.gamma, that.gamma) == 0;
		}
	}

	@Override
	public final float decode(float v) {
		return (float) ColorUtils.signedPow(v, 1.0 / this.gamma);
	}

	@Override
	public final int hashCode() {
		return Double.hashCode(this.gamma);
	}

	@Override
	public final String toString() {
		return "GammaTransferFunctions(gamma=" + this.gamma + ")";
	}
}
