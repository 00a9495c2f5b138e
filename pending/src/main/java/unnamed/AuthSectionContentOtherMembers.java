/*
 * Lays out the auth section of a lazy column form as a fixed run of items: a general header, title
 * and endpoint fields, an auth header and a row of method labels, credential fields picked by the
 * selected method, a headers header with one row per header entry, and an add-header button. Each
 * item gets its own content object holding the values and callbacks it shows, so edits flow back
 * only through those callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Members of AuthSectionContent that nothing in the build calls; kept out of the build.
public abstract class AuthSectionContentOtherMembers {

   public static final void renderAuthSection(ComposerScope $this$LazyColumn, String title, ValueCallback onTitleChange, String description, ValueCallback onDescriptionChange, boolean enabled, String apiEndpoint, String autoPrefilledEndpoint, AuthMethod selectedAuth, ValueCallback onSelectAuth, String email, ValueCallback onEmailChange, String password, ValueCallback onPasswordChange, String cloudId, ValueCallback onCloudIdChange, String token, ValueCallback onTokenChange, String tokenExpiry, ValueCallback onTokenExpiryChange, List<WebDavHeaderEntry> headers, SuspendBiFunction onRemoveHeader, SuspendBiFunction onHeaderChange, ActionCallback onAddHeader, ValueCallback onOpenAdvanced) {
      // The endpoint hint falls back to description whenever StringExt.isBlank reports
      // autoPrefilledEndpoint blank; otherwise the prefilled endpoint itself is shown as the hint.
      String endpointHint = StringExt.isBlank(autoPrefilledEndpoint) ? description : autoPrefilledEndpoint;
      EnumList methods = AuthMethod.ENTRIES;
      // The label list is presized from sizeOrDefault with 10 as the fallback size, then filled in
      // enum order.
      ArrayList<String> labels = new ArrayList<>(ListUtils.sizeOrDefault(methods, 10));
      IndexedIterator methodIterator = new IndexedIterator(0, methods);
      while (methodIterator.hasNext()) {
         // Ordinals 0, 1 and 2 map to Basic, Digest and Token; any other ordinal goes to
         // Unreachable.noBranch and the method returns before adding a single item.
         int ordinal = ((AuthMethod) methodIterator.next()).ordinal();
         String label;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  Unreachable.noBranch();
                  return;
               }
               label = "Token";
            } else {
               label = "Digest";
            }
         } else {
            label = "Basic";
         }
         labels.add(label);
      }

      // Items given a Callback9 pass 5 as the last argument, and items without one pass 7.
      ComposerScope.item($this$LazyColumn, null, new Callback9(5), AuthSectionItems.generalHeader, 5);
      TitleFieldContent titleField = new TitleFieldContent(title, onTitleChange, description, 2);
      ComposerScope.item($this$LazyColumn, null, null, new TrackedLambda(-118303417, true, titleField), 7);
      EndpointFieldContent endpointField = new EndpointFieldContent(description, onDescriptionChange, enabled, apiEndpoint, endpointHint, 5);
      ComposerScope.item($this$LazyColumn, null, null, new TrackedLambda(1345334600, true, endpointField), 7);
      ComposerScope.item($this$LazyColumn, null, new Callback9(2), AuthSectionItems.authHeader, 5);
      Callback9 choiceType = new Callback9(3);
      ChoiceRowContent choiceRow = new ChoiceRowContent(labels, selectedAuth, onSelectAuth, 9);
      ComposerScope.item($this$LazyColumn, null, choiceType, new TrackedLambda(-22356662, true, choiceRow), 5);
      // Basic and Digest both need email and password, while Token needs token, expiry and cloud
      // id; since selectedAuth holds one value, at most one of these groups is added.
      if (selectedAuth == AuthMethod.Basic || selectedAuth == AuthMethod.Digest) {
         TextFieldContent emailField = new TextFieldContent(10, onEmailChange, email);
         ComposerScope.item($this$LazyColumn, null, null, new TrackedLambda(-1080404885, true, emailField), 7);
         TextFieldContent passwordField = new TextFieldContent(11, onPasswordChange, password);
         ComposerScope.item($this$LazyColumn, null, null, new TrackedLambda(-412994526, true, passwordField), 7);
      }

      if (selectedAuth == AuthMethod.Token) {
         TextFieldContent tokenField = new TextFieldContent(12, onTokenChange, token);
         ComposerScope.item($this$LazyColumn, null, null, new TrackedLambda(-294018526, true, tokenField), 7);
         TextFieldContent tokenExpiryField = new TextFieldContent(13, onTokenExpiryChange, tokenExpiry);
         ComposerScope.item($this$LazyColumn, null, null, new TrackedLambda(1137209369, true, tokenExpiryField), 7);
         TextFieldContent cloudIdField = new TextFieldContent(14, onCloudIdChange, cloudId);
         ComposerScope.item($this$LazyColumn, null, null, new TrackedLambda(-1606103398, true, cloudIdField), 7);
      }

      ComposerScope.item($this$LazyColumn, null, new Callback9(6), AuthSectionItems.headersHeader, 5);
      // The running index is handed to each HeaderRowContent so the remove and change callbacks
      // know which entry they touch; it can go negative only after int overflow, which ends in
      // indexOverflow and a throw.
      Iterator iterator = headers.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object next = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            ListUtils.indexOverflow();
            throw null;
         }
         WebDavHeaderEntry header = (WebDavHeaderEntry) next;
         Callback9 rowType = new Callback9(7);
         HeaderRowContent headerRow = new HeaderRowContent(header, onRemoveHeader, index, onHeaderChange, onOpenAdvanced);
         ComposerScope.item($this$LazyColumn, null, rowType, new TrackedLambda(508755423, true, headerRow), 5);
         index = nextIndex;
      }

      // The add button always comes last, after every header row.
      Callback9 buttonType = new Callback9(8);
      ButtonContent addButton = new ButtonContent(onAddHeader, 14);
      ComposerScope.item($this$LazyColumn, null, buttonType, new TrackedLambda(-1390047924, true, addButton), 5);
   }
}
