/*
 * The three states a review can be in: approved, rejected, or still waiting.
 */
package unnamed;

public enum ReviewDecision {
    Approve, Reject, Waiting;
}
