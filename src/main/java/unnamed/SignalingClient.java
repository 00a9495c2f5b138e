/*
 * Client side of a room signalling exchange carried over an HTTP client session. connect launches
 * a SignalingTask in the caller's scope and keeps its job; sendMessage requires that job, encodes
 * each message to text with codec and queues it on outgoingQueue; close cancels the job and closes
 * both the queue and the HTTP client. Read-only views over four SignalChannels expose messages,
 * status, answers and errors. Each step logs a line built from a message pattern chosen for the
 * current locale.
 */
package unnamed;

import io.ktor.client.HttpClient;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Map;

public final class SignalingClient implements SignalingApi {
   /**
    * Null until connect runs and again after close; sendMessage throws while it is null.
    */
   public CancellableJob job;
   public final String url;
   public final Map headers;
   /**
    * Turns SignalingMessage values into the strings that sendMessage puts on the queue.
    */
   public final ChannelWrapper codec;
   public final HttpClient sessionWriter;
   public final BoundedChannel outgoingQueue;
   /**
    * Refers to the same channel object as outgoingQueue, so closing the outgoing queue in close
    * also closes this one.
    */
   public final BoundedChannel incomingQueue;
   public final SignalChannel pendingMessages;
   public final SignalChannel statusEvents;
   public final SignalChannel answerEvents;
   public final SignalChannel errorEvents;
   /**
    * Read-only views over the matching SignalChannels; the getters return them unchanged.
    */
   public final ReadOnlyFlow messages;
   public final ReadOnlyFlow status;
   public final ReadOnlyFlow answers;
   public final ReadOnlyFlow errors;

   public SignalingClient(String url, Map headers) {
      this.url = url;
      this.headers = headers;
      this.codec = ErrorMapper2.create(new CodecConfigLambda(3));
      this.sessionWriter = SignalingSessions.create();
      this.outgoingQueue = CoroutineUtils.createChannel(-2, 6, null);
      this.incomingQueue = this.outgoingQueue;
      this.pendingMessages = ChannelFactory.create(64, 5, null);
      this.statusEvents = ChannelFactory.create(1, 4, null);
      this.answerEvents = ChannelFactory.create(1, 4, null);
      this.errorEvents = ChannelFactory.create(1, 4, null);
      this.messages = CoreUtils.asReadOnly(this.pendingMessages);
      this.status = CoreUtils.asReadOnly(this.statusEvents);
      this.answers = CoreUtils.asReadOnly(this.answerEvents);
      this.errors = CoreUtils.asReadOnly(this.errorEvents);
   }

   /**
    * Builds a one-line summary for logs. A missing peer or room prints as "-", the SDP and the
    * peer list appear only as a length and a count, and a candidate only as its mid, its index and
    * the length of its text.
    */
   public static String describeMessage(SignalingMessage message) {
      PeerInfo from = message.from;
      String room = "-";
      String fromId;
      if (from == null || (fromId = from.id) == null) {
         fromId = "-";
      }
      PeerInfo to = message.to;
      String toId;
      if (to == null || (toId = to.id) == null) {
         toId = "-";
      }
      String roomId = message.roomId;
      if (roomId != null) {
         room = roomId;
      }
      String sdp = message.sdp;
      int peerCount = 0;
      int sdpLength = sdp != null ? sdp.length() : 0;
      IceCredential candidate = message.candidate;
      String candidateText;
      if (candidate != null) {
         String mid = candidate.mid;
         int index = candidate.index;
         int length = candidate.candidate.length();
         candidateText = StringJoins.finish(StringAppends.start("candidate(mid=", mid, ", index=", index, ", len="), length, ")");
      } else {
         candidateText = "candidate=-";
      }
      List peers = message.peers;
      if (peers != null) {
         peerCount = peers.size();
      }
      // Error details are gathered as optional parts, and a blank code or message is left out.
      // With both blank the suffix is empty and no trailing space is added; for example, code "E1"
      // with a blank message gives the suffix " code=E1".
      ListBuilder parts = ListUtils.createBuilder();
      String code = message.code;
      String errorText = null;
      if (code != null) {
         if (TextChecks.isBlank(code)) {
            code = null;
         }
         if (code != null) {
            parts.add("code=".concat(code));
         }
      }
      String errorMessage = message.errorMessage;
      if (errorMessage != null) {
         if (!TextChecks.isBlank(errorMessage)) {
            errorText = errorMessage;
         }
         if (errorText != null) {
            parts.add("message=".concat(errorText));
         }
      }
      String joined = CollectionUtils.joinToString(ListUtils.build(parts), " ", null, null, null, 62);
      String suffix = TextChecks.isBlank(joined) ? "" : " ".concat(joined);
      StringBuilder builder = StringConcat.start("type=", message.type, " room=", room, " from=");
      StringAppends.appendPairs(builder, fromId, " to=", toId, " sdpLen=");
      StringJoins.appendInts(sdpLength, peerCount, " peers=", " ", builder);
      return StringAppends.finish(builder, candidateText, suffix);
   }

   /**
    * Logs the close, cancels and forgets the job, then closes the outgoing queue and the HTTP
    * client; it never suspends and always returns Unit.
    */
   @Override
   public final Object close(Continuation continuation) {
      // The catalog entry for the current locale chooses the pattern: variant 0 uses the primary
      // text and any other variant the alternative, while a missing entry or a null alternative
      // falls back to the primary text.
      ErrorMessages localized = (ErrorMessages) MessageCatalog.byLocale.get(LocaleUtils.currentKey());
      OneArgMessage closeMessage;
      if (localized != null) {
         switch (localized.variant) {
            case 0:
               closeMessage = ErrorMessages.CLOSE_MESSAGE;
               break;
            default:
               closeMessage = ErrorMessages.CLOSE_MESSAGE_ALT;
               break;
         }
         if (closeMessage == null) {
            closeMessage = ErrorMessages.CLOSE_MESSAGE;
         }
      } else {
         closeMessage = ErrorMessages.CLOSE_MESSAGE;
      }
      String[] args = new String[1];
      args[0] = this.url;
      String text = MessageFormatter.format(args, closeMessage.pattern);
      String thread = ThreadInfo.currentName();
      LogBackend backend = LogSink.instance;
      LogHelpers.appendAndLog(StringConcat.start("[", TimeFormat.now(), "] [INFO] [", thread, "] "), text, LogLevel.INFO, null);
      CancellableJob current = this.job;
      if (current != null) {
         current.cancel(null);
      }
      // Clearing job makes later sendMessage calls throw and lets connect start a new job.
      this.job = null;
      this.outgoingQueue.close(null);
      this.sessionWriter.close();
      return UnitValue.INSTANCE;
   }

   @Override
   public final ReadOnlyFlow getMessages() {
      return this.messages;
   }

   @Override
   public final ReadOnlyFlow getErrors() {
      return this.errors;
   }

   @Override
   public final ReadOnlyFlow getAnswers() {
      return this.answers;
   }

   @Override
   public final ReadOnlyFlow getStatus() {
      return this.status;
   }

   /**
    * Throws when connect has not run or close has cleared the job, and also when the job reports
    * closed. Otherwise it logs a debug summary with the encoded length and sends the text.
    */
   @Override
   public final Object sendMessage(SignalingMessage message, Continuation continuation) {
      CancellableJob current = this.job;
      if (current != null) {
         if (current.isClosed()) {
            // Same locale selection as in close, here for the text of the exception thrown on a
            // closed job.
            ErrorMessages localized = (ErrorMessages) MessageCatalog.byLocale.get(LocaleUtils.currentKey());
            String closedText;
            if (localized != null) {
               switch (localized.variant) {
                  case 0:
                     closedText = ErrorMessages.ALREADY_CONNECTED;
                     break;
                  default:
                     closedText = ErrorMessages.ALREADY_CONNECTED_ALT;
                     break;
               }
               if (closedText == null) {
                  closedText = ErrorMessages.ALREADY_CONNECTED;
               }
            } else {
               closedText = ErrorMessages.ALREADY_CONNECTED;
            }
            throw new IllegalStateException(closedText);
         }
         // Encoding happens before logging, so the debug line can report the encoded length.
         ValueSerializer serializer = (ValueSerializer) SignalingMessage.Companion.serializer();
         String encoded = this.codec.encode(serializer, message);
         ErrorMessages localized = (ErrorMessages) MessageCatalog.byLocale.get(LocaleUtils.currentKey());
         TwoArgMessage sendDebug;
         if (localized != null) {
            switch (localized.variant) {
               case 0:
                  sendDebug = ErrorMessages.SEND_DEBUG;
                  break;
               default:
                  sendDebug = ErrorMessages.SEND_DEBUG_ALT;
                  break;
            }
            if (sendDebug == null) {
               sendDebug = ErrorMessages.SEND_DEBUG;
            }
         } else {
            sendDebug = ErrorMessages.SEND_DEBUG;
         }
         String[] args = new String[2];
         args[0] = describeMessage(message);
         args[1] = String.valueOf(encoded.length());
         String text = MessageFormatter.format(args, sendDebug.pattern);
         String thread = ThreadInfo.currentName();
         LogBackend backend = LogSink.instance;
         LogHelpers.appendAndLog(StringConcat.start("[", TimeFormat.now(), "] [DEBUG] [", thread, "] "), text, LogLevel.DEBUG, null);
         // The queue send may suspend; in that case the marker is returned as is, and otherwise
         // Unit is returned.
         Object result = this.outgoingQueue.send(continuation, encoded);
         if (result == CoroutineStatus.COROUTINE_SUSPENDED) {
            return result;
         }
         return UnitValue.INSTANCE;
      }
      // Reached only when no job is held. The text comes from the locale entry's fallbackMessage,
      // or from the default constant when that entry or its text is missing.
      ErrorMessages defaults = MessageCatalog.defaults;
      ErrorMessages localized = (ErrorMessages) MessageCatalog.byLocale.get(LocaleUtils.currentKey());
      String text;
      if (localized == null || (text = localized.fallbackMessage()) == null) {
         text = ErrorMessages.FALLBACK_MESSAGE;
      }
      throw new IllegalStateException(text);
   }

   /** This device as the room's signalling messages name it. */
   public static PeerInfo localPeer() {
      return ConnectionManager.localPeerInfo();
   }

   /** The send time a signalling message carries. */
   public static long timestamp() {
      return ConnectionManager.timestamp();
   }

   /**
    * Does nothing while a job is held, so repeated calls do not start a second task. Otherwise it
    * logs the url and launches SignalingTask in scope, keeping the launched job wrapped in a
    * CancellableJob.
    */
   public final void connect(CoroutineScope scope) {
      if (this.job != null) {
         return;
      }
      ErrorMessages localized = (ErrorMessages) MessageCatalog.byLocale.get(LocaleUtils.currentKey());
      OneArgMessage connectMessage;
      if (localized != null) {
         switch (localized.variant) {
            case 0:
               connectMessage = ErrorMessages.CONNECT_INFO;
               break;
            default:
               connectMessage = ErrorMessages.CONNECT_INFO_ALT;
               break;
         }
         if (connectMessage == null) {
            connectMessage = ErrorMessages.CONNECT_INFO;
         }
      } else {
         connectMessage = ErrorMessages.CONNECT_INFO;
      }
      String[] args = new String[1];
      args[0] = this.url;
      String text = MessageFormatter.format(args, connectMessage.pattern);
      String thread = ThreadInfo.currentName();
      LogBackend backend = LogSink.instance;
      String line = StringConcat.start("[", TimeFormat.now(), "] [INFO] [", thread, "] ").append(text).toString();
      LogSink.log(LogLevel.INFO, null, line);
      this.job = new CancellableJob(SyncUtilsKt.launch(scope, null, null, new SignalingTask(this, null, 1), 3));
   }
}
