/*
 * An IllegalStateException whose kind field decides how payload is reported. Kinds 0 to 2 return
 * the payload as the cause, kind 3 returns it as the message, and other kinds fall back to the
 * superclass.
 */
package unnamed;

import java.io.Serializable;

public final class ResponseAlreadyReceivedException extends IllegalStateException {
    public final int kind;
    public Serializable payload;

    @Override
    public Throwable getCause() {
        int i = this.kind;
        Serializable serializable = this.payload;
        // A null payload under kinds 0 to 2 yields a null cause rather than the superclass cause.
        switch (i) {
            case 0:
                return (Exception) serializable;
            case 1:
                return (Exception) serializable;
            case 2:
                return (Exception) serializable;
            default:
                return super.getCause();
        }
    }

    @Override
    public String getMessage() {
        switch (this.kind) {
            case 3:
                return (String) payload;
            default:
                return super.getMessage();
        }
    }

    public ResponseAlreadyReceivedException(String str, Exception exc, int i) {
        super(str);

        this.kind = i;
        this.payload = exc;
    }

    /**
     * Kind 3 makes getMessage return the built text, although no message reaches the superclass.
     */
    public ResponseAlreadyReceivedException(Repository repository) {
        super();

        this.kind = 3;
        repository.getClass();
        this.payload = "Response already received: " + repository;
    }

    /**
     * Kind 0 with no payload makes getCause return null.
     */
    public ResponseAlreadyReceivedException(String str) {
        super(str);

        this.kind = 0;
    }
}
