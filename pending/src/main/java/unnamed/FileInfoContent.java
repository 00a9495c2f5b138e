/*
 * Renders a file-details card through a Compose-style composer, and `variant` picks what `invoke`
 * does. Any non-zero variant builds a variant-0 copy of itself with the same fields and hands it
 * to `MathUtils.renderContent`. Variant 0 draws the card body. The body opens an outer column,
 * draws a rounded, padded surface and a header built from the bundle and the float value. It then
 * opens a scrolling column of icon-plus-text rows: parent folder, owner, permissions, optional
 * user and group, folder and file counts, and the created and updated dates. Every layout node
 * follows the same order: `startNode`, then `createNode` or `useNode`, then the policy, ref, hash
 * and modifier setters, and only after that its children.
 */
package unnamed;

public final class FileInfoContent implements SuspendBiFunction {
	/**
	 * Selects the branch in invoke: 0 draws the card body, and any other value wraps a variant-0
	 * copy of this object.
	 */
	public final int variant;
	/**
	 * Passed to the header lambda and remembered as a FloatBox; a change in this value makes the
	 * remembered callback be rebuilt.
	 */
	public final float value;
	/**
	 * Supplies the file, counts, permissions, owner and showSize flag read by the rows.
	 */
	public final FileInfoBundle bundle;
	/**
	 * Supplies the path, directory flag and the created and updated dates read by the rows.
	 */
	public final FileSimpleInfo entry;

	public FileInfoContent(float value, FileInfoBundle bundle, FileSimpleInfo entry, int variant) {
		this.variant = variant;
		this.value = value;
		this.bundle = bundle;
		this.entry = entry;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		int variant = this.variant;
		UnitValue unit = UnitValue.INSTANCE;
		FileSimpleInfo entry = this.entry;
		FileInfoBundle bundle = this.bundle;
		float value = this.value;
		switch (variant) {
			case 0: {
				FileInfo file = bundle.file;
				ComposeScope scope = (ComposeScope) first;
				int flags = (Integer) second;
				// changed is false only when the low two bits are exactly 2, and bit 0 becomes the
				// forced flag; for example flags 2 gives changed false and forced 0, while flags 3
				// gives changed true and forced 1.
				boolean changed = (flags & 3) != 2;
				int forced = flags & 1;
				ComposeScopeImpl composer = (ComposeScopeImpl) scope;
				if (composer.shouldExecute(forced, changed)) {
					ColumnArrangement columnArrangement = ShareHelpers.freePool;
					ColumnAlignment columnAlignment = ContentAccess.FLOAT_START;
					// Measure policy for the outer column; the same arrangement and alignment are
					// reused for the scrolling column below.
					ColumnPolicy outerPolicy = MeasureSupport.measurePolicy(columnArrangement, columnAlignment, composer, 0);
					int outerHash = Long.hashCode(composer.compositionKey);
					CompositionRef outerRef = composer.createRef();
					DialogDefaults base = DialogDefaults.INSTANCE;
					Modifier2 outerModifier = MiscUtils.resolveComposedModifier(composer, base);
					// On first insertion a new node is created from Node2.CONSTRUCTOR; otherwise
					// the existing node is reused, and the setters below then write into whichever
					// node is current.
					composer.startNode();
					boolean inserting = composer.inserting;
					NodeFactory nodeFactory = Node2.CONSTRUCTOR;
					if (inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					// These three setters and the modifier setter are reused for every node below,
					// so each node receives its policy, ref, hash and modifier through the same
					// slots.
					SwitchFunction2 setPolicy = TeldaLorUtils.ONE_STATE;
					RetryHelper.set(composer, setPolicy, outerPolicy);
					SwitchFunction2 setRef = TeldaLorUtils.ZERO_STATE;
					RetryHelper.set(composer, setRef, outerRef);
					Integer outerHashBox = outerHash;
					SwitchFunction2 setHash = TeldaLorUtils.TWO_STATE;
					RetryHelper.set(composer, setHash, outerHashBox);
					// Only the outer column calls RetryHelper.end between the hash and modifier
					// setters; the inner nodes pass their hash through DescriptorHelper.updateHash
					// instead.
					RetryHelper.end(composer);
					ModifierUpdater setModifier = TeldaLorUtils.SPEC_29;
					RetryHelper.set(composer, setModifier, outerModifier);
					// A fresh FloatBox is stored only when value changed or no value has been
					// remembered yet, so the callback survives recompositions with an unchanged
					// value.
					boolean valueChanged = composer.changed(value);
					Object remembered = composer.rememberedValue();
					if (valueChanged || remembered == ComposerDefaults.EMPTY) {
						remembered = new FloatBox(1, value);
						composer.updateValue(remembered);
					}
					ActionCallback callback = (ActionCallback) remembered;
					PaddingBase root = Paddings.INSTANCE;
					// The surface gets the remembered callback and a modifier clipped to a 10-unit
					// rounded shape and padded by 10.
					Surfaces.drawSurface(callback, Paddings.padded(MiscUtils.clipToShape(root, ComponentStylePicker.rounded(10.0F)), 10.0F), 0L, 0L, 0, 0.0F, null, composer, 0, 124);
					AppHelpers.ProvideLocalContent(composer, Paddings.padded(base, 4.0F));
					// The header lambda receives the bundle and value and is cached through
					// rememberCachedIcon under its own key before MathUtils.wrap renders it.
					MathUtils.wrap(AppUtils5.rememberCachedIcon(-1128786841, new FileDetailsLambda(bundle, value, 1), composer), composer, 6);
					AppHelpers.ProvideLocalContent(composer, Paddings.padded(base, 12.0F));

					// Scrollable column holding one row per detail
					Modifier2 scrollModifier = StyleFactoryAlt.applyScrollable(base, StyleFactoryAlt.rememberScrollable(composer), true);
					ColumnPolicy scrollPolicy = MeasureSupport.measurePolicy(columnArrangement, columnAlignment, composer, 0);
					int scrollHash = Long.hashCode(composer.compositionKey);
					CompositionRef scrollRef = composer.createRef();
					Modifier2 scrollResolved = MiscUtils.resolveComposedModifier(composer, scrollModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					RetryHelper.set(composer, setPolicy, scrollPolicy);
					RetryHelper.set(composer, setRef, scrollRef);
					DescriptorHelper.updateHash(scrollHash, composer, setHash, composer);
					RetryHelper.set(composer, setModifier, scrollResolved);

					// Path row
					Modifier2 pathRowModifier = CounterUtils.withPadding(root, 4.0F);
					RowArrangement rowArrangement = ShareHelpers.threeSlotPool;
					RowAlignment rowAlignment = ContentAccess.ALIGN_START_PLACEHOLDER;
					BoxMeasurePolicy pathRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
					int pathRowHash = Long.hashCode(composer.compositionKey);
					CompositionRef pathRowRef = composer.createRef();
					Modifier2 pathRowResolved = MiscUtils.resolveComposedModifier(composer, pathRowModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					RetryHelper.set(composer, setPolicy, pathRowPolicy);
					RetryHelper.set(composer, setRef, pathRowRef);
					DescriptorHelper.updateHash(pathRowHash, composer, setHash, composer);
					RetryHelper.set(composer, setModifier, pathRowResolved);
					// Each row has the same layout: an icon, an 8-unit spacer, then a value text.
					MathUtils.wrap(AppUtils5.rememberCachedIcon(-154534015, new SwitchFunction2(16), composer), composer, 6);
					AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
					String path = entry.path;
					boolean isDirectory = entry.isDirectory;
					// Only the parent folder name of the path is shown; isDirectory is read here
					// because the count rows further down depend on it.
					String parentFolder = AppUtils3.getParentFolderName(path);
					WeightScopeImpl weightScope = WeightScopeImpl.INSTANCE;
					// The text gets weight 0.7 with fill set, the same weight every row's value
					// text uses.
					ComposeUtils2.renderText(parentFolder, weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
							262140);
					// Closes the path row node.
					composer.endNode(true);

					// Owner row
					Modifier2 ownerRowModifier = CounterUtils.withPadding(root, 4.0F);
					BoxMeasurePolicy ownerRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
					int ownerRowHash = Long.hashCode(composer.compositionKey);
					CompositionRef ownerRowRef = composer.createRef();
					Modifier2 ownerRowResolved = MiscUtils.resolveComposedModifier(composer, ownerRowModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					RetryHelper.set(composer, setPolicy, ownerRowPolicy);
					RetryHelper.set(composer, setRef, ownerRowRef);
					DescriptorHelper.updateHash(ownerRowHash, composer, setHash, composer);
					RetryHelper.set(composer, setModifier, ownerRowResolved);
					MathUtils.wrap(AppUtils5.rememberCachedIcon(-1963133768, new SwitchFunction2(17), composer), composer, 6);
					AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
					// In this row the value comes from a lambda over the bundle rather than from
					// renderText.
					MathUtils.wrap(AppUtils5.rememberCachedIcon(295196911, new ContentLambda7(6, bundle), composer), composer, 6);
					composer.endNode(true);

					// Permissions row
					Modifier2 permissionsRowModifier = CounterUtils.withPadding(root, 4.0F);
					BoxMeasurePolicy permissionsRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
					int permissionsRowHash = Long.hashCode(composer.compositionKey);
					CompositionRef permissionsRowRef = composer.createRef();
					Modifier2 permissionsRowResolved = MiscUtils.resolveComposedModifier(composer, permissionsRowModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					RetryHelper.set(composer, setPolicy, permissionsRowPolicy);
					RetryHelper.set(composer, setRef, permissionsRowRef);
					DescriptorHelper.updateHash(permissionsRowHash, composer, setHash, composer);
					RetryHelper.set(composer, setModifier, permissionsRowResolved);
					MathUtils.wrap(AppUtils5.rememberCachedIcon(-2047943239, new SwitchFunction2(18), composer), composer, 6);
					AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
					// Counts and permissions are read once here and are used by the folder and
					// file count rows further down.
					int fileCount = bundle.fileCount;
					String permissions = bundle.permissions;
					int folderCount = bundle.folderCount;
					// With a FileInfo present its mode is formatted; otherwise a placeholder text
					// is chosen.
					if (file != null) {
						int mode = file.permissions;
						composer.startReplaceGroup(-327942536);
						// Keeps only the nine permission bits, so the value has at most three
						// octal digits and the loop stops once remaining reaches 0.
						int bits = mode & 0x1ff;
						// Octal digits come out least significant first and are reversed afterwards
						char[] digits = new char[4];
						int remaining = bits;
						int last = 0;
						int count;
						while (true) {
							count = last + 1;
							// Adding 48 turns 0..7 into the ASCII digits '0'..'7'; for bits 493
							// (octal 755) the loop writes '5', '5', '7' into digits[0..2] and ends
							// with count 3 and last 2.
							digits[last] = (char) ((remaining & 7) + 48);
							remaining >>>= 3;
							if (remaining == 0 || count >= 4) {
								break;
							}
							last = count;
						}
						// Reverses digits[0..last] into ordered, so 493 becomes "755"; for bits 0
						// the loop still writes a single '0', giving count 1.
						char[] ordered = new char[count];
						for (int k = 0; k < count; k++) {
							ordered[k] = digits[last - k];
						}
						String octal = HashUtils.padLeft("0", PaddingFormatter.padLeft(3, new String(ordered)));
						// The masks run from 256 down to 1, pairing each bit with its letter; 493
						// is 111101101 in binary and gives rwxr-xr-x.
						int[] masks = {256, 128, 64, 32, 16, 8, 4, 2, 1};
						char[] symbols = {'r', 'w', 'x', 'r', 'w', 'x', 'r', 'w', 'x'};
						char[] symbolic = new char[9];
						for (int k = 0; k < 9; k++) {
							symbolic[k] = (bits & masks[k]) != 0 ? symbols[k] : '-';
						}
						// The octal text comes first, followed by the symbolic form in
						// parentheses, such as " (rwxr-xr-x)".
						ComposeUtils2.renderText(TextConcat.concat(octal, " (", new String(symbolic), ")"), weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L,
								null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
						// Closes the replace group opened for this branch.
						composer.endNode(false);
					} else {
						composer.startReplaceGroup(-328223675);
						String permissionText;
						// A non-empty owner shows a plain dash; otherwise a localized "unknown"
						// text is looked up by the current language code.
						if (bundle.owner.length() > 0) {
							permissionText = "-";
						} else {
							ErrorMessages fallback = LocalizedStrings.fallback;
							ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
							if (messages != null) {
								// Kind 0 selects UNKNOWN and any other kind UNKNOWN_ALTERNATE; a
								// null result or a missing language entry falls back to UNKNOWN.
								switch (messages.kind) {
									case 0:
										permissionText = ErrorMessages.UNKNOWN;
										break;
									default:
										permissionText = ErrorMessages.UNKNOWN_ALTERNATE;
										break;
								}
								if (permissionText == null) {
									permissionText = ErrorMessages.UNKNOWN;
								}
							} else {
								permissionText = ErrorMessages.UNKNOWN;
							}
						}
						ComposeUtils2.renderText(permissionText, weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
								0, 0, 262140);
						composer.endNode(false);
					}
					// Closes the permissions row node.
					composer.endNode(true);

					// The user and group rows appear only when a FileInfo is present and the name
					// is non-empty; each empty branch still opens and closes its own replace
					// group, so the group sequence follows the branch taken.
					if (file != null) {
						composer.startReplaceGroup(262614163);
						if (file.user.length() > 0) {
							composer.startReplaceGroup(262654835);
							Modifier2 userRowModifier = CounterUtils.withPadding(Paddings.INSTANCE, 4.0F);
							BoxMeasurePolicy userRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
							int userRowHash = Long.hashCode(composer.compositionKey);
							CompositionRef userRowRef = composer.createRef();
							Modifier2 userRowResolved = MiscUtils.resolveComposedModifier(composer, userRowModifier);
							composer.startNode();
							if (composer.inserting) {
								composer.createNode(nodeFactory);
							} else {
								composer.useNode();
							}
							RetryHelper.set(composer, setPolicy, userRowPolicy);
							RetryHelper.set(composer, setRef, userRowRef);
							DescriptorHelper.updateHash(userRowHash, composer, setHash, composer);
							RetryHelper.set(composer, setModifier, userRowResolved);
							MathUtils.wrap(AppUtils5.rememberCachedIcon(-349181833, new SwitchFunction2(19), composer), composer, 6);
							AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
							ComposeUtils2.renderText(file.user, weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
									composer, 0, 0, 262140);
							// endNode(true) ends the row node and endNode(false) ends the replace
							// group around it.
							composer.endNode(true);
							composer.endNode(false);
						} else {
							composer.startReplaceGroup(263026742);
							composer.endNode(false);
						}
						if (file.userGroup.length() > 0) {
							composer.startReplaceGroup(263100584);
							Modifier2 groupRowModifier = CounterUtils.withPadding(Paddings.INSTANCE, 4.0F);
							BoxMeasurePolicy groupRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
							int groupRowHash = Long.hashCode(composer.compositionKey);
							CompositionRef groupRowRef = composer.createRef();
							Modifier2 groupRowResolved = MiscUtils.resolveComposedModifier(composer, groupRowModifier);
							composer.startNode();
							if (composer.inserting) {
								composer.createNode(nodeFactory);
							} else {
								composer.useNode();
							}
							RetryHelper.set(composer, setPolicy, groupRowPolicy);
							RetryHelper.set(composer, setRef, groupRowRef);
							DescriptorHelper.updateHash(groupRowHash, composer, setHash, composer);
							RetryHelper.set(composer, setModifier, groupRowResolved);
							MathUtils.wrap(AppUtils5.rememberCachedIcon(690424366, new SwitchFunction2(20), composer), composer, 6);
							AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
							ComposeUtils2.renderText(file.userGroup, weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
									composer, 0, 0, 262140);
							composer.endNode(true);
							composer.endNode(false);
						} else {
							composer.startReplaceGroup(263483062);
							composer.endNode(false);
						}
						// Closes the replace group that holds the user and group rows.
						composer.endNode(false);
					} else {
						composer.startReplaceGroup(263508854);
						composer.endNode(false);
					}

					String countSuffix;
					// The suffix is empty unless showSize is set; then the localized text is used,
					// with ErrorMessages.NONE when it is null or no entry exists for the language.
					if (bundle.showSize) {
						ErrorMessages fallback = LocalizedStrings.fallback;
						ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
						if (messages != null) {
							countSuffix = messages.resolveText();
							if (countSuffix == null) {
								countSuffix = ErrorMessages.NONE;
							}
						} else {
							countSuffix = ErrorMessages.NONE;
						}
					} else {
						countSuffix = "";
					}

					// The folder-count row is hidden only when folderCount <= 0, the entry is not
					// a directory and permissions is empty; a directory shows the row even with a
					// count of 0.
					if (folderCount <= 0 && !isDirectory && permissions.length() <= 0) {
						composer.startReplaceGroup(264183414);
						composer.endNode(false);
					} else {
						composer.startReplaceGroup(263739432);
						Modifier2 folderRowModifier = CounterUtils.withPadding(Paddings.INSTANCE, 4.0F);
						BoxMeasurePolicy folderRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
						int folderRowHash = Long.hashCode(composer.compositionKey);
						CompositionRef folderRowRef = composer.createRef();
						Modifier2 folderRowResolved = MiscUtils.resolveComposedModifier(composer, folderRowModifier);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						RetryHelper.set(composer, setPolicy, folderRowPolicy);
						RetryHelper.set(composer, setRef, folderRowRef);
						DescriptorHelper.updateHash(folderRowHash, composer, setHash, composer);
						RetryHelper.set(composer, setModifier, folderRowResolved);
						MathUtils.wrap(AppUtils5.rememberCachedIcon(1287067987, new SwitchFunction2(21), composer), composer, 6);
						AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
						// The text is the count followed by the suffix, so 3 with an empty suffix
						// shows "3".
						ComposeUtils2.renderText(folderCount + countSuffix, weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
								composer, 0, 0, 262140);
						composer.endNode(true);
						composer.endNode(false);
					}
					// Follows the same hiding rule as the folder row, applied to fileCount.
					if (fileCount <= 0 && !isDirectory && permissions.length() <= 0) {
						composer.startReplaceGroup(264756790);
						composer.endNode(false);
					} else {
						composer.startReplaceGroup(264308964);
						Modifier2 fileRowModifier = CounterUtils.withPadding(Paddings.INSTANCE, 4.0F);
						BoxMeasurePolicy fileRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
						int fileRowHash = Long.hashCode(composer.compositionKey);
						CompositionRef fileRowRef = composer.createRef();
						Modifier2 fileRowResolved = MiscUtils.resolveComposedModifier(composer, fileRowModifier);
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(nodeFactory);
						} else {
							composer.useNode();
						}
						RetryHelper.set(composer, setPolicy, fileRowPolicy);
						RetryHelper.set(composer, setRef, fileRowRef);
						DescriptorHelper.updateHash(fileRowHash, composer, setHash, composer);
						RetryHelper.set(composer, setModifier, fileRowResolved);
						MathUtils.wrap(AppUtils5.rememberCachedIcon(1202258516, new SwitchFunction2(22), composer), composer, 6);
						AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
						ComposeUtils2.renderText(fileCount + countSuffix, weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
								composer, 0, 0, 262140);
						composer.endNode(true);
						composer.endNode(false);
					}

					// Created date row
					PaddingBase dateRoot = Paddings.INSTANCE;
					Modifier2 createdRowModifier = CounterUtils.withPadding(dateRoot, 4.0F);
					BoxMeasurePolicy createdRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
					int createdRowHash = Long.hashCode(composer.compositionKey);
					CompositionRef createdRowRef = composer.createRef();
					Modifier2 createdRowResolved = MiscUtils.resolveComposedModifier(composer, createdRowModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					RetryHelper.set(composer, setPolicy, createdRowPolicy);
					RetryHelper.set(composer, setRef, createdRowRef);
					DescriptorHelper.updateHash(createdRowHash, composer, setHash, composer);
					RetryHelper.set(composer, setModifier, createdRowResolved);
					MathUtils.wrap(AppUtils5.rememberCachedIcon(-2132752710, new SwitchFunction2(14), composer), composer, 6);
					AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
					// The created date passes through FormatterHelper.formatDateTime before it is
					// shown.
					ComposeUtils2.renderText(FormatterHelper.formatDateTime(entry.createdDate), weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
							composer, 0, 0, 262140);
					composer.endNode(true);

					// Updated date row
					Modifier2 updatedRowModifier = CounterUtils.withPadding(dateRoot, 4.0F);
					BoxMeasurePolicy updatedRowPolicy = BoxLayouts.boxPolicy(rowArrangement, rowAlignment, composer, 0);
					int updatedRowHash = Long.hashCode(composer.compositionKey);
					CompositionRef updatedRowRef = composer.createRef();
					Modifier2 updatedRowResolved = MiscUtils.resolveComposedModifier(composer, updatedRowModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					RetryHelper.set(composer, setPolicy, updatedRowPolicy);
					RetryHelper.set(composer, setRef, updatedRowRef);
					DescriptorHelper.updateHash(updatedRowHash, composer, setHash, composer);
					RetryHelper.set(composer, setModifier, updatedRowResolved);
					MathUtils.wrap(AppUtils5.rememberCachedIcon(2077405115, new SwitchFunction2(15), composer), composer, 6);
					AppHelpers.ProvideLocalContent(composer, Paddings.padAll(base, 8.0F));
					ComposeUtils2.renderText(FormatterHelper.formatDateTime(entry.updatedDate), weightScope.weight(base, 0.7F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
							composer, 0, 0, 262140);
					// The updated-date row, the scrolling column and the outer column are still
					// open here; this final call comes after every row has been emitted.
					DescriptorHelper.finish(composer, true, true, true);
				} else {
					// When shouldExecute returns false, the group's content is skipped instead of
					// being emitted again.
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				ComposeScope scope = (ComposeScope) first;
				int flags = (Integer) second;
				boolean changed = (flags & 3) != 2;
				int forced = flags & 1;
				ComposeScopeImpl composer = (ComposeScopeImpl) scope;
				if (composer.shouldExecute(forced, changed)) {
					// Builds a variant-0 FileInfoContent from the same value, bundle and entry,
					// caches it through rememberCachedIcon, and passes it to renderContent with a
					// null first argument.
					MathUtils.renderContent(null, AppUtils5.rememberCachedIcon(797633760, new FileInfoContent(value, bundle, entry, 0), composer), composer, 48, 1);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
