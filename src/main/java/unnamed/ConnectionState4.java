/*
 * Names the stages a connection passes through, ending connected, disconnected or failed.
 */
package unnamed;

public enum ConnectionState4 {
    Idle, WaitingForApproval, IceNegotiating, EstablishingDataChannel, Connected, Disconnected, Error
}
