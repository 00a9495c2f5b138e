/*
 * Immutable value holding a job registration together with the job and cancellation handle it
 * displaced, either of which may be null. equals, hashCode and toString cover all three fields, so
 * two results match only when every part matches.
 */
package unnamed;

public final class RegisterResult{

	public final JobRegistration registration;
	public final Cancellable replacedJob;
	public final CancellationHandle replacedCancellation;

	/**
	 * Nothing is checked here; a null registration makes equals and hashCode throw
	 * NullPointerException.
	 */
	public RegisterResult(JobRegistration registration,Cancellable replacedJob, CancellationHandle replacedCancellation){
		this.registration=registration;
		this.replacedJob=replacedJob;
		this.replacedCancellation=replacedCancellation;
	}

	@Override
	public final boolean equals(Object other){
		if(this == other)
			return true;
		if(!(other instanceof RegisterResult))
			return false;
		RegisterResult registerResult=(RegisterResult)other;
		// Registration is compared directly because it is expected non-null, while the two
		// replaced values use a null-safe comparison.
		return registration.equals(registerResult.registration) && Equality.nullSafeEquals(replacedJob,registerResult.replacedJob) && Equality.nullSafeEquals(replacedCancellation,registerResult.replacedCancellation);
	}

	@Override
	public final int hashCode(){
		// Standard 31-multiplier combination with null counted as 0. For example, registration
		// hash 1 with both others null gives (1*31+0)*31+0 = 961.
		int hashCode=registration.hashCode() * 31;
		Cancellable cancellable=replacedJob;
		int hashCode2=(hashCode + (cancellable == null ? 0 : cancellable.hashCode())) * 31;
		CancellationHandle cancellation=replacedCancellation;
		return hashCode2 + (cancellation != null ? cancellation.hashCode() : 0);
	}

	@Override
	public final String toString(){
		return "RegisterResult(registration=" + registration + ", replacedJob=" + replacedJob + ", replacedCancellation=" + replacedCancellation + ")";
	}
}
