package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.teldalor.ui.screen.onboarding.WelcomeAgreementScreen;
import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;
import java.util.ArrayList;
import java.util.List;

// Cases of EffectRunner for kinds that nothing in the tree constructs; kept out of the build.
public final class EffectRunnerOtherKinds {
    /** The fields and members of EffectRunner that only these cases use. */
    static final class EffectRunner {
    public final int label;
    public final Object first;
    public final Object second;

    /**
     * Always label 2, the link-click branch: first is the range and second is the opener.
     */
    public EffectRunner(LinkScope linkScope, js range, UrlOpener urlOpener) {
        this.label = 2;
        this.first = range;
        this.second = urlOpener;
    }

    Object runEffect() {
        pnc unit = pnc.a;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.label) {
            case 0:
                CoroutineLaunchers.launchDefault((CoroutineScope) obj2, null, eq1.UNDISPATCHED, new SuspendBlock(17, null, (Transformer) obj), 1);
                return unit;
            case 1:
                SelectionController selectionController = (SelectionController) obj2;
                // The high 32 bits of this packed size hold the field width, which the distance
                // check below uses.
                long fieldSize = ((PackedSize) ((MutableScreenState) obj).getValue()).packed;
                PackedLongUtils position = selectionController.dragPosition();
                // Two packed NaN floats: an unspecified position
                long j = 9205357640488583168L;
                if (position != null) {
                    long j2 = position.packed;
                    TextAnchor k = selectionController.currentText();
                    if (k != null && k.text.length() != 0) {
                        HandleKind handleKind = (HandleKind) selectionController.activeHandle.getValue();
                        // -1 means no handle is active, and the result then stays the unspecified
                        // value.
                        int i = handleKind == null ? -1 : HandleKindSwitchMap.$SwitchMap$unnamed$HandleKind[handleKind.ordinal()];
                        if (i != -1) {
                            long offset;
                            // Values 1 and 2 take the offset from the high 32 bits of the packed
                            // selection range, and 3 takes it from the low 32 bits. Any other
                            // value is unreachable.
                            if (i != 1 && i != 2) {
                                if (i != 3) {
                                    Unreachable.noWhenBranch();
                                    return null;
                                }
                                offset = selectionController.selection().packedRange & 0xffffffffL;
                            } else {
                                offset = selectionController.selection().packedRange >> 32;
                            }
                            int i2 = (int) offset;
                            SelectionHandleState selectionHandleState = selectionController.layoutState;
                            if (selectionHandleState != null) {
                                TextLayoutSnapshot snapshot = selectionHandleState.layoutResult();
                                if (snapshot != null) {
                                    SelectionHandleState selectionHandleState2 = selectionController.layoutState;
                                    if (selectionHandleState2 != null) {
                                        TextAnchor textAnchor = (TextAnchor) selectionHandleState2.textHolder.value;
                                        if (textAnchor != null) {
                                            // The offset is clamped to [0, text length] so
                                            // lineForOffset gets a valid index. For example, a
                                            // mapped 12 in a 10-character text becomes 10.
                                            int textOffset = xsa.coerceInIntRange(selectionController.offsetMapping.mapOffset(i2), 0, textAnchor.text.length());
                                            // The x coordinate of the drag position in
                                            // layout-local space, taken from the high 32 bits.
                                            float intBitsToFloat = Float.intBitsToFloat((int) (snapshot.localPosition(j2) >> 32));
                                            LineLayout lineLayout = snapshot.lineLayout;
                                            ParagraphLayout layout = lineLayout.paragraphs;
                                            int d2 = layout.lineForOffset(textOffset);
                                            float e = lineLayout.lineLeft(d2);
                                            float f = lineLayout.lineRight(d2);
                                            // min and max let the clamp work whichever way round
                                            // lineLeft and lineRight come.
                                            float coerceInFloatRange = xsa.coerceInFloatRange(intBitsToFloat, Math.min(e, f), Math.max(e, f));
                                            // A result is produced only when the size is zero or
                                            // the drag is no more than half the width past the
                                            // line. With width 200 (integer division gives 100), a
                                            // drag 120 px beyond the line end stays unspecified.
                                            if (PackedSize.sameAs(fieldSize, 0L) || !(Math.abs(intBitsToFloat - coerceInFloatRange) > (((int) (fieldSize >> 32)) / 2))) {
                                                float g = layout.lineTop(d2);
                                                // The vertical middle of the line. For example, top
                                                // 10 and bottom 30 give 20.
                                                float centerY = ((layout.lineBottom(d2) - g) / 2.0f) + g;
                                                // x goes in the high 32 bits and y in the low. The
                                                // mask stops y's sign bits from overwriting x.
                                                j = ((long) Float.floatToRawIntBits(coerceInFloatRange) << 32) | (Float.floatToRawIntBits(centerY) & 0xffffffffL);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedLongUtils(j);
            case 2:
                js range = (js) obj2;
                UrlOpener urlOpener = (UrlOpener) obj;
                SignalingTransport signalingTransport = (SignalingTransport) range.a;
                // Only a UrlLink falls back to the opener. A ClickableLink without a handler does
                // nothing.
                if (signalingTransport instanceof UrlLink) {
                    LinkHandler handler = ((UrlLink) signalingTransport).handler;
                    if (handler != null) {
                        ((Transformer) handler.callback).transform((LinkTarget) handler.payload);
                    } else {
                        try {
                            // The opener is used only when the link has no handler.
                            urlOpener.openUrl(((UrlLink) signalingTransport).url);
                        } catch (IllegalArgumentException ignored) {
                            // links the opener cannot handle are ignored
                        }
                    }
                } else if (signalingTransport instanceof ClickableLink) {
                    LinkHandler handler2 = ((ClickableLink) signalingTransport).handler;
                    if (handler2 != null) {
                        ((Transformer) handler2.callback).transform((LinkTarget) handler2.payload);
                    }
                }
                return unit;
            case 4:
                ((Transformer) obj).transform((ActionOption) obj2);
                return unit;
            case 5:
                NotificationData notificationData = (NotificationData) obj2;
                HomeViewModel viewModel = (HomeViewModel) obj;
                // Nothing happens when the payload does not parse.
                SyncRunPayload parseSyncRunPayload = xsa.parseSyncRunPayload(notificationData.payload);
                if (parseSyncRunPayload != null) {
                    viewModel.c(SyncRunScreens.createSyncRunScreen(parseSyncRunPayload));
                }
                return unit;
            case 6:
                ArrayList arrayList = (ArrayList) obj2;
                ParsedUrl parsedUrl = (ParsedUrl) obj;
                String str = parsedUrl.url;
                // An empty list yields "" without looking at the URL.
                if (!arrayList.isEmpty()) {
                    // the path starts at the first '/' after "scheme://"
                    int sequenceContains = StringCompareUtils.sequenceContains(str, '/', parsedUrl.scheme.name.length() + 3, 4);
                    if (sequenceContains != -1) {
                        int end = StringCompareUtils.indexOfAny(str, new char[]{'?', '#'}, sequenceContains, 4);
                        return end == -1 ? str.substring(sequenceContains) : str.substring(sequenceContains, end);
                    }
                    // A URL with no '/' after the host gives "".
                    return "";
                }
                return "";
            case 9:
                ScreenStack screenStack = (ScreenStack) obj2;
                WebRtcRoomProfile room = (WebRtcRoomProfile) obj;
                screenStack.push(new WebRtcRoomEditScreen(room));
                return unit;
            case 10:
                ((Transformer) obj).transform((RoomSettingOption) obj2);
                return unit;
            case 11:
                ((Transformer) obj).transform((RoomSourceOption) obj2);
                return unit;
            case 12:
                ErrorResultHolder errorResultHolder = (ErrorResultHolder) obj2;
                ErrorResult errorResult = (ErrorResult) obj;
                wl6.B(errorResultHolder.scope, new BoundAction(23, errorResultHolder, errorResult));
                return unit;
            default:
                throw new IllegalStateException("unknown label " + this.label);
        }
    }
    }
}
