/*
 * Keeps the locals of a suspended ComposeResourceLoader.serve call between suspension points.
 * invokeSuspend stores the resumed value and sets labelState's sign bit to mark a resumption. It
 * then re-enters serve with this frame and returns the result unchanged.
 */
package unnamed;

import java.util.List;

public final class ResumeState extends SuspendFrame {
    public CallResponse response;
    public String path;
    public CallRequest request;
    public FileNode file;
    public ByteRange range;
    public List segments;
    public String name;
    public FileNode parent;
    public String value;
    public String detail;
    public Object input;
    public int labelState;
    public CallContext context;
    public final ComposeResourceLoader engine;

    public ResumeState(ComposeResourceLoader engine, SuspendFrame completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.labelState |= 0x80000000;
        return this.engine.serve(null, this);
    }
}
