/*
 * Runs one FTP action on the FtpClient it is given, chosen by operation: 0 stores an empty file
 * with STOR, 1 creates a directory with MKD, 2 removes one with RMD, and any other value lists a
 * directory with LIST and turns the entries into FileItem objects. invoke asks create for a fresh
 * instance bound to the client and runs its invokeSuspend at once, with no suspension point
 * inside. Every action resolves remotePath through owner.resolvePath. Actions 0 to 2 return a
 * success flag; the listing returns the item list, or null on some failures.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

public final class FtpOperationCoroutine extends SuspendLambda implements SuspendBiFunction {
  /**
   * Set only by create, to the client passed to invoke; invokeSuspend casts it back to FtpClient.
   */
  public Object client;
  /**
   * 0 is the empty file, 1 is MKD, 2 is RMD, and any other value is the listing. create keeps 0 to
   * 2 and turns every other value into 3.
   */
  public final int operation;
  public final FileSystem owner;
  public final String remotePath;

  public FtpOperationCoroutine(FileSystem owner, String remotePath, ContinuationCallback completion, int operation) {
    // Arity 2 matches invoke's two parameters: the client and the continuation.
    super(2, completion);
    this.operation = operation;
    this.owner = owner;
    this.remotePath = remotePath;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    UnitValue unit = UnitValue.INSTANCE;
    FtpClient ftpClient = (FtpClient) value;
    ContinuationCallback callback = (ContinuationCallback) CompletionBridge.of(completion);
    // Every branch does the same thing. The per-operation work is chosen again inside create and
    // invokeSuspend.
    switch (operation) {
      case 0:
        // create returns a new instance with client set, so this object acts only as a template
        // and its own client is never assigned here.
        return ((FtpOperationCoroutine) create(callback, ftpClient)).invokeSuspend(unit);
      case 1:
        return ((FtpOperationCoroutine) create(callback, ftpClient)).invokeSuspend(unit);
      case 2:
        return ((FtpOperationCoroutine) create(callback, ftpClient)).invokeSuspend(unit);
      default:
        return ((FtpOperationCoroutine) create(callback, ftpClient)).invokeSuspend(unit);
    }
  }

  @Override
  public final ContinuationCallback create(ContinuationCallback completion, Object value) {
    // Copies owner, remotePath and operation into a new coroutine and binds the client to it. An
    // unknown operation becomes 3, which invokeSuspend also treats as the listing.
    switch (operation) {
      case 0: {
        FtpOperationCoroutine coroutine = new FtpOperationCoroutine(owner, remotePath, completion, 0);
        coroutine.client = value;
        return coroutine;
      }
      case 1: {
        FtpOperationCoroutine coroutine = new FtpOperationCoroutine(owner, remotePath, completion, 1);
        coroutine.client = value;
        return coroutine;
      }
      case 2: {
        FtpOperationCoroutine coroutine = new FtpOperationCoroutine(owner, remotePath, completion, 2);
        coroutine.client = value;
        return coroutine;
      }
      default: {
        FtpOperationCoroutine coroutine = new FtpOperationCoroutine(owner, remotePath, completion, 3);
        coroutine.client = value;
        return coroutine;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      switch (operation) {
        case 0: {
          // Creates an empty remote file
          FtpClient ftpClient = (FtpClient) client;
          // A failure carried by the resumed result is rethrown before any network work starts.
          ResultKt.throwOnFailure(result);
          // The source holds zero bytes, so the copy sends nothing and STOR leaves the file with
          // no content.
          ByteArrayInputStream input = new ByteArrayInputStream(new byte[0]);
          ExecutionContext context = FileSystem.DEFAULT_CONTEXT;
          String path = owner.resolvePath(remotePath);
          Duration timeout = ftpClient.dataTimeout;
          // When no data socket is opened, the copy is skipped entirely and stored stays false.
          Socket dataSocket = ftpClient.openDataConnection("STOR", path);
          boolean stored = false;
          if (dataSocket != null) {
            KeepAliveTask keepAlive = null;
            Closeable output = null;
            try {
              try {
                FilterOutputStream stream;
                // fileType 0 wraps the buffered socket stream in NetAsciiOutputStream; every other
                // type writes through the plain buffer.
                if (ftpClient.fileType == 0) {
                  OutputStream outputStream = dataSocket.getOutputStream();
                  stream = new NetAsciiOutputStream(new BufferedOutputStream(outputStream));
                } else {
                  OutputStream outputStream = dataSocket.getOutputStream();
                  stream = new BufferedOutputStream(outputStream);
                }
                output = stream;
                // Keep-alive runs only for a positive timeout. A null, zero or negative
                // dataTimeout means no KeepAliveTask is created.
                boolean keepAliveEnabled = timeout != null && !timeout.isNegative() && !timeout.isZero();
                if (keepAliveEnabled) {
                  keepAlive = new KeepAliveTask(ftpClient, timeout, ftpClient.keepAliveReplyTimeout);
                }
                MiscUtils2.copyStream(input, stream, keepAlive);
                // The stream and socket are closed before completePendingCommand, because the
                // server sends the transfer's final reply only after the data connection ends;
                // stored takes that reply's result.
                stream.close();
                dataSocket.close();
                stored = ftpClient.completePendingCommand();
              } catch (IOException e) {
                DefaultCoroutineExecutorYielder.closeQuietly(output);
                DefaultCoroutineExecutorYielder.closeQuietly(dataSocket);
                throw e;
              }
            } catch (Throwable e) {
              // The keep-alive task is stopped on every exit path: here on failure, and below on
              // success.
              if (keepAlive != null) {
                keepAlive.stop();
              }
              throw e;
            }
            if (keepAlive != null) {
              keepAlive.stop();
            }
          }
          return stored;
        }
        case 1: {
          FtpClient ftpClient = (FtpClient) client;
          ResultKt.throwOnFailure(result);
          ExecutionContext context = FileSystem.DEFAULT_CONTEXT;
          // Success means a positive-completion reply to MKD on the resolved path.
          return NttTablesB.isPositiveCompletion(ftpClient.sendCommand("MKD", owner.resolvePath(remotePath)));
        }
        case 2: {
          FtpClient ftpClient = (FtpClient) client;
          ResultKt.throwOnFailure(result);
          // Unlike MKD, removal passes remotePath through validateName before any command is sent.
          DocumentItem.validateName(remotePath);
          ExecutionContext context = FileSystem.DEFAULT_CONTEXT;
          return NttTablesB.isPositiveCompletion(ftpClient.sendCommand("RMD", owner.resolvePath(remotePath)));
        }
        default: {
          FtpClient ftpClient = (FtpClient) client;
          ResultKt.throwOnFailure(result);
          ExecutionContext context = FileSystem.DEFAULT_CONTEXT;
          String path = owner.resolvePath(remotePath);
          FtpParserFactory parserFactory = ftpClient.parserFactory;
          // The parser is built once per client and kept in cachedParser, so later listings on the
          // same client reuse it.
          FtpParser parser = ftpClient.cachedParser;
          if (parser == null) {
            LocaleMonthParser config = ftpClient.parserConfig;
            // A parser config with a non-empty key picks the parser directly and skips system-type
            // detection.
            if (config != null && !config.key.isEmpty()) {
              LocaleMonthParser currentConfig = ftpClient.parserConfig;
              parser = parserFactory.createParser(currentConfig.key, currentConfig);
              ftpClient.cachedParser = parser;
              String configKey = ftpClient.parserConfig.key;
            } else {
              // The system type comes from the first source that yields one: this property, the
              // client's cached value, the last reply after hasReplyCode(40) succeeds, and finally
              // the default property. When none yields a type, a log line is written and null is
              // returned.
              String systemType = System.getProperty("org.apache.commons.net.ftp.systemType");
              if (systemType == null) {
                systemType = ftpClient.systemType;
                if (systemType == null) {
                  if (NttTablesB.isPositiveCompletion(ftpClient.hasReplyCode(40))) {
                    ArrayList replies = ftpClient.replies;
                    // Text from index 4 on drops the three-digit code and the character after it,
                    // e.g. a last reply "200 ABC" gives "ABC".
                    systemType = ((String) replies.get(replies.size() - 1)).substring(4);
                    ftpClient.systemType = systemType;
                  } else {
                    systemType = System.getProperty("org.apache.commons.net.ftp.systemType.default");
                    if (systemType == null) {
                      Logger4.log("Unable to determine system type - response: ", ftpClient.getReplyString());
                      return null;
                    }
                    ftpClient.systemType = systemType;
                  }
                }
                // A type taken from the systemType property skips this mapping. A type from any
                // other source is replaced only when the mapping has an entry for it.
                Properties typeMapping = SystemType.systemTypeProperties;
                if (typeMapping != null) {
                  String mappedType = typeMapping.getProperty(systemType);
                  if (mappedType != null) {
                    systemType = mappedType;
                  }
                }
              }
              // Reached with a non-null config only when its key is empty. The factory then gets a
              // config built from the detected type and the existing config.
              if (ftpClient.parserConfig != null) {
                LocaleMonthParser localeMonthParser = new LocaleMonthParser(systemType, ftpClient.parserConfig);
                parser = parserFactory.createParser(systemType, localeMonthParser);
                ftpClient.cachedParser = parser;
              } else {
                parser = parserFactory.createParser(systemType, null);
                ftpClient.cachedParser = parser;
              }
            }
          }

          // With listAll set, the argument gets a "-a " prefix, e.g. path "/pub" becomes "-a
          // /pub", and a null path sends just "-a". The capacity of length + 3 fits that prefix.
          Socket dataSocket = ftpClient.openDataConnection("LIST",
              ftpClient.listAll ? path != null ? StringBuilderUtils.append(new StringBuilder(path.length() + 3), "-a ", path) : "-a" : path);
          LocaleMonthParser listConfig = ftpClient.parserConfig;
          ListingParser listing = new ListingParser();
          List entries = new LinkedList<>();
          listing.entries = entries;
          entries.listIterator();
          listing.parser = parser;
          listing.keepUnparsed = false;
          if (dataSocket != null) {
            // The data socket is closed even when reading fails. completePendingCommand runs only
            // after a successful read, to collect the transfer's final reply.
            try {
              listing.readList(dataSocket.getInputStream(), ftpClient.encoding);
            } finally {
              DefaultCoroutineExecutorYielder.closeQuietly(dataSocket);
            }
            ftpClient.completePendingCommand();
          }
          FtpEntry[] files = (FtpEntry[]) ((List) ((LinkedList) listing.entries).stream().map(new MapperFunction(4, listing))
              .filter(new EntryFilter(0)).collect(Collectors.toList())).toArray(ListingParser.EMPTY);
          if (files == null) {
            files = new FtpEntry[0];
          }
          // The last reply code decides the outcome. A positive one builds the item list; any
          // other passes the reply text to StateErrors.fail and returns null.
          if (NttTablesB.isPositiveCompletion(ftpClient.replyCode)) {
            // Reserved names are removed here, before any FileItem is built.
            ArrayList visible = new ArrayList<>();
            int length = files.length;
            for (int i = 0; i < length; i++) {
              FtpEntry entry = files[i];
              String name = entry.name;
              if (!DocumentItem.isReservedName(name)) {
                visible.add(entry);
              }
            }
            ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(visible, 10));
            int count = visible.size();
            int index = 0;
            while (index < count) {
              Object element = visible.get(index);
              index++;
              FtpEntry entry = (FtpEntry) element;
              String name = entry.name;
              String checkedName = entry.name;
              if (DocumentItem.isReservedName(checkedName)) {
                LocaleBundle defaultBundle = Res.DEFAULT_BUNDLE;
                Errors.fail(Res.invalidEntryName());
                return null;
              }
              String separator = owner.config.separator;
              // The base gets exactly one trailing separator before PathJoiner.join adds the name:
              // with separator "/", "/pub" becomes "/pub/", while "/pub/" is kept as it is.
              String fullPath = PathJoiner.join(StringMatch.endsWith(path, separator, false) ? path : path.concat(separator), entry.name);
              int type = entry.type;
              // Type 1 is a directory and reports size -1; every other type keeps the entry's
              // size.
              boolean isDirectory = type == 1;
              long size;
              if (type == 1) {
                size = -1L;
              } else {
                size = entry.size;
              }
              // created and modified both come from the same timestamp, so they are equal, and a
              // missing timestamp gives 0 for both.
              Calendar timestamp = entry.timestamp;
              long modified = 0L;
              Date time;
              long created;
              if (timestamp != null && (time = timestamp.getTime()) != null) {
                created = time.getTime();
              } else {
                created = 0L;
              }
              Calendar timestamp1 = entry.timestamp;
              if (timestamp1 != null) {
                Date time1 = timestamp1.getTime();
                if (time1 != null) {
                  modified = time1.getTime();
                }
              }
              String hiddenCheckName = entry.name;
              int currentType = entry.type;
              // A name starting with "." sets the seventh argument, type 2 sets the eighth, and
              // any type but 3 sets the ninth. The final 512 is passed unchanged.
              items.add(new FileItem(name, fullPath, isDirectory, size, created, modified, StringMatch.startsWith(hiddenCheckName, ".", false),
                  currentType == 2, !(currentType == 3), null, 512));
            }
            // The template comes from the current locale's bundle: kind 0 uses listingTemplate and
            // other kinds use the alternate. A missing bundle, or a null alternate, falls back to
            // listingTemplate.
            LocaleBundle bundle = (LocaleBundle) Res.bundles.get(LocaleProvider.current());
            MessageTemplate template;
            if (bundle != null) {
              switch (bundle.kind) {
                case 0:
                  template = LocaleBundle.listingTemplate;
                  break;
                default:
                  template = LocaleBundle.listingTemplateAlt;
                  break;
              }
              if (template == null) {
                template = LocaleBundle.listingTemplate;
              }
            } else {
              template = LocaleBundle.listingTemplate;
            }
            // The message's two arguments are the path and the item count, e.g. "/pub" and "3".
            String[] args = new String[2];
            args[0] = path;
            args[1] = String.valueOf(items.size());
            String message = MessageFormatter.format(args, template.pattern);
            String tag = LogTags.current();
            LogConfig logConfig = Logging.DEFAULT;
            // The log line is prefixed as "[time] [INFO] [tag] ", and the listing is returned
            // after logging.
            LogWriter.write(TextJoin.of("[", Timestamps.now(), "] [INFO] [", tag, "] "), message, LogLevel.INFO, null);
            return items;
          }
          String reply = ftpClient.getReplyString();
          StateErrors.fail(reply);
          return null;
        }
      }
    } catch (Throwable e) {
      // Checked exceptions such as IOException leave invokeSuspend through sneakyThrow without
      // being wrapped.
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
    // declared RuntimeException return type only lets callers write "throw".
    throw (T) thrown;
  }
}
