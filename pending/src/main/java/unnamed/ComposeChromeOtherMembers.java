/*
 * Four of these functions are composables with one shape. g0 opens a group with a fixed key, and
 * each argument adds a bit pair to a changed mask from the composer's check. V then decides from
 * that mask whether to run the body or skip it through Y, and a non-null scope from v gets a block
 * built from the same arguments. The bodies hand their pieces to ix4, wo6 and ListItemKt.
 * withHidden stands apart: it is a plain function that copies a file entry with a new hidden flag
 * and a filled-in root.
 */
package unnamed;

// Members of ComposeChrome that nothing in the build calls, moved unchanged: the trailing icon, the
// drawer bookmark summary row, the file selection bar, the labelled toggles of the sign-in form
// and the entry copy with a hidden flag, written against short names no class of the tree holds
// (ix4, sj, da1, uja, ...).
public abstract class ComposeChromeOtherMembers {

    /**
     * Hands sj.C, sj.D and actionCallback to ix4.a; i carries the caller's changed bits, which are
     * merged into i2.
     */
    public static final void TrailingIcon(f65 actionCallback, dg1 composer, int i) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(-968862702);
        // 4 marks actionCallback as changed and 2 as unchanged; for example, an unchanged callback
        // with i = 0 gives i2 = 2.
        int i2 = (composerImpl.i(actionCallback) ? 4 : 2) | i;
        // The second argument is false only when i2's low two bits are 2, the unchanged case; with
        // i2 = 4 it is true and ix4.a runs, otherwise Y skips the body.
        if (composerImpl.V(i2 & 1, (i2 & 3) != 2)) {
            // ((i2 << 6) & 896) moves the callback's bits into the third slot, where ix4.a takes
            // it: i2 = 4 becomes 256. 54 fills the first two slots, those of the sj constants.
            ix4.a(sj.C, sj.D, actionCallback, null, false, null, 0L, 0L, null, composerImpl, ((i2 << 6) & 896) | 54, 1016);
        } else {
            composerImpl.Y();
        }
        UpdateScope endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DrawTrailingIconBlock(i, 23, actionCallback);
        }
    }

    public static final void SummaryRow(da1 drawerBookmarkParams, f65 actionCallback, f65 actionCallback2, f65 actionCallback3, dg1 composer, int i) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(-741977868);
        // Each argument gets its own bit pair, 4/2, 32/16, 256/128 and 2048/1024 in order, with
        // the higher value when the composer reports it changed.
        int i2 = i | (composerImpl.g(drawerBookmarkParams) ? 4 : 2) | (composerImpl.i(actionCallback) ? 32 : 16)
                | (composerImpl.i(actionCallback2) ? 256 : 128) | (composerImpl.i(actionCallback3) ? 2048 : 1024);
        // 1171 keeps bit 0 and the low bit of each of the four pairs; 1170 = 2 + 16 + 128 + 1024
        // is the all-unchanged pattern, so any changed argument runs the body.
        if (composerImpl.V(i2 & 1, (i2 & 1171) != 1170)) {
            g30 arrangement = new g30(8.0f, true, new vf(10));
            ni7 padded = jd8.E(ki7.a, 8.0f);
            oo9 n = no9.a(arrangement, ra9.g2, composerImpl, 6);
            // The composer's T hash, the local map and the modifier from cm5.y are gathered before
            // the node is opened, then written into it by the H calls below.
            int i3 = Long.hashCode(composerImpl.T);
            nr8 localMap = composerImpl.m();
            ni7 c = cm5.y(composerImpl, padded);
            composerImpl.i0();
            // When S is set, the node is created through l with yg6.L2; otherwise r0 reuses it.
            // Either way the H calls that follow fill it in.
            if (composerImpl.S) {
                composerImpl.l(yg6.L2);
            } else {
                composerImpl.r0();
            }
            js6.H(composerImpl, ee3.d2, n);
            js6.H(composerImpl, ee3.Z, localMap);
            js6.H(composerImpl, ee3.e2, Integer.valueOf(i3));
            js6.E(composerImpl);
            js6.H(composerImpl, ee3.Y, c);
            // The first two children are ix4.c calls for callbacks 1 and 2, with the params' a and
            // f values; the third is an ix4.a for callback 3 with w.
            long j = drawerBookmarkParams.a;
            ComposeLambda4 content = sj.y;
            // i2 >> 3 moves callback 1's 32/16 into the first slot's 4/2 for ix4.c, and callback
            // 3's 2048/1024 into 256/128, the slot that (i4 & 896) keeps below.
            int i4 = i2 >> 3;
            ix4.c(actionCallback, null, null, j, 0L, null, content, composerImpl, (i4 & 14) | 12582912, 118);
            ix4.c(actionCallback2, null, null, drawerBookmarkParams.f, 0L, null, sj.z, composerImpl, ((i2 >> 6) & 14) | 12582912, 118);
            long j2 = drawerBookmarkParams.w;
            ix4.a(sj.A, sj.B, actionCallback3, null, false, null, j2, 0L, null, composerImpl, (i4 & 896) | 54, 952);
            composerImpl.r(true);
        } else {
            composerImpl.Y();
        }
        UpdateScope endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // The block gets all four arguments, i, and 13 as its kind.
            endRestartGroup.d = new DialogUpdate(drawerBookmarkParams, actionCallback, actionCallback2, actionCallback3, i, 13);
        }
    }

    public static final void SelectionBar(uja unitValue, String str, q65 quantityFn, boolean z, q65 quantityFn2, boolean z2, q65 quantityFn3, IterableWrapper iterableWrapper, q65 quantityFn4, int i, f65 actionCallback, f65 actionCallback2, f65 actionCallback3, dg1 composer, int i2) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(-1313256279);
        int i4 = i2 | (composerImpl.g(unitValue) ? 4 : 2) | (composerImpl.g(str) ? 32 : 16);
        // The first ten arguments fill i3's ten slots, from 4/2 up to 536870912/268435456; the
        // enum is checked by its ordinal, and the three trailing callbacks get a separate mask i5.
        int i3 = i4 | (composerImpl.i(quantityFn) ? 256 : 128) | (composerImpl.h(z) ? 2048 : 1024) | (composerImpl.i(quantityFn2) ? 16384 : 8192)
                | (composerImpl.h(z2) ? 131072 : 65536) | (composerImpl.i(quantityFn3) ? 1048576 : 524288)
                | (composerImpl.e(iterableWrapper.ordinal()) ? 8388608 : 4194304)
                | (composerImpl.i(quantityFn4) ? 67108864 : 33554432) | (composerImpl.e(i) ? 536870912 : 268435456);
        int i5 = (composerImpl.i(actionCallback) ? 4 : 2) | (composerImpl.i(actionCallback2) ? 32 : 16) | (composerImpl.i(actionCallback3) ? 256 : 128);
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 (0x12492492) is
        // their all-unchanged value; 0x93 and 146 do the same for i5's three slots.
        if (composerImpl.V(i3 & 1, (i3 & 0x12492493) != 306783378 || (i5 & 0x93) != 146)) {
            // actionCallback2 goes first ((i5 >> 3) & 14 moves its 32/16 to 4/2) and unitValue
            // third ((i3 << 6) & 896); the content lambda captures the other arguments.
            wo6.a(actionCallback2, null, unitValue, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                    yl2.N(-20849397, new SelectionBarContent(i, str, quantityFn, actionCallback3, actionCallback, z, z2, quantityFn2, quantityFn3, iterableWrapper, quantityFn4), composerImpl),
                    composerImpl, ((i5 >> 3) & 14) | ((i3 << 6) & 896), 8186);
        } else {
            composerImpl.Y();
        }
        UpdateScope endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SelectionBarBlock(unitValue, str, quantityFn, z, quantityFn2, z2, quantityFn3, iterableWrapper, quantityFn4, i, actionCallback, actionCallback2, actionCallback3, i2);
        }
    }

    /**
     * Renders loginClient3's entry as a ListItemKt row. z and the entry's hidden flag pick the
     * colors, and z2 picks between a leading lambda bound to actionCallback and a trailing menu
     * lambda.
     */
    public static final void LabeledToggle(LoginClient3 loginClient3, boolean z, boolean z2, f65 actionCallback, boolean z3, f65 actionCallback2, f65 actionCallback3, f65 actionCallback4, f65 actionCallback5, f65 actionCallback6, f65 actionCallback7, f65 actionCallback8, dg1 composer, int i, int i2) {
        l95 composerImpl = (l95) composer;
        composerImpl.g0(-1828201966);
        // Unlike the other members, only slot 1 is always checked; each later slot is checked only
        // when the caller left its bits at 0, so a caller that already knows an argument's state
        // passes it through unchanged.
        int i3 = (composerImpl.i(loginClient3) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            i3 |= composerImpl.h(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composerImpl.h(z2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composerImpl.i(actionCallback) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composerImpl.h(z3) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i3 |= composerImpl.i(actionCallback2) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i3 |= composerImpl.i(actionCallback3) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i3 |= composerImpl.i(actionCallback4) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            i3 |= composerImpl.i(actionCallback5) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            i3 |= composerImpl.i(actionCallback6) ? 536870912 : 268435456;
        }
        int i4;
        // The last two callbacks go in a second mask built from i2 the same way, in slots 4/2 and
        // 32/16.
        if ((i2 & 6) == 0) {
            i4 = i2 | (composerImpl.i(actionCallback7) ? 4 : 2);
        } else {
            i4 = i2;
        }
        int i5 = (i2 & 0x30) == 0 ? i4 | (composerImpl.i(actionCallback8) ? 32 : 16) : i4;
        // 0x13 keeps bit 0 and the low bit of i5's two slots, and 18 = 2 + 16 means both are
        // unchanged.
        if (composerImpl.V(i3 & 1, (i3 & 0x12492493) != 306783378 || (i5 & 0x13) != 18)) {
            FileSimpleInfo entry = loginClient3.entry;
            String title;
            // A FileEntry3Ext takes its title from the string table; any other entry shows its
            // protocol.
            if (entry instanceof FileEntry3Ext) {
                StringTable table = Strings.table;
                title = Strings.extEntryTitle();
            } else {
                title = entry.protocol;
            }
            String userName = entry.userName;
            String host = entry.host;
            boolean hidden = entry.hidden;
            // Shows "user@host" when a user name is set.
            if (!tab.u0(userName)) {
                // For example, user "admin" and host "server" become "admin@server"; with a blank
                // user name the host stays as it is.
                host = TextConcat.concat(entry.userName, "@", host);
            }
            da1 colors = ((ThemeHolder) composerImpl.k(ThemeLocals.LocalTheme)).colors;
            int defaults = xv6.a;
            long headlineColor;
            // A z or hidden entry uses h, i, and i passed through w91.c with 0.8f; otherwise the
            // row uses p, q and A.
            if (!z && !hidden) {
                headlineColor = colors.p;
            } else {
                headlineColor = colors.h;
            }
            long supportingColor;
            if (!z && !hidden) {
                supportingColor = colors.q;
            } else {
                supportingColor = colors.i;
            }
            long trailingColor;
            if (!z && !hidden) {
                trailingColor = colors.A;
            } else {
                trailingColor = w91.c(colors.i, 0.8f);
            }
            wv6 itemColors = xv6.a(headlineColor, supportingColor, 0L, 0L, trailingColor, composerImpl, 492);
            ComposeLambda4 trailing = null;
            ComposeLambda4 leading;
            // Exactly one of leading and trailing is set: z2 true gives only the leading lambda,
            // false only the trailing menu. Each branch opens and closes its own e0 group under a
            // distinct key.
            if (z2) {
                composerImpl.e0(516810279);
                leading = yl2.N(1304296685, new ToggleLambda(actionCallback, z, 2), composerImpl);
                composerImpl.r(false);
            } else {
                composerImpl.e0(517317780);
                composerImpl.r(false);
                leading = null;
            }
            if (!z2) {
                composerImpl.e0(518807268);
                trailing = yl2.N(837377802, new TrailingMenuLambda(loginClient3, z3, actionCallback6, colors, actionCallback8, actionCallback7, actionCallback2, actionCallback3, actionCallback4, entry), composerImpl);
                composerImpl.r(false);
            } else {
                composerImpl.e0(522300596);
                composerImpl.r(false);
            }
            // A click goes to actionCallback when z2 is set, else to actionCallback5.
            ni7 clickable = wq3.K(ina.a, false, null, null, z2 ? actionCallback : actionCallback5, 15);
            // The host lambda shows host, which may now be in "user@host" form.
            ListItemKt.a(yl2.N(1123642352, new EntryLambda(entry, 1), composerImpl), clickable,
                    yl2.N(-65150222, new DialogUpdate(title, entry, colors, loginClient3, 14), composerImpl),
                    yl2.N(1487937139, new StringLambda(host, 22), composerImpl), leading, trailing, itemColors, composerImpl, 3462, 384);
        } else {
            composerImpl.Y();
        }
        UpdateScope endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabeledToggleBlock(loginClient3, z, z2, actionCallback, z3, actionCallback2, actionCallback3, actionCallback4, actionCallback5, actionCallback6, actionCallback7, actionCallback8, i, i2);
        }
    }

    /**
     * Copies an entry with hidden set to z, keeping id, host, port and user name, and replaces a
     * blank root with a separator.
     */
    public static final FileSimpleInfo withHidden(FileSimpleInfo fileEntry3, boolean z) {
        String substring;
        String str = fileEntry3.rootPath;
        // A blank root falls back to the separator of the entry's protocol.
        if (tab.u0(str)) {
            // Only a protocol that q26.q matches against "SMB" gets a backslash root; every other
            // protocol gets "/".
            if (q26.q(fileEntry3.protocol, "SMB")) {
                substring = "\\";
            } else {
                substring = "/";
            }
        } else {
            substring = str;
        }
        if (fileEntry3 instanceof FileEntry3Ext) {
            // The entry keeps its FileEntry3Ext class and gets 8 as the first argument; this call
            // passes neither protocol nor extras.
            return new FileEntry3Ext(8, fileEntry3.id, fileEntry3.host, fileEntry3.port, substring, fileEntry3.userName, z);
        }
        return new FileSimpleInfo(fileEntry3.id, substring, fileEntry3.protocol, fileEntry3.host, fileEntry3.userName, fileEntry3.port, z, fileEntry3.extras);
    }
}
