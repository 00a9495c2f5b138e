/*
 * Two-valued choice between a row and a column orientation.
 */
package unnamed;

public enum RowOrColumn {
    Row,
    Column;

    RowOrColumn() {
    }
}
