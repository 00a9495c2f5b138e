/*
 * Resume frame for AwsS3Client.isValidUpload. It records the resumed value, sets label's sign bit
 * and calls isValidUpload again with itself. It passes the suspension marker through unchanged and
 * wraps any other outcome in jk9.
 */
package unnamed;

public final class SuspendCallResume extends Continuation3 {
    public int label;
    public Object result;
    public final AwsS3Client client;

    public SuspendCallResume(AwsS3Client awsS3Client, Continuation3 continuation3) {
        super(continuation3);
        this.client = awsS3Client;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.client.isValidUpload(null, this);
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
