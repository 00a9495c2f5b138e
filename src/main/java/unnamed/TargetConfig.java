package unnamed;

/**
 * One item of a sync run: its path, whether it succeeded, its message, the source file, the file
 * operation, and the key of the participant it went to ("target-N" for the run's N-th target).
 */
public final class TargetConfig {
    public final String a;
    public final boolean b;
    public final String c;
    public final FileSimpleInfo d;
    public final FileOperationAction e;
    public final String f;
    public final Object g;
    public final Object h;

    // Bits 6 and 7 of mask give g and h their default (null) in place of the argument.
    public TargetConfig(String path, boolean succeeded, String message, FileSimpleInfo source, FileOperationAction action, String participant, Object g, Object h, int mask) {
        this.a = path;
        this.b = succeeded;
        this.c = message;
        this.d = source;
        this.e = action;
        this.f = participant;
        this.g = (mask & 64) != 0 ? null : g;
        this.h = (mask & 128) != 0 ? null : h;
    }
}
