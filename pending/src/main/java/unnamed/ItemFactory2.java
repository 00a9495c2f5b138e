/*
 * Creates an ItemHandle from an int and two strings; instance holds shared ItemFactoryDefaults.
 */
package unnamed;

public interface ItemFactory2 {

    ItemFactoryDefaults instance = new ItemFactoryDefaults();

    ItemHandle create(int i, String str, String str2);
}
