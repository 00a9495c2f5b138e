/*
 * Draws one of several small Compose pieces from a single state holder, with the branch fixed by
 * the classId given at construction. Most branches choose between two icons by the Boolean held in
 * the state and pass the result to IconKt.a. Others create a click action over the state and pass
 * it to sj.t, plb.u or ikc.h. Every branch first calls V on the composer with bits of the flags
 * argument, and calls Y instead of drawing when V returns false. q returns pnc.a from every
 * branch.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.task.TaskListScreen;

// Class ids of ScreenContentLambda3 other than 17, and the first commit's body of 17 (a text button
// through sj.t with the content p91.V), moved unchanged: nothing in the build constructs these ids,
// and they draw through Compose icons and components under obfuscated names the tree does not hold;
// kept out of the build.
public final class ScreenContentLambda3OtherKinds {
    /**
     * Picks the switch branch in q. Ids 3, 21 and above, and negatives all fall to the default
     * branch.
     */
    public final int classId;
    /**
     * Shared by every branch, either read through getValue or handed to an action object. Most ids
     * need a Boolean here and id 12 needs a u65, because those are the casts applied to getValue.
     * A value of another type fails with ClassCastException.
     */
    public final pm7 state;

    /**
     * Neither argument is checked here, so an unexpected id only shows up in q, where it runs the
     * default branch.
     */
    public ScreenContentLambda3OtherKinds(int classId, pm7 state) {
        this.classId = classId;
        this.state = state;
    }

    /**
     * obj is taken as the composer and obj2 as an int of flags. The branch for classId runs, and
     * pnc.a is returned in every case, so callers cannot tell which branch drew or whether
     * anything was drawn.
     */
    public final Object q(Object obj, Object obj2) {
        ki7 companion = ki7.a;
        Object empty = ag1.a;
        pnc unit = pnc.a;
        pm7 mutableState = this.state;
        dg1 composer = (dg1) obj;
        // Unboxing means a null obj2 throws NullPointerException before any branch runs.
        int intValue = (Integer) obj2;
        // obj must be an l95, because every branch calls its members through this cast.
        l95 composerImpl = (l95) composer;
        switch (this.classId) {
            case 17:
                // V receives the low flag bit and whether the two low bits differ from 2. For
                // example, flags 3 give 1 and true, flags 2 give 0 and false, and flags 6 also
                // give 0 and false because 6 & 3 is 2.
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.Q();
                    // A new action is built only when Q returns the ag1.a value. Otherwise the
                    // object Q returned is cast to f65 and used as is.
                    if (remembered == empty) {
                        remembered = new StateChangeAction(15, mutableState);
                        composerImpl.o0(remembered);
                    }
                    sj.t((f65) remembered, null, false, null, null, null, p91.V, composerImpl, 805306374, 510);
                } else {
                    // Runs when V returns false, in place of the whole body. Every case below ends
                    // with the same pairing.
                    composerImpl.Y();
                }
                return unit;
            case 0:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // Boolean unboxing throws NullPointerException if the state holds null. p75.B
                    // is used when the value is true and cv5.B when it is false.
                    hw5 icon = ((Boolean) mutableState.getValue()).booleanValue() ? p75.B() : cv5.B();
                    ni7 sized = cm5.k(companion, RoundedCornerShapeKt.a(25.0F));
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new StateAction(10, mutableState);
                        composerImpl.o0(remembered);
                    }
                    // The remembered StateAction and the sized modifier go into wq3.K, and the
                    // returned modifier becomes the third IconKt.a argument. No description is
                    // passed.
                    IconKt.a(icon, null, wq3.K(sized, false, null, null, (f65) remembered, 15), 0L, composerImpl, 48, 8);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 1:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    hw5 icon = ((Boolean) mutableState.getValue()).booleanValue() ? rj6.k() : tj6.H();
                    String description;
                    // Strings of the current language, else the default ones
                    AppStrings strings = (AppStrings) LocalizedStrings.byLanguage.get(k77.w());
                    if ((Boolean) mutableState.getValue()) {
                        // Example: if strings exist but enabledDescription returns null,
                        // ENABLED_DESCRIPTION is used, the same result as when no strings exist
                        // for the language.
                        if (strings == null || (description = strings.enabledDescription()) == null) {
                            description = AppStrings.ENABLED_DESCRIPTION;
                        }
                    } else {
                        if (strings == null || (description = strings.disabledDescription()) == null) {
                            description = AppStrings.DISABLED_DESCRIPTION;
                        }
                    }
                    long tint;
                    if ((Boolean) mutableState.getValue()) {
                        // Each branch calls e0 with its own constant, and both branches are closed
                        // by the single r(false) below. Keep that pairing when changing either
                        // branch.
                        composerImpl.e0(-45460230);
                        // The tint comes from field a when the state is true and from field s when
                        // it is false, both on the h77 returned by k(j77.b).
                        tint = ((h77) composerImpl.k(j77.b)).a.a;
                    } else {
                        composerImpl.e0(-45458973);
                        tint = ((h77) composerImpl.k(j77.b)).a.s;
                    }
                    composerImpl.r(false);
                    // Unlike the other icon cases, a description and an explicit tint are passed
                    // here, together with the ints 0 and 4.
                    IconKt.a(icon, description, null, tint, composerImpl, 0, 4);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 2:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 2, 13, 16, 19 and default all draw this same icon pair: pa9.s when
                    // true and cm5.r when false.
                    IconKt.a(((Boolean) mutableState.getValue()).booleanValue() ? pa9.s() : cm5.r(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 4:
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // The condition is negated, so wq3.k0 is drawn while the selection is not
                    // active and pa9.s while it is.
                    IconKt.a(!FileShareScreen.isSelectionActive(mutableState) ? wq3.k0() : pa9.s(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 5:
                FileShareScreen fileShareScreen2 = FileShareScreen.INSTANCE;
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // When the check is false, nothing is drawn inside the guard, yet the call
                    // still returns pnc.a.
                    if (FileShareScreen.isSelectAllChecked(mutableState)) {
                        IconKt.a(cv5.F(), null, null, 0L, composerImpl, 48, 12);
                    }
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 6:
                FileShareScreen fileShareScreen3 = FileShareScreen.INSTANCE;
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // Same shape as case 5, but it reads the Boolean state directly instead of
                    // asking FileShareScreen.
                    if ((Boolean) mutableState.getValue()) {
                        IconKt.a(cv5.F(), null, null, 0L, composerImpl, 48, 12);
                    }
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 7:
                FileShareScreen fileShareScreen4 = FileShareScreen.INSTANCE;
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // Same icon and click-modifier layout as case 0, with icons from z41.B and
                    // i81.R and with ScreenStateActions(0) as the action.
                    hw5 icon = ((Boolean) mutableState.getValue()).booleanValue() ? z41.B() : i81.R();
                    ni7 sized = cm5.k(companion, RoundedCornerShapeKt.a(25.0F));
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new ScreenStateActions(0, mutableState);
                        composerImpl.o0(remembered);
                    }
                    IconKt.a(icon, null, wq3.K(sized, false, null, null, (f65) remembered, 15), 0L, composerImpl, 48, 8);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 8:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        // Cases 8 and 9 differ only in the int given to ScreenStateActions (6
                        // here, 8 there) and in the content passed to plb.u (cv5.i here, cv5.z
                        // there).
                        remembered = new ScreenStateActions(6, mutableState);
                        composerImpl.o0(remembered);
                    }
                    plb.u((f65) remembered, null, false, null, null, cv5.i, composerImpl, 1572870, 62);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 9:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new ScreenStateActions(8, mutableState);
                        composerImpl.o0(remembered);
                    }
                    plb.u((f65) remembered, null, false, null, null, cv5.z, composerImpl, 1572870, 62);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 10:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // Uses the same icon pair as case 7, but this case has no click action and
                    // passes a label as the description.
                    hw5 icon = ((Boolean) mutableState.getValue()).booleanValue() ? z41.B() : i81.R();
                    String label;
                    if ((Boolean) mutableState.getValue()) {
                        AppStrings strings = (AppStrings) LocalizedStrings.byLanguage.get(k77.w());
                        if (strings != null) {
                            // Example: variant 0 gives ON_LABEL, and variant 3 gives
                            // ON_LABEL_VARIANT. If that variant constant is null, the check below
                            // falls back to ON_LABEL.
                            switch (strings.variant) {
                                case 0:
                                    label = AppStrings.ON_LABEL;
                                    break;
                                default:
                                    label = AppStrings.ON_LABEL_VARIANT;
                                    break;
                            }
                            // Replaces a null pick with ON_LABEL, the same constant used when the
                            // language has no strings entry.
                            if (label == null) {
                                label = AppStrings.ON_LABEL;
                            }
                        } else {
                            label = AppStrings.ON_LABEL;
                        }
                    } else {
                        // Does the same lookup, variant switch and fallback as the true branch,
                        // but with the OFF_ constants.
                        AppStrings strings = (AppStrings) LocalizedStrings.byLanguage.get(k77.w());
                        if (strings != null) {
                            switch (strings.variant) {
                                case 0:
                                    label = AppStrings.OFF_LABEL;
                                    break;
                                default:
                                    label = AppStrings.OFF_LABEL_VARIANT;
                                    break;
                            }
                            if (label == null) {
                                label = AppStrings.OFF_LABEL;
                            }
                        } else {
                            label = AppStrings.OFF_LABEL;
                        }
                    }
                    IconKt.a(icon, label, null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 11:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new ScreenStateActions(23, mutableState);
                        composerImpl.o0(remembered);
                    }
                    // Unlike cases 15, 17 and 20, this sj.t call passes a modifier built by ina.o
                    // with k97.l as its third argument, and it uses different trailing ints.
                    sj.t((f65) remembered, ina.o(companion, 0.0F, k97.l, 0.0F, 13), false, null, null, null, ikc.L, composerImpl, 805306422, 508);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 12:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        // ContentKey(9) holds no reference to the state, unlike the other
                        // remembered objects in this switch.
                        remembered = new ContentKey(9);
                        composerImpl.o0(remembered);
                    }
                    ni7 semantics = v9a.b(companion, false, (q65) remembered);
                    mf7 measurePolicy = fk0.c(ra9.d, false);
                    // The hash of T, the m() result and the cm5.y modifier are all taken before i0
                    // runs. The js6.H calls below consume them.
                    int hashCode = Long.hashCode(composerImpl.T);
                    nr8 locals = composerImpl.m();
                    ni7 materialized = cm5.y(composerImpl, semantics);
                    composerImpl.i0();
                    // S decides between l(yg6.L2) and r0(). Exactly one of them runs between i0
                    // and the js6.H calls.
                    if (composerImpl.S) {
                        composerImpl.l(yg6.L2);
                    } else {
                        composerImpl.r0();
                    }
                    // The four js6.H calls store the measure policy, the locals, the hash and the
                    // modifier under ee3 keys. js6.E runs between the third and the fourth, so
                    // keep this order as written.
                    js6.H(composerImpl, ee3.d2, measurePolicy);
                    js6.H(composerImpl, ee3.Z, locals);
                    js6.H(composerImpl, ee3.e2, Integer.valueOf(hashCode));
                    js6.E(composerImpl);
                    js6.H(composerImpl, ee3.Y, materialized);
                    // The state is cast to u65 here, so id 12 must be built with a u65 state.
                    sf8.u(0, (u65) mutableState.getValue(), composerImpl, true);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 13:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.a(((Boolean) mutableState.getValue()).booleanValue() ? pa9.s() : cm5.r(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 14:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    hw5 icon = ((Boolean) mutableState.getValue()).booleanValue() ? pa9.s() : cm5.r();
                    // The icon pair matches case 2, but the description comes from
                    // LocalizedStrings.toggleDescription.
                    IconKt.a(icon, LocalizedStrings.toggleDescription(), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 15:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        // Uses the same remember pattern as case 17, with a StateSetterAction
                        // built from 22.
                        remembered = new StateSetterAction(22, mutableState);
                        composerImpl.o0(remembered);
                    }
                    sj.t((f65) remembered, null, false, null, null, null, aea.t, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 16:
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.a(((Boolean) mutableState.getValue()).booleanValue() ? pa9.s() : cm5.r(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 18:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new StateContentCallback(16, mutableState);
                        composerImpl.o0(remembered);
                    }
                    // The remembered StateContentCallback is cast to q65 rather than f65, and it
                    // is the ninth argument of ikc.h.
                    ikc.h(null, null, null, null, null, null, false, null, (q65) remembered, composerImpl, 805306368, 511);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 19:
                TaskListScreen taskListScreen = TaskListScreen.INSTANCE;
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.a(((Boolean) mutableState.getValue()).booleanValue() ? pa9.s() : cm5.r(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 20:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        // Uses the same remember pattern, with StateUpdateAction(6). The sj.t call
                        // below differs from case 15 only in dv2.z.
                        remembered = new StateUpdateAction(6, mutableState);
                        composerImpl.o0(remembered);
                    }
                    sj.t((f65) remembered, null, false, null, null, null, dv2.z, composerImpl, 805306374, 510);
                } else {
                    composerImpl.Y();
                }
                return unit;
            default:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // Also runs for id 3 and any unlisted id, reading the state as a Boolean.
                    IconKt.a(((Boolean) mutableState.getValue()).booleanValue() ? pa9.s() : cm5.r(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.Y();
                }
                return unit;
        }
    }

}
