package unnamed;

/**
 * The serializer of a share request's submission status; a share request poll response builds it
 * lazily for its status.
 */
public final class SubmissionStatusSerializerInit implements ActionCallback {

    @Override
    public final Object invoke() {
                return SubmissionStatus.Companion.serializer();
    }
}
