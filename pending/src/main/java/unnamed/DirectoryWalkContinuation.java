/*
 * Continuation for AppHelpers.collectFiles. Its fields are not used here and are left for
 * collectFiles, which receives this object on every resume.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Set;

public final class DirectoryWalkContinuation extends ContinuationImpl {
  public File root;
  public boolean followLinks;
  public FlowCollector job;
  public FileWalkCallback callback;
  public int depth;
  public ArrayDeque pendingDirs;
  public Set visited;
  public File currentDir;
  public File[] entries;
  public int index;
  public File[] subEntries;
  public Object result;
  public int label;

  public DirectoryWalkContinuation(ContinuationCallback continuationCallback) {
    super(continuationCallback);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label. Whatever collectFiles returns, a suspension marker or a value,
    // is returned as is, without a Result wrapper.
    this.label |= Integer.MIN_VALUE;
    return AppHelpers.collectFiles(null, null, null, this);
  }
}
