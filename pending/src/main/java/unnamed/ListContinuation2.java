/*
 * Holds the suspended state of FileRepository.countExistingIds. w stores the resumed result, sets
 * the sign bit of label to mark a resumed call, and re-enters that method with itself.
 */
package unnamed;

import java.util.ArrayList;

public final class ListContinuation2 extends ol1 {
    public Object result;
    public int label;
    public ArrayList items;
    public int index;
    public final FileRepository repository;

    public ListContinuation2(FileRepository repository, ol1 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.countExistingIds(null, this);
    }
}
