/*
 * Holds the resume state for ChunkedUploader.execute, storing the tag, the result and a label.
 */
package unnamed;

public final class ResumableCall2 extends ol1 {

  public final ChunkedUploader owner;
  public String tag;
  public Object result;
  public int label;

  public ResumableCall2(ChunkedUploader chunkedUploader, ol1 continuation) {
    super(continuation);
    this.owner = chunkedUploader;
  }

  @Override
  public final Object w(Object obj) {
    this.result = obj;
    // Sets the sign bit of label before execute is re-entered with this object.
    this.label |= 0x80000000;
    return this.owner.execute(null, this);
  }
}
