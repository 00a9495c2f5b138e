/*
 * Holds one log label, built once from "Data" at class load.
 */
package unnamed;

public abstract class DataLabelHolder {

    public static final String DATA_LABEL = Logging.label("Data");

}
