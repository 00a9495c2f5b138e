/*
 * Cancellation exception tied to the job state that was cancelled. Equality and hashing use the
 * message, the state and the cause, with a null state replaced by NullSentinel.NULL_VALUE so that
 * two instances without a job compare equal. Stack capture is skipped, so each instance carries an
 * empty trace.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception that carries the cancelled job; instances compare by message, job and cause.
 */
public final class JobCancellationException extends CancellationException implements Job {
	/**
	 * Transient, so the state is left out when the exception is serialised; toString, equals and
	 * hashCode report a null state as the sentinel.
	 */
	public final transient JobState state;

	public JobCancellationException(String message, Throwable cause, JobState state) {
		super(message);
		this.state = state;

		// With a null cause, initCause is not called, so the cause stays unset and can still be
		// assigned once later.
		if (cause != null) {
			this.initCause(cause);
		}
	}

	@Override
	public final Throwable getCancellationCause() {
		// Always null: this exception never names a separate cancellation cause.
		return null;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof JobCancellationException)) {
			return false;
		} else {
			JobCancellationException that = (JobCancellationException) other;
			// A missing job is compared through the shared null sentinel
			Object otherState = that.state != null ? that.state : NullSentinel.NULL_VALUE;
			Object ownState = this.state != null ? this.state : NullSentinel.NULL_VALUE;
			return Equality.nullSafeEquals(that.getMessage(), this.getMessage()) && Equality.nullSafeEquals(otherState, ownState) && Equality.nullSafeEquals(that.getCause(), this.getCause());
		}
	}

	@Override
	public Throwable fillInStackTrace() {
		// The trace is set to an empty array instead of being captured, so creating an instance
		// costs little.
		this.setStackTrace(new StackTraceElement[0]);
		return (Throwable) this;
	}

	@Override
	public int hashCode() {
		// Matches equals: the message, the state or sentinel, and the cause are combined with
		// factor 31, and a null cause counts as 0.
		return (this.getMessage().hashCode() * 31 + (this.state != null ? this.state : NullSentinel.NULL_VALUE).hashCode()) * 31 + (this.getCause() != null ? this.getCause().hashCode() : 0);
	}

	@Override
	public String toString() {
		// The result is the standard Throwable text followed by "; job=" and the state, or the
		// sentinel when the state is null.
		StringBuilder builder = (new StringBuilder()).append(super.toString()).append("; job=");
		Object job = this.state;
		if (job == null) {
			job = NullSentinel.NULL_VALUE;
		}

		return builder.append(job).toString();
	}
}
