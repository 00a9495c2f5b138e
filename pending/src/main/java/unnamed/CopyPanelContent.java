/*
 * Holds every argument of one copy panel and, each time it is invoked with a composer, passes them
 * unchanged to CopyWidgets.copyPanel, so the same panel can be drawn again from the captured
 * inputs. All eleven fields are final and are set once in the constructor.
 */
package unnamed;

public final class CopyPanelContent implements SuspendBiFunction {
	public final DeviceEntry colors;
	public final SubmissionStatus state;
	public final String text;
	public final ActionCallback onClick;
	public final ActionCallback onLongClick;
	public final UiModifier modifier;
	public final boolean enabled;
	public final boolean checked;
	public final boolean expanded;
	public final int flags;
	public final int count;

	public CopyPanelContent(DeviceEntry colors, SubmissionStatus state,
	                        String text, ActionCallback onClick, ActionCallback onLongClick,
	                        UiModifier modifier, boolean enabled, boolean checked,
	                        boolean expanded, int flags, int count) {
		this.colors = colors;
		this.state = state;
		this.text = text;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.modifier = modifier;
		this.enabled = enabled;
		this.checked = checked;
		this.expanded = expanded;
		this.flags = flags;
		this.count = count;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		UiComposer uiComposer = (UiComposer) composer;
		((Integer) changed).getClass();
		// The changed argument is only cast to Integer, which throws if it is anything else, and
		// is not used further. The flags handed on come from the stored flags with bit 0 set, so
		// stored flags of 4 become 5 before updateChangedFlags.
		int i = ComposeRuntimeUtils.updateChangedFlags(flags | 1);
		CopyWidgets.copyPanel(colors, state, text, onClick, onLongClick, modifier, enabled, checked, expanded, uiComposer, i, count);
		return UnitValue.INSTANCE;
	}
}
