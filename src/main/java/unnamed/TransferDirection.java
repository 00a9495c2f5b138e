/*
 * The two directions a transfer can take: up or down.
 */
package unnamed;

public enum TransferDirection {
    Upload,
    Download;
}
