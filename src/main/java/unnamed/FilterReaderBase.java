package unnamed;

import java.io.FilterReader;
import java.io.StringReader;

/**
 * Subclasses can only use the no-argument constructor declared here.
 */
public abstract class FilterReaderBase extends FilterReader {
    // Assigned in a static block, so reading it initializes the class
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    protected FilterReaderBase() {
        super(new StringReader(""));
    }
}
