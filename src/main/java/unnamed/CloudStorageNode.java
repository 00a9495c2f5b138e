/*
 * Immutable value for one entry of a remote storage listing, with equality, hashing and text form
 * over all eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CloudStorageNode {

  public final String id;
  public final String name;
  public final boolean directory;
  public final long size;
  public final long modified;
  public final List<String> parents;
  public final String nativePath;
  public final boolean symbolicLink;

  /**
   * Bits in defaults swap arguments for fallbacks: 8 sets size to -1, 16 sets modified to 0, 32
   * uses a shared empty list, 64 an empty path, 128 clears symbolicLink. id, name and directory
   * always come from the arguments. For example, defaults 40 gives size -1 and no parents but
   * keeps the rest.
   */
  public CloudStorageNode(String id, String name, boolean directory, long size, long modified, ArrayList parents, String nativePath, boolean symbolicLink, int defaults) {
    List list = (defaults & 32) != 0 ? Collections2.EMPTY_LIST : parents;
    long sizeValue = (defaults & 8) != 0 ? -1L : size;
    long modifiedValue = (defaults & 16) != 0 ? 0L : modified;
    String path = (defaults & 64) != 0 ? "" : nativePath;
    boolean link = (defaults & 128) != 0 ? false : symbolicLink;
    this.id = id;
    this.name = name;
    this.directory = directory;
    this.size = sizeValue;
    this.modified = modifiedValue;
    this.parents = list;
    this.nativePath = path;
    this.symbolicLink = link;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof CloudStorageNode && this.id.equals(((CloudStorageNode) obj).id)
          && this.name.equals(((CloudStorageNode) obj).name)
          && this.directory == ((CloudStorageNode) obj).directory
          && this.size == ((CloudStorageNode) obj).size
          && this.modified == ((CloudStorageNode) obj).modified
          && this.parents.equals(((CloudStorageNode) obj).parents)
          && this.nativePath.equals(((CloudStorageNode) obj).nativePath)
          && this.symbolicLink == ((CloudStorageNode) obj).symbolicLink);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Chains the fields in declaration order with multiplier 31 and adds symbolicLink's hash last,
    // matching the fields equals compares.
    int hash = this.id.hashCode() * 31;
    int mixBoolean = HashUtils.mixBoolean(HashUtils.mixString(this.name, hash, 31), 31, this.directory);
    return Boolean.hashCode(this.symbolicLink)
        + HashUtils.mixString(this.nativePath,
        HashUtils.mixObject(HashUtils.mixLong(this.modified, HashUtils.mixLong(this.size, mixBoolean, 31), 31), 31, this.parents), 31);
  }

  @Override
  public final String toString() {
    // Output lists every field in declaration order inside CloudStorageNode(...).
    StringBuilder sb = CursorValues.startBuilder("CloudStorageNode(id=", this.id, ", name=", this.name, ", directory=");
    sb.append(this.directory);
    sb.append(", size=");
    sb.append(this.size);
    CursorValues.appendLabeledLong(sb, ", modified=", this.modified, ", parents=");
    return StringBuilderUtils.finish(")", sb.append(this.parents).append(", nativePath=").append(this.nativePath).append(", symbolicLink="), this.symbolicLink);
  }
}
