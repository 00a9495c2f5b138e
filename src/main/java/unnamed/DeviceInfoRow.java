package unnamed;

/** One row of the device info list: the label, and under it the value (a text or an observed state). */
public final class DeviceInfoRow implements v65 {
    public final String label;
    public final Object value;

    public DeviceInfoRow(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public Object e(Object itemScope, Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 n = (l95) composer;
        if (n.V(flags & 1, (flags & 17) != 16)) {
            Object current = this.value instanceof ReadableState ? ((ReadableState) this.value).getValue() : this.value;
            String text = current == null ? "" : current.toString();
            ListItemKt.a(yl2.N(-1170449080, new NavigationLambda.TitleText(this.label), n), null, null,
                    yl2.N(-1170449081, new NavigationLambda.TitleText(text), n), null, null, null, n, 0, 118);
        } else {
            n.Y();
        }
        return pnc.a;
    }
}
