package unnamed;

import android.os.Environment;

import java.util.List;

/**
 * Rows of DrawerContentBuilder whose content (row composables, row keys) the tree lacks; kept out
 * of the build. Each block stands where DrawerContentBuilder.transform names it.
 */
final class DrawerContentBuilderOtherKinds {

    static final class DrawerContentBuilder {

        final void rows() {
            // local drop target
        // The local drop target needs a live selection, and the current location must not already
        // be a LocalPathRoot.
        if (((FileDragState) mutableScreenState.getValue()) != null && !((ContentPath) sessionToken.getValue() instanceof LocalPathRoot)) {
            FileDropEndpoint fileDropEndpoint = new FileDropEndpoint();
            // The path falls back in order: repository entry id, then the external storage root,
            // then the app files directory if that root is blank.
            String str = storageRepository.buildEntry(fileDropEndpoint).id;
            if (str == null) {
                str = Environment.getExternalStorageDirectory().getAbsolutePath();
                str.getClass();
                if (StringChecks.isBlank(str)) {
                    str = ContextHolder2.getContext().getFilesDir().getAbsolutePath();
                    str.getClass();
                }
            }
            // The row is highlighted only when the selection's target equals the endpoint created
            // above.
            FileDragState selectionState2 = (FileDragState) mutableScreenState.getValue();
            listScope.item("drawer_local_drop_target", "drawer_local_drop_target", new ComposeLambda4(850524995, true, new LocalDropContent(str, EqualityUtils.nullSafeEquals(selectionState2 != null ? selectionState2.target : null, fileDropEndpoint), 1)));
        }
            // share rows
        // With no shares, the whole section is omitted, header and footer included. No divider
        // follows it in either case.
        if (!list6.isEmpty()) {
            listScope.item("drawer_share_header", "drawer_group_header", new ComposeLambda4(1262237441, true, new MultiLambda(7, shareState2)));
            if (shareState2.expanded) {
                IndexedKeyLambda shareKeys = new IndexedKeyLambda(16, new DrawerTagMapper(25), list6);
                IndexedKeyLambda shareTypes = new IndexedKeyLambda(17, new DrawerTagMapper(26), list6);
                ListItemContent shareContent = new ListItemContent(list6, shareState2, 2);
                listScope.items(list6.size(), shareKeys, shareTypes, new ComposeLambda4(802480018, true, shareContent));
            }
            listScope.item("drawer_share_footer", "drawer_group_spacing", ShareComposables.footerSpacing);
        }
        }
    }
}
