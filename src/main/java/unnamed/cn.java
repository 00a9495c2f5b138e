package unnamed;

/**
 * The material3 menu as the compiled code calls it.
 */
public final class cn {
    private cn() {
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding); bits of defaults as MenuItems.menuItem reads them.
     */
    public static void b(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        MenuItems.menuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
