/*
 * The three results a tree visitor can return: continue, skip the current subtree, or stop the
 * traversal.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
