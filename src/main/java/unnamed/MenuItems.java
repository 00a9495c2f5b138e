package unnamed;

/**
 * Menu items: the material3 {@code DropdownMenuItem}. Bits of {@code defaults}: 2 modifier,
 * 3 leading icon, 4 trailing icon, 5 enabled, 6 colors, 7 content padding.
 */
public final class MenuItems {
    private MenuItems() {
    }

    public static void menuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        UiInterop.menuItem(text, onClick,
                ComposeBridge.modifier((defaults & 4) != 0 ? null : modifier),
                (defaults & 8) != 0 ? null : leadingIcon,
                (defaults & 16) != 0 ? null : trailingIcon,
                (defaults & 32) != 0 || enabled,
                (defaults & 64) != 0 ? null : (androidx.compose.material3.MenuItemColors) ComposeBridge.unwrap(colors),
                (defaults & 128) != 0 ? null : (androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(contentPadding),
                ComposeBridge.composer(composer), 0);
    }

    public static void dropdownItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        menuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
