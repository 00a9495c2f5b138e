/*
 * Holds the state, settings, coroutine scope, notifier, share host and flags for a settings list,
 * and registers that list's entries on a ComposerScope in h. The long constructor supplies
 * everything h needs. The two-argument constructor leaves all of those fields null or false and
 * sets only navigator and kind. Instances built that way serve invoke, which draws content from
 * navigator and the padding.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entries are registered on the scope in the order of the addItem calls below, so moving a call
 * moves its entry relative to the others.
 * The two-argument form (kind 2) is the laboratory page's content inside the scaffold padding.
 */
public final class SettingsListContent implements q65, kotlin.jvm.functions.Function3 {
	public final boolean showOptional;
	public final SessionToken labelState;
	public final MutableScreenState contentState;
	public final AppSettings settings;
	public final CoroutineScope scope;
	public final MutableScreenState selectedState;
	public final Notifier notifier;
	public final MutableScreenState extraState;
	public final SessionToken extraFlag;
	public final SessionToken flagF;
	public final SessionToken flagG;
	public final SessionToken flagH;
	public final SessionToken flagI;
	public final SessionToken flagJ;
	public final SessionToken flagK;
	public final EasyShareHost shareHost;
	public final SessionToken flagM;
	public final SessionToken flagN;
	public final SessionToken flagO;
	public final SessionToken flagP;
	public final SessionToken flagQ;
	public final SessionToken flagR;
	/**
	 * navigator and kind are set only by the two-argument constructor. After the long constructor
	 * they stay null and 0.
	 */
	public Context3 navigator;
	public int kind;

	public SettingsListContent(
		boolean z,
		SessionToken sessionToken,
		MutableScreenState screenState,
		AppSettings appSettings,
		CoroutineScope coroutineScope,
		MutableScreenState screenState2,
		Notifier notifier,
		MutableScreenState screenState3,
		SessionToken sessionToken2,
		SessionToken sessionToken3,
		SessionToken sessionToken4,
		SessionToken sessionToken5,
		SessionToken sessionToken6,
		SessionToken sessionToken7,
		SessionToken sessionToken8,
		EasyShareHost easyFileShareManager,
		SessionToken sessionToken9,
		SessionToken sessionToken10,
		SessionToken sessionToken11,
		SessionToken sessionToken12,
		SessionToken sessionToken13,
		SessionToken sessionToken14
	) {
		this.showOptional = z;
		this.labelState = sessionToken;
		this.contentState = screenState;
		this.settings = appSettings;
		this.scope = coroutineScope;
		this.selectedState = screenState2;
		this.notifier = notifier;
		this.extraState = screenState3;
		this.extraFlag = sessionToken2;
		this.flagF = sessionToken3;
		this.flagG = sessionToken4;
		this.flagH = sessionToken5;
		this.flagI = sessionToken6;
		this.flagJ = sessionToken7;
		this.flagK = sessionToken8;
		this.shareHost = easyFileShareManager;
		this.flagM = sessionToken9;
		this.flagN = sessionToken10;
		this.flagO = sessionToken11;
		this.flagP = sessionToken12;
		this.flagQ = sessionToken13;
		this.flagR = sessionToken14;
	}

	public SettingsListContent(Context3 navigator, int kind) {
		// Delegates with false and null for every list field, so h must only be called on
		// instances from the long constructor.
		this(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		this.navigator = navigator;
		this.kind = kind;
	}

	/** Kind 2: the laboratory settings list in the scaffold padding. */
	@Override
	public final Object invoke(Object padding, Object rawComposer, Object rawChanged) {
		int changed = (Integer) rawChanged;
		ComposerImpl composer = (ComposerImpl) rawComposer;
		// When bits 1 and 2 are both clear, the padding's change state is unknown, so it is asked
		// for directly. The result adds 4 if the padding changed and 2 if not.
		if ((changed & 6) == 0) {
			changed |= composer.changed(padding) ? 4 : 2;
		}
		// The mask 19 covers bits 0, 1 and 4, so the test fails only when bits 1 and 4 are set and
		// bit 0 is clear, as with 18. For example, changed = 2 gives 2 & 19 = 2, which is not 18,
		// so the body runs.
		if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
			// kind is not consulted here, so any instance that reaches invoke renders this
			// content.
			LaboratoryUi.content(padding, this.navigator, ComposeBridge.composer(composer), 0);
		} else {
			composer.skipToGroupEnd();
		}
		return UnitValue.INSTANCE;
	}

	@Override
	public final Object h(Object obj) {
		ComposerScope composerScope = (ComposerScope) obj;

		// getClass acts as a null check on the scope before any entry is added.
		composerScope.getClass();
		// This entry and the one after the share rows use an IndexedLambda with a b8d value and
		// flag 5. Every other entry wraps its row object in a ComposeLambda4 and passes 7.
		ComposerScope.addItem(composerScope, null, new IndexedLambda(25), b8d.h, 5);

		// labelItem and extraItem use the same ListItemContainer type and differ only in their
		// state pair and the trailing selector, 0 or 1.
		ListItemContainer labelItem = new ListItemContainer(
			labelState,
			contentState,
			0);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(-862179761, true, labelItem), 7);

		ComposeRef invokeRef = new ComposeRef(
			selectedState,
			scope,
			settings,
			notifier);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(-1698974704, true, invokeRef), 7);

		// This is the only conditional entry. With it there are 17 entries; without it there are
		// 16, and every later entry moves up one position.
		if (showOptional) {
			ListItemContainer extraItem = new ListItemContainer(
				extraState,
				extraFlag,
				1);
			ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(-1461953421, true, extraItem), 7);
		}

		// Each SettingItemLambda pairs the shared settings with one flag and a distinct selector.
		// flagF, flagG, flagJ, flagK, flagO, flagP and flagR get 2 through 8 in that order.
		SettingItemLambda invokeF = new SettingItemLambda(
			settings,
			flagF,
			2);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(1759197649, true, invokeF), 7);

		SettingItemLambda invokeG = new SettingItemLambda(
			settings,
			flagG,
			3);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(922402706, true, invokeG), 7);

		// The two ShareAutoStartSwitch rows take flagH and flagI in swapped positions, with
		// selectors 0 and 1, so each row receives the other's flag as its third argument.
		ShareAutoStartSwitch invokeHI = new ShareAutoStartSwitch(
			flagH,
			settings,
			flagI,
			0);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(85607763, true, invokeHI), 7);

		ShareAutoStartSwitch invokeIH = new ShareAutoStartSwitch(
			flagI,
			settings,
			flagH,
			1);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(-751187180, true, invokeIH), 7);

		SettingItemLambda invokeJ = new SettingItemLambda(
			settings,
			flagJ,
			4);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(-1587982123, true, invokeJ), 7);

		SettingItemLambda invokeK = new SettingItemLambda(
			settings,
			flagK,
			5);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(1870190230, true, invokeK), 7);

		// The three ShareSettingLambda rows share settings and shareHost and take flagM, flagN and
		// flagQ with selectors 0, 1 and 2. The local names do not follow that order.
		ShareSettingLambda invokeMQ = new ShareSettingLambda(
			settings,
			shareHost,
			flagM,
			0);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(1033395287, true, invokeMQ), 7);

		ShareSettingLambda invokeQM = new ShareSettingLambda(
			settings,
			shareHost,
			flagN,
			1);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(-1356906437, true, invokeQM), 7);

		// Rows added after this entry, starting with flagO, come after it on the scope.
		ComposerScope.addItem(composerScope, null, new IndexedLambda(27), b8d.E, 5);

		SettingItemLambda invokeO = new SettingItemLambda(
			settings,
			flagO,
			6);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(1264470973, true, invokeO), 7);

		SettingItemLambda invokeP = new SettingItemLambda(
			settings,
			flagP,
			7);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(427676030, true, invokeP), 7);

		ShareSettingLambda invokeR = new ShareSettingLambda(
			settings,
			shareHost,
			flagQ,
			2);
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(-409118913, true, invokeR), 7);

		SettingItemLambda invokeS = new SettingItemLambda(
			settings,
			flagR,
			8);
		// flagR is the last entry. h returns only after all rows are registered.
		ComposerScope.addItem(composerScope, null, null, new ComposeLambda4(-1245913856, true, invokeS), 7);

		return UnitValue.INSTANCE;
	}
}
