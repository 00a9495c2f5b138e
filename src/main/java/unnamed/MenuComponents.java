package unnamed;

/**
 * Menu items: the material3 {@code DropdownMenuItem} (see {@link MenuItems}).
 */
public final class MenuComponents {
    private MenuComponents() {
    }

    public static void menuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        MenuItems.menuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
