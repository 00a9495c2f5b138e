/*
 * Suspend lambda that runs one server-side file operation over an FTP client: a copy via SITE CPFR
 * and CPTO, or a rename via RNFR and RNTO. invoke clones the lambda through create, which binds
 * the client into L$0, and runs invokeSuspend at once. Both variants resolve the paths through
 * fileSystem.resolvePath and reject paths containing a carriage return or line feed. The copy
 * variant throws on a refused reply, while the rename variant reports its outcome as true or
 * false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class RenameSuspendLambda extends SuspendLambda implements Function2 {
   /**
    * Client bound by create; invokeSuspend reads it from here.
    */
   public Object L$0;
   public final int field;
   public final FileSystem fileSystem;
   public final String fromPath;
   public final String toPath;

   // field 0 copies via SITE CPFR/CPTO, any other value renames via RNFR/RNTO.
   public RenameSuspendLambda(FileSystem x0, String x1, String x2, Continuation x3, int x4) {
      super(2, x3);
      this.field = x4;
      this.fileSystem = x0;
      this.fromPath = x1;
      this.toPath = x2;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int variant = this.field;
      Unit unit = Unit.INSTANCE;
      FtpClient client = (FtpClient) p1;
      Continuation completion = (Continuation) p2;
      switch (variant) {
         case 0:
            ((RenameSuspendLambda) this.create(completion, client)).invokeSuspend(unit);
            // The copy variant ignores the value of invokeSuspend and answers TRUE whenever that
            // call returns normally.
            return Boolean.TRUE;
         default:
            return ((RenameSuspendLambda) this.create(completion, client)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch (this.field) {
         case 0: {
            String toPath = this.toPath;
            RenameSuspendLambda lambda = new RenameSuspendLambda(this.fileSystem, this.fromPath, toPath, completion, 0);
            lambda.L$0 = value;
            return lambda;
         }
         default: {
            String toPath = this.toPath;
            // Any nonzero variant is normalised to 1 in the clone, so only 0 and 1 reach
            // invokeSuspend through create.
            RenameSuspendLambda lambda = new RenameSuspendLambda(this.fileSystem, this.fromPath, toPath, completion, 1);
            lambda.L$0 = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      int variant = this.field;
      String toPath = this.toPath;
      String fromPath = this.fromPath;
      FileSystem fileSystem = this.fileSystem;
      FtpConnection client = (FtpClient) this.L$0;
      switch (variant) {
         case 0: {
            ResultKt.throwOnFailure($result);
            ExecutionContextKey context = FileSystem.context;
            String from = fileSystem.resolvePath(fromPath);
            String to = fileSystem.resolvePath(toPath);
            boolean fromHasCr = StringExtKt.contains(from, '\r');
            Boolean copied = null;
            // Line breaks would let a path inject further FTP commands.
            if (!fromHasCr && !StringExtKt.contains(from, '\n') && !StringExtKt.contains(to, '\r') && !StringExtKt.contains(to, '\n')) {
               int code = client.sendCommand("SITE", "CPFR ".concat(from));
               // CPFR passes on a positive completion or intermediate reply, unless the code also
               // counts as retryable; otherwise the reply text is read and handed, with the code
               // and command name, to throwHttpError.
               if (MiscUtils.isRetryableStatus(code) || !NttTablesB.isPositiveCompletion(code) && !NttTablesB.isPositiveIntermediate(code)) {
                  String reply = client.readReply();
                  MiscUtils.throwHttpError(code, "CPFR", reply);
                  throw null;
               }

               int code2 = client.sendCommand("SITE", "CPTO ".concat(to));
               // CPTO is accepted only as a positive completion reply.
               if (MiscUtils.isRetryableStatus(code2) || !NttTablesB.isPositiveCompletion(code2)) {
                  String reply = client.readReply();
                  MiscUtils.throwHttpError(code2, "CPTO", reply);
                  throw null;
               }

               // Reached only after both commands pass; copied stays null when a path is rejected.
               copied = Boolean.TRUE;
            } else {
               // The rejection message follows the app language: variant 0 or an unknown language
               // gives defaultText, and other variants give alternateText, falling back to
               // defaultText when that is null.
               ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
               String message;
               if (messages != null) {
                  switch (messages.variant) {
                     case 0:
                        message = ErrorMessages.defaultText;
                        break;
                     default:
                        message = ErrorMessages.alternateText;
                        break;
                  }

                  if (message == null) {
                     message = ErrorMessages.defaultText;
                  }
               } else {
                  message = ErrorMessages.defaultText;
               }

               Logger4.failWith(message);
            }

            return copied;
         }
         default: {
            ResultKt.throwOnFailure($result);
            ExecutionContextKey context = FileSystem.context;
            String from = fileSystem.resolvePath(fromPath);
            String to = fileSystem.resolvePath(toPath);
            // Line breaks would let a path inject further FTP commands.
            if (StringExtKt.contains(from, '\r') || StringExtKt.contains(from, '\n') || StringExtKt.contains(to, '\r') || StringExtKt.contains(to, '\n')) {
               // Unlike the copy variant, a rejected path here yields FALSE rather than a failure.
               return Boolean.FALSE;
            }

            // RNTO is sent only after RNFR reports positive intermediate. The result is true only
            // when RNTO answers positive completion.
            return !NttTablesB.isPositiveIntermediate(client.sendCommand("RNFR", from)) ? false : NttTablesB.isPositiveCompletion(client.sendCommand("RNTO", to));
         }
      }
   }
}
