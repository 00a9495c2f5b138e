package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class LoginStrings extends LocalizedStringVariants {

    protected LoginStrings(int index) {
        super(index);
    }

    /** A sync source other than local storage needs its location. */
    public String sourceLocationRequired() {
        return ErrorMessages.sourceLocationMissing;
    }

    /** A sync destination other than local storage needs its location. */
    public String destinationLocationRequired() {
        return ErrorMessages.destinationLocationMissing;
    }

    /** A sync task's source and destination are the same place. */
    public String sameSourceAndDestination() {
        return ErrorMessages.sameLocation;
    }
}
