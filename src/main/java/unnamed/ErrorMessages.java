package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The string table behind LocalizedStrings: one instance per language set (English and a variant
 * set), each with the index the lookups switch on, and the texts as static fields. An English
 * field holds the text; a variant field holds null where its text is not known, and the lookups
 * then use the English text.
 */
public class ErrorMessages implements StringResources {
    public static final LoginStrings ENGLISH = new LoginStrings(0);
    public static final LoginStrings SIMPLIFIED_CHINESE = new LoginStrings(1);
    public static final LoginStrings DEFAULT = ENGLISH;
    public static final LoginStrings FALLBACK = ENGLISH;
    public static final LoginStrings bundle = ENGLISH;
    public static final LoginStrings catalog = ENGLISH;
    public static final LoginStrings defaultInstance = ENGLISH;
    public static final LoginStrings defaultMessages = ENGLISH;
    public static final LoginStrings defaultStrings = ENGLISH;
    public static final LoginStrings defaultTable = ENGLISH;
    public static final LoginStrings defaults = ENGLISH;
    public static final LoginStrings fallback = ENGLISH;
    public static final LoginStrings table = ENGLISH;

    // Language sets keyed by language code, as AppUtil.getLanguageCode() returns it
    public static final Map<String, LoginStrings> byLanguage = new HashMap<>();
    static {
        byLanguage.put(Language.English.compileTag, ENGLISH);
        byLanguage.put(Language.SimplifiedChinese.compileTag, SIMPLIFIED_CHINESE);
    }
    public static final Map<String, LoginStrings> BY_LANGUAGE = byLanguage;
    public static final Map<String, LoginStrings> BY_LOCALE = byLanguage;
    public static final Map<String, LoginStrings> bundles = byLanguage;
    public static final Map<String, LoginStrings> byLocale = byLanguage;
    public static final Map<String, LoginStrings> entries = byLanguage;
    public static final Map<String, LoginStrings> languages = byLanguage;
    public static final Map<String, LoginStrings> localeTable = byLanguage;
    public static final Map<String, LoginStrings> localizedStrings = byLanguage;
    public static final Map<String, LoginStrings> stringsByLanguage = byLanguage;
    public static final Map<String, LoginStrings> tables = byLanguage;

    // The set's index: 0 selects the English fields, any other value the variant fields
    public final int languageIndex;
    public final int variant;
    public final int variantIndex;
    public final int kind;
    public final int language;
    public final int code;
    public final int index;
    public final int a;
    public final int localeIndex;

    protected ErrorMessages(int index) {
        this.languageIndex = index;
        this.variant = index;
        this.variantIndex = index;
        this.kind = index;
        this.language = index;
        this.code = index;
        this.index = index;
        this.a = index;
        this.localeIndex = index;
    }

    // English texts, written from each field's name
    public static String ABSOLUTE_PATH = "Absolute path";
    public static String ACCEPTED_DEFAULT = "Accepted";
    public static String ACCESS_DENIED = "Access denied";
    public static String ACCOUNT_REQUIRED = "Account required";
    public static String ACTION_TEXT = "Action";
    public static String ACTIVE_EMPTY_TITLE = "Active empty";
    public static String ACTIVE_FLAG_TITLE = "Active flag";
    public static String ACTIVE_LABEL = "Active";
    public static String ACTIVE_OTHER_TITLE = "Active other";
    public static String ACTIVE_TITLE = "Active";
    public static String ACTIVE_WITHDRAWN_TITLE = "Active withdrawn";
    public static String ALLOWED_DEFAULT = "Allowed";
    public static String ALL_FILES_DESC = "All files description";
    public static String ALL_FILES_TITLE = "All files";
    public static String ALREADY_CONNECTED = "Already connected";
    public static String ALREADY_DONE = "Already done";
    public static String ALREADY_RUNNING_0 = "Already running 0";
    public static String ALREADY_RUNNING_1 = "Already running 1";
    public static String ASYNC_LOADER_ALT_TITLE = "Async loader alt";
    public static String ASYNC_LOADER_TITLE = "Async loader";
    public static ErrorTemplate ATOMIC_WRITE_FAILED = new ErrorTemplate("Atomic write failed: %1$s %2$s");
    public static MessageTemplate AUTO_CAPTURE_TEMPLATE = new MessageTemplate("Auto capture: %1$s");
    public static String AVAILABLE_SPACE_LABEL = "Available space";
    public static String BACKSLASH_IN_PATH = "Backslash in path";
    public static String BACKUP_MODE_FIRST = "Backup mode first";
    public static String BACKUP_MODE_LABEL = "Backup mode";
    public static String BACKUP_MODE_SECOND = "Backup mode second";
    public static String BACKUP_MODE_THIRD = "Backup mode third";
    public static String BACKUP_SECTION_TITLE = "Backup section";
    public static String BACKWARD_LABEL = "Backward";
    public static String BATTERY_DESC = "Battery description";
    public static String BATTERY_TITLE = "Battery";
    public static String BLANK_MESSAGE = "Blank";
    public static String BLANK_SOURCE_PATH = "Blank source path";
    public static String BOTH_TEXT = "Both";
    public static String BP = "Bp";
    public static String CANNOT_CREATE_DIRECTORY = "Cannot create directory";
    public static String CAPTION_EN = "Caption";
    public static RangeCountFormat CHANGED_RANGES_TITLE_FORMAT = new RangeCountFormat("Changed ranges: %1$s");
    public static String CHUNK_SIZE_TOO_LARGE = "Chunk size too large";
    public static String CLIENT_UNAVAILABLE = "Client unavailable";
    public static OneArgMessage CLOSE_MESSAGE = new OneArgMessage("Close: %1$s");
    public static String CODE_INVALID = "Code invalid";
    public static String CODE_REQUIRED = "Code required";
    public static String COMPLETED_HINT_EN = "Completed hint";
    public static String COMPLETED_LOG = "Completed log";
    public static String COMPLETED_TITLE_EN = "Completed";
    public static String CONFIRM_MISMATCH = "Confirm mismatch";
    public static String CONFIRM_PRIMARY = "Confirm";
    public static String CONFIRM_REQUIRED = "Confirm required";
    public static OneArgMessage CONNECT_INFO = new OneArgMessage("Connect info: %1$s");
    public static String COOLING_OFF_TITLE = "Cooling off";
    public static String COUNT_LABEL = "Count";
    public static NumberTemplate COUNT_PATTERN = new NumberTemplate("Count: %1$s");
    public static String Co0 = "Co 0";
    public static String DARK_TITLE = "Dark";
    public static FileMessage DECODE_FAILED = new FileMessage("Decode failed: %1$s");
    public static String DEFAULT_BODY = "Body";
    public static String DEFAULT_CAPTION = "Caption";
    public static String DEFAULT_CONTENT_URI_MESSAGE = "Content URI";
    public static VariantValueOo DEFAULT_COUNT_DETAIL_FORMAT = new VariantValueOo("Count detail: %1$s");
    public static String DEFAULT_DENIED = "Denied";
    public static String DEFAULT_ERROR = "Error";
    public static String DEFAULT_ERROR_MESSAGE = "Error";
    public static String DEFAULT_FILE_TOO_LARGE = "File too large";
    public static String DEFAULT_HEADLINE = "Headline";
    public static String DEFAULT_LABEL = "Label";
    public static String DEFAULT_LABEL_EN = "Label";
    public static String DEFAULT_LIMIT = "Limit";
    public static String DEFAULT_MESSAGE = "Operation failed";
    public static SizeErrorMessage deviceEntryMessage = new SizeErrorMessage("Device %1$s");
    public static String DEFAULT_MISSING_RESULT_MESSAGE = "Missing result";
    public static String DEFAULT_PARAMETER_ERROR = "Parameter error";
    public static String DEFAULT_PATH_EXCLUDED = "Path excluded";
    public static ProgressFormat DEFAULT_PROGRESS_FORMAT = new ProgressFormat("Progress: %1$s");
    public static String DEFAULT_PROVIDER_LABEL = "Provider";
    public static String DEFAULT_RESTRICTED_PATH_MESSAGE = "Restricted path";
    public static SizeErrorMessage DEFAULT_SECONDARY_DETAIL_FORMAT = new SizeErrorMessage("Secondary detail: %1$s");
    public static String DEFAULT_SOURCE_FOLDER_TITLE = "Source folder";
    public static String DEFAULT_STATUS_TEXT = "Status";
    public static String DEFAULT_TARGET_FOLDER_TITLE = "Target folder";
    public static MessageTemplate DEFAULT_TEMPLATE = new MessageTemplate("Default template: %1$s");
    public static String DEFAULT_TEXT = "Text";
    public static String DEFAULT_TITLE = "Title";
    public static String DELETED_TITLE = "Deleted";
    public static FileMessage DELETE_FAILED = new FileMessage("Delete failed: %1$s");
    public static MessageTemplate DELETE_FILE_ERROR = new MessageTemplate("Delete file error: %1$s %2$s");
    public static String DELETING_TITLE = "Deleting";
    public static String DEQUEUED_MSG = "Dequeued";
    public static String DESCRIPTION_FALLBACK = "Description fallback";
    public static String DETAILS_FIELD_HINT = "Details field hint";
    public static String DETAILS_FIELD_LABEL = "Details field";
    public static String DETAILS_STEP_SUBTITLE = "Details step subtitle";
    public static String DETAILS_STEP_TITLE = "Details step";
    public static String DETAILS_TITLE_EN = "Details";
    public static String DETAIL_MESSAGE = "Detail";
    public static String DETAIL_TEXT_EN = "Detail";
    public static String DETAIL_TITLE = "Detail";
    public static String DIRECTORY_CREATE_ERROR = "Directory create error";
    public static String DIRECTORY_HAS_SIZE = "Directory has size";
    public static String DISABLED_DESCRIPTION = "Disabled description";
    public static String DISMISS_CONFLICT = "Dismiss conflict";
    public static String DISPLAY_MODE_FIRST_LABEL = "Display mode first";
    public static String DISPLAY_MODE_SECOND_LABEL = "Display mode second";
    public static String DOCUMENTS_LABEL = "Documents";
    public static String DOT_SEGMENT = "Dot segment";
    public static MessageTemplate DUPLICATE_PATH = new MessageTemplate("Duplicate path: %1$s");
    public static String EMAIL_BUTTON = "Email button";
    public static String EMAIL_BUTTON_BUSY = "Email button busy";
    public static String EMAIL_STEP_NOTE = "Email step note";
    public static String EMAIL_STEP_SUBTITLE = "Email step subtitle";
    public static String EMAIL_STEP_TITLE = "Email step";
    public static String EMPTY_INPUT_TEXT = "Empty input";
    public static String EMPTY_MESSAGE = "Empty";
    public static String EMPTY_NAME_ERROR = "Empty name error";
    public static String EMPTY_PATH = "Empty path";
    public static String EMPTY_RESULTS = "Empty results";
    public static String EMPTY_TEXT = "Empty";
    public static String EMPTY_TRANSACTION_MESSAGE = "Empty transaction";
    public static String ENABLED_DESCRIPTION = "Enabled description";
    public static String ENCODING_LABEL = "Encoding";
    public static TextFormatter ENGLISH_FORMATTER_11 = new TextFormatter("Formatter 11: %1$s");
    public static TextFormatter ENGLISH_FORMATTER_26 = new TextFormatter("Formatter 26: %1$s");
    public static TextFormatter ENGLISH_FORMATTER_34 = new TextFormatter("Formatter 34: %1$s");
    public static TextFunction ENGLISH_FUNCTION_57 = new TextFunction("Function 57: %1$s");
    public static TextTemplate ENGLISH_TEMPLATE_18 = new TextTemplate("18: %1$s");
    public static TextTemplate ENGLISH_TEMPLATE_3 = new TextTemplate("3: %1$s");
    public static String ENGLISH_TEXT_1 = "Text 1";
    public static String ENGLISH_TEXT_10 = "Text 10";
    public static String ENGLISH_TEXT_12 = "Text 12";
    public static String ENGLISH_TEXT_13 = "Text 13";
    public static String ENGLISH_TEXT_14 = "Text 14";
    public static String ENGLISH_TEXT_15 = "Text 15";
    public static String ENGLISH_TEXT_16 = "Text 16";
    public static String ENGLISH_TEXT_17 = "Text 17";
    public static String ENGLISH_TEXT_19 = "Text 19";
    public static String ENGLISH_TEXT_2 = "Text 2";
    public static String ENGLISH_TEXT_20 = "Text 20";
    public static String ENGLISH_TEXT_21 = "Text 21";
    public static String ENGLISH_TEXT_22 = "Text 22";
    public static String ENGLISH_TEXT_23 = "Text 23";
    public static String ENGLISH_TEXT_24 = "Text 24";
    public static String ENGLISH_TEXT_25 = "Text 25";
    public static String ENGLISH_TEXT_27 = "Text 27";
    public static String ENGLISH_TEXT_28 = "Text 28";
    public static String ENGLISH_TEXT_29 = "Text 29";
    public static String ENGLISH_TEXT_30 = "Text 30";
    public static String ENGLISH_TEXT_31 = "Text 31";
    public static String ENGLISH_TEXT_32 = "Text 32";
    public static String ENGLISH_TEXT_33 = "Text 33";
    public static String ENGLISH_TEXT_35 = "Text 35";
    public static String ENGLISH_TEXT_36 = "Text 36";
    public static String ENGLISH_TEXT_37 = "Text 37";
    public static String ENGLISH_TEXT_38 = "Text 38";
    public static String ENGLISH_TEXT_39 = "Text 39";
    public static String ENGLISH_TEXT_4 = "Text 4";
    public static String ENGLISH_TEXT_40 = "Text 40";
    public static String ENGLISH_TEXT_41 = "Text 41";
    public static String ENGLISH_TEXT_42 = "Text 42";
    public static String ENGLISH_TEXT_43 = "Text 43";
    public static String ENGLISH_TEXT_44 = "Text 44";
    public static String ENGLISH_TEXT_45 = "Text 45";
    public static String ENGLISH_TEXT_46 = "Text 46";
    public static String ENGLISH_TEXT_47 = "Text 47";
    public static String ENGLISH_TEXT_48 = "Text 48";
    public static String ENGLISH_TEXT_49 = "Text 49";
    public static String ENGLISH_TEXT_5 = "Text 5";
    public static String ENGLISH_TEXT_50 = "Text 50";
    public static String ENGLISH_TEXT_51 = "Text 51";
    public static String ENGLISH_TEXT_52 = "Text 52";
    public static String ENGLISH_TEXT_53 = "Text 53";
    public static String ENGLISH_TEXT_54 = "Text 54";
    public static String ENGLISH_TEXT_55 = "Text 55";
    public static String ENGLISH_TEXT_56 = "Text 56";
    public static String ENGLISH_TEXT_58 = "Text 58";
    public static String ENGLISH_TEXT_59 = "Text 59";
    public static String ENGLISH_TEXT_6 = "Text 6";
    public static String ENGLISH_TEXT_60 = "Text 60";
    public static String ENGLISH_TEXT_7 = "Text 7";
    public static String ENGLISH_TEXT_8 = "Text 8";
    public static String ENGLISH_TEXT_9 = "Text 9";
    public static String ENTRY_TOO_LARGE = "Entry too large";
    public static String EN_APPROVE = "Approve";
    public static String EN_OPEN_SETTINGS = "Open settings";
    public static String EN_REJECT = "Reject";
    public static String EN_SAVE = "Save";
    public static MessageTemplate ERROR_DEFAULT = new MessageTemplate("Error: %1$s");
    public static String ERROR_GENERIC = "Error generic";
    public static String ERROR_KIND_3 = "Error kind 3";
    public static String ERROR_KIND_4 = "Error kind 4";
    public static String ERROR_KIND_5 = "Error kind 5";
    public static String ERROR_KIND_6 = "Error kind 6";
    public static String ERROR_KIND_8 = "Error kind 8";
    public static String ERROR_KIND_9 = "Error kind 9";
    public static String ERROR_PRIMARY = "Error";
    public static String ESTIMATED_BACKUP_SIZE_LABEL = "Estimated backup size";
    public static String EXPORT_INVALID = "Export invalid";
    public static String FALLBACK_MESSAGE = "Fallback";
    public static String FALLBACK_TEXT = "Fallback";
    public static TemplateFormatter FILE_OPERATION_FAILED = new TemplateFormatter("File operation failed: %1$s %2$s %3$s");
    public static String FILE_TOO_LARGE = "File too large";
    public static String FILTER_TITLE_PRIMARY = "Filter";
    public static String FIRST_LABEL = "First";
    public static String FIRST_PASSWORD_HINT = "First password hint";
    public static String FIRST_PASSWORD_LABEL = "First password";
    public static ListJoiner FORMAT_TEMPLATE = new ListJoiner("Format template: %1$s %2$s %3$s %4$s");
    public static String FORWARD_LABEL = "Forward";
    public static String GENERIC_ERROR_DEFAULT = "Generic error";
    public static String GROUPS_INVALID = "Groups invalid";
    public static String Gp = "Gp";
    public static String HEADER_SIZE_TOO_LARGE = "Header size too large";
    public static String HEADER_TEXT = "Header";
    public static String HEADING_EN = "Heading";
    public static String HIDDEN_NOTE = "Hidden note";
    public static String HINT_MESSAGE = "Hint";
    public static MessageTemplate HISTORY_APPEND_FAILED = new MessageTemplate("Could not add share history record %1$s");
    public static String HISTORY_CREATE_FAILED = "History create failed";
    public static SizeErrorMessage HISTORY_DECODE_FAILED = new SizeErrorMessage("History decode failed: %1$s");
    public static String HOME_LABEL = "Home";
    public static String ICON_DESCRIPTION_EN = "Icon description";
    public static String ILLEGAL_ARGUMENT_MESSAGE = "Illegal argument";
    public static String INSUFFICIENT_SPACE_WARNING = "Insufficient space warning";
    public static String INTRO_TEXT_EN = "Intro";
    public static String INVALID_LENGTH_MESSAGE = "Invalid length";
    public static String INVALID_MESSAGE = "Invalid";
    public static String INVALID_NAME_ERROR = "Invalid name error";
    public static String INVALID_REGEX = "Invalid regex";
    public static String INVALID_STATE = "Invalid state";
    public static String ITEM_COUNT_TEMPLATE_EN = "Item count: %1$s";
    public static String Kd = "Kd";
    public static String LIBRARY_REQUIRED = "Library required";
    public static String LIGHT_TITLE = "Light";
    public static String LIMIT_EXCEEDED_MESSAGE = "Limit exceeded";
    public static String LINE_ENDING_LABEL = "Line ending";
    public static String LINE_ENDING_UNCHANGED = "Line ending unchanged";
    public static String LIST_LOADING = "List loading";
    public static String LOADING_MESSAGE = "Loading";
    public static String LOAD_FAILED = "Load failed";
    public static LocalizedMessage2 LOAD_RUNS_ERROR = new LocalizedMessage2("Load runs error: %1$s");
    public static MessageTemplate LOAD_TASK_ERROR = new MessageTemplate("Load task error: %1$s %2$s");
    public static String LOCALIZED_TEXT07_FALLBACK = "Text 07 fallback";
    public static String LOCALIZED_TEXT15_FALLBACK = "Text 15 fallback";
    public static String LOCAL_NETWORK_DESC = "Local network description";
    public static TextTemplate LOCATION_TEMPLATE = new TextTemplate("Location: %1$s");
    public static String LOCKED_MESSAGE = "Locked";
    public static String LOG_TEMPLATE_PRIMARY = "Log: %1$s";
    public static String MANAGER_TITLE_PRIMARY = "Manager";
    public static String MATCHED_LABEL = "Matched";
    public static String MESSAGE_EN = "Message";
    public static String MESSAGE_NOTE = "Message note";
    public static String MESSAGE_PRIMARY = "Message";
    public static MessageTemplate META_DECODE_FAILED = new MessageTemplate("Meta decode failed: %1$s");
    public static String META_WRITE_OPERATION = "Meta write operation";
    public static String MH = "Mh";
    public static String MISMATCH_MESSAGE = "Mismatch";
    public static String MOUNT_PORT_INVALID = "Mount port invalid";
    public static String MOVIES_LABEL = "Movies";
    public static String MSG_10_A = "Message 10";
    public static String MSG_11_A = "Message 11";
    public static String MSG_12_A = "Message 12";
    public static String MSG_13_A = "Message 13";
    public static String MSG_14_A = "Message 14";
    public static String MSG_15_A = "Message 15";
    public static String MSG_16_A = "Message 16";
    public static String MSG_17_A = "Message 17";
    public static String MSG_18_A = "Message 18";
    public static String MSG_19 = "Message 19";
    public static String MSG_1_A = "Message 1";
    public static String MSG_2_A = "Message 2";
    public static String MSG_3_A = "Message 3";
    public static String MSG_4_A = "Message 4";
    public static String MSG_5_A = "Message 5";
    public static String MSG_6_A = "Message 6";
    public static String MSG_7_A = "Message 7";
    public static String MSG_8_A = "Message 8";
    public static String MSG_9_A = "Message 9";
    public static String MUSIC_LABEL = "Music";
    public static String Mq0 = "Mq 0";
    public static String N5 = "N 5";
    public static String NAME_REQUIRED = "Name required";
    public static String NEGATIVE_SIZE = "Negative size";
    public static TextTemplate NEXT_RUN_PATTERN = new TextTemplate("Next run: %1$s");
    public static String NONE = "None";
    public static String NOTIFICATIONS_DESC = "Notifications description";
    public static String NOTIFICATIONS_TITLE = "Notifications";
    public static String NOT_ACCEPTED = "Not accepted";
    public static String NOT_AUTHORIZED_DEFAULT = "Not authorized";
    public static String NOT_A_DIRECTORY = "Not a directory";
    public static String NOT_CONFIRMED = "Not confirmed";
    public static String NOT_FOUND = "Not found";
    public static String NOT_NORMALIZED = "Not normalized";
    public static String NOT_SUPPORTED = "Not supported";
    public static String NO_CHANGES_TEXT = "No changes";
    public static String NO_ENTRIES = "No entries";
    public static String NO_ENTRY_FOUND = "No entry found";
    public static String NO_SHARES = "No shares";
    public static String NO_VERSIONS = "No versions";
    public static String OFF_LABEL = "Off";
    public static String OK_DEFAULT = "OK";
    public static String ON_LABEL = "On";
    public static String OPTION_LABEL = "Option";
    public static String PAGE_FIRST = "Page first";
    public static String PAGE_FOURTH = "Page fourth";
    public static String PAGE_SECOND = "Page second";
    public static String PAGE_THIRD = "Page third";
    public static String PARTS_DONE = "Parts done";
    public static String PASSWORD_TOO_SHORT = "Password too short";
    public static String PENDING_DEFAULT = "Pending";
    public static CountTemplate PENDING_DELETE_PATTERN = new CountTemplate("Pending delete: %1$s");
    public static String PENDING_DELETION_TITLE = "Pending deletion";
    public static String PENDING_TITLE_EN = "Pending";
    public static String PICTURES_LABEL = "Pictures";
    public static String PLAIN_MESSAGE_PRIMARY = "Plain";
    public static String PREPARING_BATCH_ZIP = "Preparing batch ZIP";
    public static String PREPARING_FOLDER_ZIP = "Preparing folder ZIP";
    public static String PREPARING_MESSAGE = "Preparing";
    public static String PREPARING_TITLE = "Preparing";
    public static MessageTemplate PRIMARY = new MessageTemplate("Primary: %1$s");
    public static String PRIMARY_FORMAT = "Format: %1$s";
    public static String PRIMARY_LABEL = "Label";
    public static String PRIMARY_LABEL_EN = "Label";
    public static LogFormat PRIMARY_LOG_FORMAT = new LogFormat("Log: %1$s");
    public static String PRIMARY_MESSAGE = "Message";
    public static String PRIMARY_OPTION_HINT = "Option hint";
    public static String PRIMARY_TEXT = "Text";
    public static MessageTemplate PROGRESS_FORMAT = new MessageTemplate("Progress: %1$s");
    public static String QUEUED_MSG = "Queued";
    public static String QUEUED_TEXT = "Queued";
    public static RangeFormat RANGE_BYTES_FORMAT = new RangeFormat("Range bytes: %1$s");
    public static String RANGE_MESSAGE = "Range";
    public static RangeFormat RANGE_OFFSETS_FORMAT = new RangeFormat("Range offsets: %1$s");
    public static ReadMessage READ_ABORTED = new ReadMessage("Read aborted: %1$s");
    public static String READ_FAILED = "Read failed";
    public static String READ_FAILED_TEXT = "Read failed";
    public static LocalizedMessage2 READ_META_ERROR = new LocalizedMessage2("Read meta error: %1$s");
    public static String READ_OUT_OF_RANGE = "Read out of range";
    public static String READ_STORAGE_DESC = "Read storage description";
    public static String READ_STORAGE_TITLE = "Read storage";
    public static String RECEIVE_TEXT_EN = "Receive";
    public static String REJECTED_PRIMARY = "Rejected";
    public static String RENAME_FAILED = "Rename failed";
    public static ReplacementCountFormat REPLACEMENT_COUNT_FORMAT = new ReplacementCountFormat("Replacement count: %1$s");
    public static SampleLocationFormat REPLACEMENT_SAMPLE_FORMAT = new SampleLocationFormat("Replacement sample: %1$s");
    public static String REPLACEMENT_SECTION_TITLE = "Replacement section";
    public static String RESOLVE_CONFLICT = "Resolve conflict";
    public static String ROLE_DIALOG_ACTION = "Role dialog action";
    public static String ROLE_DIALOG_TITLE = "Role dialog";
    public static String ROOT_DESC = "Root description";
    public static String ROOT_NOTE = "Root note";
    public static String ROOT_TITLE = "Root";
    public static String RUN_LABEL = "Run";
    public static String S3_ENDPOINT_REQUIRED = "S 3 endpoint required";
    public static String SAVE_FAILED = "Save failed";
    public static String SECONDARY_ACTION = "Secondary action";
    public static String SECONDARY_FORMAT = "Secondary: %1$s";
    public static String SECONDARY_LABEL_EN = "Secondary";
    public static LogFormat SECONDARY_LOG_FORMAT = new LogFormat("Secondary log: %1$s");
    public static String SECONDARY_OPTION_HINT = "Secondary option hint";
    public static String SECONDARY_TEXT = "Secondary";
    public static String SECOND_LABEL = "Second";
    public static String SECOND_PASSWORD_HINT = "Second password hint";
    public static String SECOND_PASSWORD_LABEL = "Second password";
    public static String SECTION_TITLE = "Section";
    public static String SECTION_TITLE_EN = "Section";
    public static TwoArgMessage SEND_DEBUG = new TwoArgMessage("Send debug: %1$s, %2$s");
    public static MessageTemplate SERVER_START_FAILED_0 = new MessageTemplate("Server start failed: %1$s");
    public static MessageTemplate SERVER_START_FAILED_1;
    public static String SERVICE_UNAVAILABLE = "Service unavailable";
    public static String SEVENTH_LABEL = "Seventh";
    public static String SHIZUKU_DESC = "Shizuku description";
    public static String SHIZUKU_NOTE = "Shizuku note";
    public static String SHIZUKU_TITLE = "Shizuku";
    public static String SIXTH_LABEL = "Sixth";
    public static String SIZE_CHANGE_LABEL = "Size change";
    public static SizeDeltaFormat SIZE_DIFFERENCE_FORMAT = new SizeDeltaFormat("Size difference: %1$s");
    public static String SIZE_DIFFERENCE_LABEL = "Size difference";
    public static String SIZE_LIMIT_EXCEEDED = "Size limit exceeded";
    public static SizeErrorMessage SIZE_MESSAGE_PRIMARY = new SizeErrorMessage("Size: %1$s");
    public static String SIZE_SECTION_TITLE = "Size section";
    public static String SOURCE_MISSING = "Source missing";
    public static String SOURCE_TITLE = "Source";
    public static String STATUS_TEXT = "Status";
    public static String STORAGE_BUSY = "Storage busy";
    public static String STORAGE_TITLE = "Storage";
    public static String STORAGE_VIEW_FIRST_LABEL = "Storage view first";
    public static String STORAGE_VIEW_SECOND_LABEL = "Storage view second";
    public static String SUBMIT_BUTTON = "Submit button";
    public static String SUBMIT_BUTTON_BUSY = "Submit button busy";
    public static String SYNC_TARGET_CONFLICT = "Sync target conflict";
    public static String SYSTEM_SHARE_LABEL = "System share";
    public static String TARGETS_HEADER = "Targets header";
    public static String TARGET_EXISTS = "Target exists";
    public static String TASK_CLOSED = "Task closed";
    public static TaskMessage TASK_DELETE_FAILED = new TaskMessage("Task delete failed: %1$s");
    public static String TEXT_J6_FALLBACK = "Text j 6 fallback";
    public static String THIRD_LABEL = "Third";
    public static String TIMEOUT_MESSAGE = "Timeout";
    public static String TITLE_FALLBACK = "Title fallback";
    public static String TITLE_MISSING = "Title missing";
    public static String TITLE_REASON = "Title reason";
    public static String TRANSFER_ERROR = "Transfer error";
    public static String TRANSFER_MSG = "Transfer";
    public static String UNKNOWN = "Unknown";
    public static String UNKNOWN_ENTRY_KIND = "Unknown entry kind";
    public static String UNKNOWN_ERROR = "Unknown error";
    public static String UNKNOWN_SIZE_EN = "Unknown size";
    public static String UNNAMED_SHARE = "Unnamed share";
    public static String USERNAME_REQUIRED = "Username required";
    public static String VERSIONS_TITLE = "Versions";
    public static String VERSION_DEFAULT = "Version";
    public static TextTemplate WAITING_PATTERN = new TextTemplate("Waiting: %1$s");
    public static String WARNING_FORMAT = "Warning: %1$s";
    public static String WEB_DAV_HINT = "Web DAV hint";
    public static String WHOLE_DONE = "Whole done";
    public static String WITHDRAWING_TITLE = "Withdrawing";
    public static String WITHDRAWN_TITLE = "Withdrawn";
    public static FileMessage WRITE_FAILED = new FileMessage("Write failed: %1$s");
    public static FormatTemplate WRITE_FILE_ERROR = new FormatTemplate("Write file error: %1$s %2$s");
    public static LocalizedMessage2 WRITE_RUN_ERROR = new LocalizedMessage2("Write run error: %1$s");
    public static MessageTemplate WRITE_RUN_LOG = new MessageTemplate("Write run log: %1$s");
    public static String Z4 = "Z 4";
    public static String ZIP_FAILED = "ZIP failed";
    public static String accessDenied = "Access denied";
    public static String accessDeniedMessage = "Access denied";
    public static String accessErrorMessage = "Access error";
    public static String accessFailed = "Access failed";
    public static String accountEmptyText = "Account empty";
    public static String accountMessage = "Account";
    public static String accountSetText = "Account set";
    public static ActionFailedText actionFailed = new ActionFailedText("Action failed: %1$s %2$s");
    public static String actionLabel = "Action";
    public static String actionText = "Action";
    public static String activeButtonLabel = "Active button";
    public static String activeLabel = "Active";
    public static String activeStateText = "Active state";
    public static String activeStatusText = "Active status";
    public static String activeToggle = "Active toggle";
    public static String allFilesTitle = "All files";
    public static String allLabel = "All";
    public static String allowedMessage = "Allowed";
    public static String alpnMissingTemplate = "Alpn missing: %1$s";
    public static String alreadyCompletePrimary = "Already complete";
    public static String alternateActionLabel = "Alternate action";
    public static String alternateOrigin = "Alternate origin";
    public static String alternateStatusText = "Alternate status";
    public static String appName = "App name";
    public static String appliedCountTemplate = "Applied count: %1$s";
    public static String applyFailedMessage = "Apply failed";
    public static String approvedHint = "Approved hint";
    public static String approvedLabel = "Approved";
    public static String archiveSizeError = "Archive size error";
    public static String archiveTooLargeText = "Archive too large";
    public static String assetDescriptorReadFailed = "Asset descriptor read failed";
    public static String assetReadFailed = "Asset read failed";
    public static String asyncLoaderTitle = "Async loader";
    public static String atomicWriteFailed = "Atomic write failed";
    public static MessagePattern attachmentFormats = new MessagePattern("Attachment formats: %1$s");
    public static String audioLoadFailed = "Audio load failed";
    public static String authError = "Auth error";
    public static String authenticatingLabel = "Authenticating";
    public static String autoConnectHint = "Auto connect hint";
    public static String autoConnectLabel = "Auto connect";
    public static String automaticWrapLabel = "Automatic wrap";
    public static String backupTargetsFooter = "Backup targets footer";
    public static String backupTargetsTitle = "Backup targets";
    public static String bannedLabel = "Banned";
    public static String batchConnectionsFailed = "Batch connections failed";
    public static String batteryTitle = "Battery";
    public static String bindingUnavailable = "Binding unavailable";
    public static String blankId = "Blank ID";
    public static String blankIdMessage = "Blank ID";
    public static String blankKeyMessage = "Blank key";
    public static String blankMessage = "Blank";
    public static String blankPathMessage = "Blank path";
    public static String blankRenameField = "Blank rename field";
    public static String blockedLabel = "Blocked";
    public static String bookmarksTitle = "Bookmarks";
    public static String brokerUnavailable = "Broker unavailable";
    public static String busyMessage = "Busy";
    public static MessageTemplate bytesDownloaded = new MessageTemplate("Bytes downloaded: %1$s");
    public static String bytesProgress = "Bytes progress";
    public static String cacheDirSummary = "Cache directory summary";
    public static String cacheDirTitle = "Cache directory";
    public static String canDelete = "Can delete";
    public static String canRead = "Can read";
    public static String canRename = "Can rename";
    public static String canWrite = "Can write";
    public static String cancelLabel = "Cancel";
    public static String cancelText = "Cancel";
    public static String canceledMessage = "Canceled";
    public static String canceledPrimary = "Canceled";
    public static String canceledRunText = "Canceled run";
    public static String canceledText = "Canceled";
    public static String cancelled = "Cancelled";
    public static String cancelledMessage = "Cancelled";
    public static String cancelledText = "Cancelled";
    public static String cannotCreateDirectory = "Cannot create directory";
    public static String cannotOpenStream = "Cannot open stream";
    public static String cannotReadDirectory = "Cannot read directory";
    public static String captionText = "Caption";
    public static String categoryLabel0 = "Category label 0";
    public static String categoryLabel1 = "Category label 1";
    public static String categoryLabel2 = "Category label 2";
    public static String categoryLabel3 = "Category label 3";
    public static String categoryLabel4 = "Category label 4";
    public static String categoryLabel5 = "Category label 5";
    public static String changedCount = "Changed count";
    public static String checkErrorMessage = "Check error";
    public static String checkFailedMessage = "Check failed";
    public static String checkLabel = "Check";
    public static String checkpointIncomplete = "Checkpoint incomplete";
    public static String chunkErrorText = "Chunk error";
    public static String chunkReadFailed = "Chunk read failed";
    public static String chunkSendFailed = "Chunk send failed";
    public static String chunkSizeInvalid = "Chunk size invalid";
    public static String chunkSizeTooLarge = "Chunk size too large";
    public static String cleanupFailed = "Cleanup failed";
    public static String clientUnavailable = "Client unavailable";
    public static String clockLabel = "Clock";
    public static String collapsedDescription = "Collapsed description";
    public static String commonLabel = "Common";
    public static String completed = "Completed";
    public static String completedLabel = "Completed";
    public static String completedMessage = "Completed";
    public static String completedStatus = "Completed status";
    public static String completedText = "Completed";
    public static String confirmActionLabel = "Confirm action";
    public static String confirmDialogButton = "Confirm dialog button";
    public static String confirmDialogTitle = "Confirm dialog";
    public static String confirmLabel = "Confirm";
    public static String confirmTemplate = "Confirm: %1$s";
    public static String confirmText = "Confirm";
    public static String confirmationUnavailable = "Confirmation unavailable";
    public static String conflictChoiceLabel = "Conflict choice";
    public static String conflictMessage = "Conflict";
    public static String conflictTemplate = "Conflict: %1$s";
    public static String connectedLabel = "Connected";
    public static String connectedTemplate = "Connected: %1$s";
    public static String connectingLabel = "Connecting";
    public static String connectingTemplate = "Connecting: %1$s";
    public static String connectionError = "Connection error";
    public static String connectionErrorText = "Connection error";
    public static String connectionLostMessage = "Connection lost";
    public static String connectionNotFound = "Connection not found";
    public static String connectionRejected = "Connection rejected";
    public static String contentMismatch = "Content mismatch";
    public static String contentUriMessage = "Content URI";
    public static String contentUriUnsupported = "Content URI unsupported";
    public static String contentUriUnsupportedDefault = "Content URI unsupported";
    public static String copyErrorText = "Copy error";
    public static String copyFailed = "Copy failed";
    public static String copyFailedMessage = "Copy failed";
    public static String copyRangeFailure = "Copy range failure";
    public static MessageTemplate copySourcesCount = new MessageTemplate("Copy sources count: %1$s");
    public static String copySourcesTitle = "Copy sources";
    public static String copyTaskTitle = "Copy task";
    public static String copyTemplate = "Copy: %1$s";
    public static String copyTitle = "Copy";
    public static String copyUnsupported = "Copy unsupported";
    public static String copying = "Copying";
    public static String copyingText = "Copying";
    public static String countDetailFormat = "Count detail: %1$s";
    public static FormatString countFormat = new FormatString("Count: %1$s");
    public static CountFormat countText = new CountFormat("Count: %1$s");
    public static String crashMessage = "Crash";
    public static String crashTitle = "Crash";
    public static String createDirectoryFailed = "Create directory failed";
    public static String createFailed = "Create failed";
    public static String createFolderFailed = "Create folder failed";
    public static String createRejected = "Create rejected";
    public static String crossAccountMessage = "Cross account";
    public static String currentMessage = "Current";
    public static String currentStrings = "Current strings";
    public static DebugSkippedText debugSkipped = new DebugSkippedText("Debug skipped: %1$s");
    public static String decodeFailedMessage = "Decode failed";
    public static String decodeFailedText = "Decode failed";
    public static String decodedString = "Decoded";
    public static String defaultApplyFailedMessage = "Apply failed";
    public static String defaultConfirmDialogButton = "Confirm dialog button";
    public static String defaultConfirmDialogMessage = "Confirm dialog";
    public static String defaultConfirmDialogTitle = "Confirm dialog";
    public static String defaultCountFormat = "Count: %1$s";
    public static String defaultError = "Error";
    public static String defaultErrorDetail = "Error detail";
    public static String defaultErrorMessage = "Error";
    public static String defaultErrorText = "Error";
    public static String defaultHeaderText = "Header";
    public static String defaultInfoMessage = "Info";
    public static String defaultInvalidStateText = "Invalid state";
    public static String defaultK5 = "K 5";
    public static String defaultK6 = "K 6";
    public static String defaultK7 = "K 7";
    public static String defaultL = "L";
    public static String defaultL0 = "L 0";
    public static String defaultL1 = "L 1";
    public static String defaultL2 = "L 2";
    public static String defaultL3 = "L 3";
    public static String defaultL4 = "L 4";
    public static String defaultL5 = "L 5";
    public static String defaultL6 = "L 6";
    public static String defaultL7 = "L 7";
    public static String defaultLabel = "Label";
    public static String defaultLocalizedHint = "Hint";
    public static String defaultM = "M";
    public static String defaultM0 = "M 0";
    public static String defaultM1 = "M 1";
    public static String defaultM2 = "M 2";
    public static String defaultM3 = "M 3";
    public static String defaultM4 = "M 4";
    public static String defaultM5 = "M 5";
    public static String defaultM6 = "M 6";
    public static String defaultMessage = "Message: %1$s";
    public static String defaultN = "N";
    public static String defaultN0 = "N 0";
    public static String defaultN1 = "N 1";
    public static String defaultN2 = "N 2";
    public static PathResolver defaultN3 = new PathResolver("N 3: %1$s");
    public static String defaultN4 = "N 4";
    public static String defaultN5 = "N 5";
    public static String defaultN6 = "N 6";
    public static String defaultO = "O";
    public static String defaultO0 = "O 0";
    public static String defaultO1 = "O 1";
    public static String defaultO2 = "O 2";
    public static String defaultO3 = "O 3";
    public static String defaultO4 = "O 4";
    public static String defaultO5 = "O 5";
    public static String defaultO6 = "O 6";
    public static String defaultOptionLabel = "Option";
    public static String defaultOptionsTitle = "Options";
    public static String defaultP = "P";
    public static MessageTemplate defaultP0 = new MessageTemplate("P 0: %1$s");
    public static String defaultP1 = "P 1";
    public static String defaultP2 = "P 2";
    public static String defaultP3 = "P 3";
    public static String defaultP4 = "P 4";
    public static String defaultP5 = "P 5";
    public static String defaultP6 = "P 6";
    public static String defaultPanelTitle = "Panel";
    public static String defaultPortDialogMessage = "Port dialog";
    public static String defaultPortDialogTitle = "Port dialog";
    public static String defaultPrompt = "Prompt";
    public static String defaultQ = "Q";
    public static String defaultQ0 = "Q 0";
    public static String defaultQ1 = "Q 1";
    public static String defaultQ2 = "Q 2";
    public static PathResolver defaultQ3 = new PathResolver("Q 3: %1$s");
    public static String defaultQ4 = "Q 4";
    public static String defaultQ5 = "Q 5";
    public static String defaultQ6 = "Q 6";
    public static String defaultQueryHint = "Query hint";
    public static String defaultR = "R";
    public static String defaultR0 = "R 0";
    public static String defaultR1 = "R 1";
    public static String defaultR2 = "R 2";
    public static MessageTemplateEnd defaultR3 = new MessageTemplateEnd("R 3: %1$s");
    public static String defaultR4 = "R 4";
    public static String defaultR5 = "R 5";
    public static String defaultR6 = "R 6";
    public static String defaultRemovedRecordsTemplate = "Removed records: %1$s";
    public static String defaultRoleName = "Role name";
    public static String defaultS = "S";
    public static String defaultS0 = "S 0";
    public static String defaultS3RequiredMessage = "S 3 required";
    public static String defaultSecondToolTitle = "Second tool";
    public static String defaultSettingSavedMessage = "Setting saved";
    public static String defaultSeventhToolTitle = "Seventh tool";
    public static MessageTemplate defaultShareFailureFormat = new MessageTemplate("Share failure: %1$s");
    public static String defaultSixthToolTitle = "Sixth tool";
    public static String defaultStatusText = "Status";
    public static String defaultSyncTitle = "Sync";
    public static String defaultSyncWarning = "Sync warning";
    public static String defaultTaskName = "Task name";
    public static String defaultTemplate = "Default template: %1$s";
    public static String defaultText = "Text";
    public static String defaultThirdToolTitle = "Third tool";
    public static String defaultTitle = "Title";
    public static String deleteAction = "Delete action";
    public static String deleteActionLabel = "Delete action";
    public static String deleteConfirm = "Delete confirm";
    public static String deleteCountTemplate = "Delete count: %1$s";
    public static String deleteFailed = "Delete failed";
    public static String deleteLabel = "Delete";
    public static String deleteRejected = "Delete rejected";
    public static String deleteSingleTemplate = "Delete single: %1$s";
    public static String descriptionOrNull = "Description or null";
    public static String descriptionText = "Description";
    public static String descriptorReadFailed = "Descriptor read failed";
    public static FormatTemplate deskTitleFormat = new FormatTemplate("Desk: %1$s");
    public static String destinationAccessDenied = "Destination access denied";
    public static String destinationDeviceMissing = "Destination device missing";
    public static String destinationInsideSource = "Destination inside source";
    public static String destinationLabel = "Destination";
    public static String destinationLocationMissing = "Destination location missing";
    public static String destinationNetworkMissing = "Destination network missing";
    public static String destinationNotFound = "Destination not found";
    public static String destinationNotWritable = "Destination not writable";
    public static String destinationPathRequired = "Destination path required";
    public static String destinationUnavailable = "Destination unavailable";
    public static String destructiveActionLabel = "Destructive action";
    public static String detailPrefix = "Detail prefix";
    public static String detailsLabel = "Details";
    public static String detailsStepTitle = "Details step";
    public static DeviceFieldFormat deviceIdFormat = new DeviceFieldFormat("Device ID: %1$s");
    public static String deviceIdMismatch = "Device ID mismatch";
    public static DeviceFieldFormat deviceNameFormat = new DeviceFieldFormat("Device name: %1$s");
    public static String deviceNotFound = "Device not found";
    public static String deviceRemovedMessage = "Device removed";
    public static String deviceTitle = "Device";
    public static String devicesLoadFailed = "Devices load failed";
    public static String directoryCreateError = "Directory create error";
    public static String directoryCreateFailedText = "Directory create failed";
    public static String directoryCreated = "Directory created";
    public static String disabledDescription = "Disabled description";
    public static String disabledNotice = "Disabled notice";
    public static String disabledText = "Disabled";
    public static String disconnectedLabel = "Disconnected";
    public static String displayModeFirstLabel = "Display mode first";
    public static String displayModeFourthLabel = "Display mode fourth";
    public static String displayModeSecondLabel = "Display mode second";
    public static String displayModeThirdLabel = "Display mode third";
    public static String documentStatusText = "Document status";
    public static CountTemplate documentSummary = new CountTemplate("Document summary: %1$s");
    public static String documentsLabel = "Documents";
    public static String done = "Done";
    public static String doneCountFormat = "Done count: %1$s";
    public static String doneLabel = "Done";
    public static String doneText = "Done";
    public static String downloadCompletePrimary = "Download complete";
    public static String downloadCompleteText = "Download complete";
    public static String downloadFailed = "Download failed";
    public static String downloadFailedText = "Download failed";
    public static String downloadLabel = "Download";
    public static String downloadTooLarge = "Download too large";
    public static String downloadingText = "Downloading";
    public static String downloadsSummary = "Downloads summary";
    public static String downloadsTitle = "Downloads";
    public static String downloadsTitleDefault = "Downloads";
    public static String editTitle = "Edit";
    public static String editorHeading = "Editor heading";
    public static String editorHint = "Editor hint";
    public static String editorMenuTitle = "Editor menu";
    public static String eighthStatusText = "Eighth status";
    public static String emailBlank = "Email blank";
    public static String emailInvalid = "Email invalid";
    public static String emptyAddress = "Empty address";
    public static String emptyAddressMessage = "Empty address";
    public static String emptyInputMessage = "Empty input";
    public static String emptyInputText = "Empty input";
    public static String emptyListText = "Empty list";
    public static String emptyName = "Empty name";
    public static String emptyNameError = "Empty name error";
    public static String emptyPath = "Empty path";
    public static String emptyPrefixNotice = "Empty prefix notice";
    public static String emptyResultMessage = "Empty result";
    public static String emptyText = "Empty";
    public static String emptyTitle = "Empty";
    public static String enAlternateAction = "Alternate action";
    public static String enBottomSectionTitle = "Bottom section";
    public static String enCenterOption = "Center option";
    public static String enClockButtonLabel = "Clock button";
    public static String enFallbackAction = "Fallback action";
    public static String enIconButtonLabel = "Icon button";
    public static String enLeadingOption = "Leading option";
    public static String enMiddleSectionTitle = "Middle section";
    public static String enPrimaryAction = "Action";
    public static String enRowLabel = "Row";
    public static String enSecondaryAction = "Secondary action";
    public static String enTertiaryAction = "Tertiary action";
    public static String enTopSectionTitle = "Top section";
    public static String enTrailingOption = "Trailing option";
    public static String enabledDescription = "Enabled description";
    public static String enabledHint = "Enabled hint";
    public static String enabledNotice = "Enabled notice";
    public static String enabledText = "Enabled";
    public static String encryptedRequestMessage = "Encrypted request";
    public static String encryptionKeyConflict = "Encryption key conflict";
    public static String encryptionKeyMismatch = "Encryption key mismatch";
    public static String entryAccessError = "Entry access error";
    public static EntryCountFormat entryCountFormat = new EntryCountFormat("Entry count: %1$s");
    public static String entryLabelPrimary = "Entry";
    public static String entryLookupFailed = "Entry lookup failed";
    public static String eofMessage = "Eof";
    public static String errorAccountSignedOut = "Error account signed out";
    public static String errorActionLabel = "Error action";
    public static String errorAutoConnectDisabled = "Error auto connect disabled";
    public static String errorDetailTemplateDefault = "Error detail: %1$s";
    public static String errorDeviceNotInAccount = "Error device not in account";
    public static String errorFallback = "Error fallback";
    public static String errorKind10Message = "Error kind 10";
    public static String errorKind1Message = "Error kind 1";
    public static String errorKind2Message = "Error kind 2";
    public static String errorKind7Message = "Error kind 7";
    public static String errorLabel = "Error";
    public static String errorLabelText = "Error";
    public static String errorLanGrantMissing = "Error LAN grant missing";
    public static String errorMessage = "Error";
    public static String errorMissingFingerprint = "Error missing fingerprint";
    public static TextTemplate errorTemplate = new TextTemplate("Error: %1$s");
    public static String errorTemplateDefault = "Error: %1$s";
    public static String errorText = "Error";
    public static StringResource existsMessage = new StringResource("%1$s already exists");
    public static String expandedDescription = "Expanded description";
    public static String exportHint = "Export hint";
    public static String exportLabel = "Export";
    public static String exportMessage = "Export";
    public static String extEntryTitle = "Ext entry";
    public static String externalCacheDirSummary = "External cache directory summary";
    public static String externalCacheDirTitle = "External cache directory";
    public static String externalFilesDirSummary = "External files directory summary";
    public static String externalFilesDirTitle = "External files directory";
    public static String externalStorageSummary = "External storage summary";
    public static String externalStorageTitle = "External storage";
    public static String extraLabel = "Extra";
    public static String extraToggleLabel = "Extra toggle";
    public static String failedItemsFormat = "Failed items: %1$s";
    public static String failedLabel = "Failed";
    public static String failedMessage = "Failed";
    public static String failedText = "Failed";
    public static String failureMessage = "Failure";
    public static String failureSummaryFormat = "Failure summary: %1$s";
    public static MessageTemplate failureTemplate = new MessageTemplate("Failure: %1$s");
    public static String failureText = "Failure";
    public static String fallbackErrorText = "Fallback error";
    public static String fallbackLabel = "Fallback";
    public static String fallbackMessage = "Fallback";
    public static String fallbackOrigin = "Fallback origin";
    public static String fallbackText = "Fallback";
    public static String fallbackTitle = "Fallback";
    public static String favoritesTitle = "Favorites";
    public static String featureHeading = "Feature heading";
    public static String featurePointOne = "Feature point one";
    public static String featurePointThree = "Feature point three";
    public static String featurePointTwo = "Feature point two";
    public static String feedbackTitle = "Feedback";
    public static String fieldRequired = "Field required";
    public static String fifthModeText = "Fifth mode";
    public static String fifthStatusText = "Fifth status";
    public static String fifthToolTitle = "Fifth tool";
    public static String fifthWeekday = "Fifth weekday";
    public static String fileChanged = "File changed";
    public static String fileDescriptorReadFailed = "File descriptor read failed";
    public static String fileListLabel = "File list";
    public static String fileOpenFailedMessage = "File open failed";
    public static String fileOperationFailed = "File operation failed";
    public static String fileShareOffPrompt = "File share off prompt";
    public static String fileShareOnPrompt = "File share on prompt";
    public static String fileTooLarge = "File too large";
    public static String fileTooLargeDefault = "File too large";
    public static String filesDirSummary = "Files directory summary";
    public static String filesDirTitle = "Files directory";
    public static String filesProgress = "Files progress";
    public static String fingerprintChanged = "Fingerprint changed";
    public static String fingerprintRejected = "Fingerprint rejected";
    public static String finishScheduled30 = "Finish scheduled 30";
    public static String finishedText = "Finished";
    public static String finishingMessage = "Finishing";
    public static String firstLabel = "First";
    public static String firstModeLabel = "First mode";
    public static String firstModeLabelDefault = "First mode";
    public static String firstModeText = "First mode";
    public static String firstOptionLabel = "First option";
    public static String firstPasswordHint = "First password hint";
    public static String firstPasswordLabel = "First password";
    public static String firstPlatformHint = "First platform hint";
    public static String firstRowAction = "First row action";
    public static String firstRowNotice = "First row notice";
    public static String firstRowTitle = "First row";
    public static String firstStatusText = "First status";
    public static String firstToolTitle = "First tool";
    public static String firstWeekday = "First weekday";
    public static String fixedTargetsHeader = "Fixed targets header";
    public static String folderLabel = "Folder";
    public static String folderNameLabel = "Folder name";
    public static String folderTitle = "Folder";
    public static String footerLabel = "Footer";
    public static FooterTemplate footerTemplate = new FooterTemplate("Footer: %1$s");
    public static String formatTemplate = "Format template: %1$s";
    public static String fourthInviteKindLabel = "Fourth invite kind";
    public static String fourthModeLabel = "Fourth mode";
    public static String fourthModeText = "Fourth mode";
    public static String fourthPlatformHint = "Fourth platform hint";
    public static String fourthStatusText = "Fourth status";
    public static String fourthWeekday = "Fourth weekday";
    public static String frameRejected = "Frame rejected";
    public static FtpConnectedText ftpConnected = new FtpConnectedText("FTP connected: %1$s");
    public static FtpConnectingText ftpConnecting = new FtpConnectingText("FTP connecting: %1$s");
    public static String ftpLoginFailed = "FTP login failed";
    public static MessageTemplate ftpReplyError = new MessageTemplate("FTP reply error: %1$s");
    public static String genericError = "Generic error";
    public static String genericErrorMessage = "Generic error";
    public static String genericErrorText = "Generic error";
    public static String getAbout = "About";
    public static String getAccessDenied = "Access denied";
    public static String getActionLabel = "Action";
    public static String getActiveStatusText = "Active status";
    public static String getAlternateMessage = "Alternate";
    public static String getBackLabel = "Back";
    public static String getBackupTargetsFooter = "Backup targets footer";
    public static String getBodyText = "Body";
    public static String getBulkMarkMessage = "Bulk mark";
    public static String getBulkUnmarkMessage = "Bulk unmark";
    public static String getBusyText = "Busy";
    public static String getCloudLoginText = "Cloud login";
    public static String getCreateAccountAction = "Create account action";
    public static String getDateMissingText = "Date missing";
    public static String getDefaultErrorMessage = "Error";
    public static String getDefaultLabel = "Label";
    public static String getDeleteErrorTemplate = "Delete error: %1$s";
    public static String getDescription = "Description";
    public static String getDescriptionVariant = "Description variant";
    public static String getDetail = "Detail";
    public static String getEmptyMessage = "Empty";
    public static String getErrorFeedbackText = "Error feedback";
    public static String getErrorLookup = "Error lookup";
    public static String getErrorTemplate = "Error: %1$s";
    public static String getErrorText = "Error";
    public static String getExitLabel = "Exit";
    public static String getExportHint = "Export hint";
    public static String getFailedText = "Failed";
    public static String getFallbackLabel = "Fallback";
    public static String getFetchFailed = "Fetch failed";
    public static String getFileKindText = "File kind";
    public static String getFirstKindLabel = "First kind";
    public static String getFixedTargetsHeader = "Fixed targets header";
    public static String getFourthCategoryLabel = "Fourth category";
    public static String getFullSelectionLabel = "Full selection";
    public static String getGenderLabel = "Gender";
    public static String getGenericError = "Generic error";
    public static String getGenericErrorText = "Generic error";
    public static String getGroupsHint = "Groups hint";
    public static String getHeaderText = "Header";
    public static String getHint = "Hint";
    public static String getIllegalFile = "Illegal file";
    public static String getInvalidMessage = "Invalid";
    public static String getLaboratoryTitle = "Laboratory";
    public static String getLibraryPlaceholder = "Library placeholder";
    public static String getLocalNetworkTitle = "Local network";
    public static String getLocalized = "Localized";
    public static String getLocalizedName = "Name";
    public static String getLocalizedText15 = "Text 15";
    public static String getMarkActionLabel = "Mark action";
    public static String getMessage = "Message";
    public static String getMountPortHint = "Mount port hint";
    public static String getMsg19 = "Message 19";
    public static String getOk = "OK";
    public static String getPartialSelectionLabel = "Partial selection";
    public static String getPasswordFooter = "Password footer";
    public static String getPendingLabel = "Pending";
    public static String getPrimaryLabel = "Label";
    public static String getProfileTitle = "Profile";
    public static String getRangeMessage = "Range";
    public static String getReadFailedMessage = "Read failed";
    public static String getReconnectMsg = "Reconnect";
    public static String getRestoreInProgressMessage = "Restore in progress";
    public static String getSecondKindLabel = "Second kind";
    public static String getSectionTitle = "Section";
    public static String getSelectAllLabel = "Select all";
    public static String getStringEn1 = "String 1";
    public static String getSystemLabel = "System";
    public static CountTemplate getTargetCountTemplate = new CountTemplate("Target count: %1$s");
    public static String getTaskLabel = "Task";
    public static String getTemplate = "Template: %1$s";
    public static String getText = "Text";
    public static String getTextH = "Text h";
    public static String getTextI0 = "Text i 0";
    public static String getTextJ6 = "Text j 6";
    public static String getTextL0 = "Text l 0";
    public static String getTextM6 = "Text m 6";
    public static String getTextN = "Text n";
    public static String getTextO2 = "Text o 2";
    public static String getTextS1 = "Text s 1";
    public static String getTextT1 = "Text t 1";
    public static String getTextV1 = "Text v 1";
    public static String getTextY1 = "Text y 1";
    public static String getTitle = "Title";
    public static String getTitleVariant = "Title variant";
    public static String getTooLargeText = "Too large";
    public static String getTransferFailedText = "Transfer failed";
    public static String getTransferLabel = "Transfer";
    public static String getTransferMsg = "Transfer";
    public static String getUnknownError = "Unknown error";
    public static String getUnmarkActionLabel = "Unmark action";
    public static String getValidationLabel = "Validation";
    public static String groupsHint = "Groups hint";
    public static String groupsLabel = "Groups";
    public static String groupsMessage = "Groups";
    public static String h60 = "H 60";
    public static String handshakeTemplate = "Handshake: %1$s";
    public static String headerHint = "Header hint";
    public static String headerResetMessage = "Header reset";
    public static String headerText = "Header";
    public static String hintText = "Hint";
    public static String historyErrorMessage = "History error";
    public static String shareHistoryTitle = "Share history";
    public static String shareHistoryCleared = "Share history cleared";
    public static String clearHistoryLabel = "Clear history";
    public static String outgoingLabel = "Outgoing";
    public static String incomingLabel = "Incoming";
    public static String homeLabel = "Home";
    public static String homeText = "Home";
    public static String iconDescription = "Icon description";
    public static String idInvalid = "ID invalid";
    public static String idMismatch = "ID mismatch";
    public static String idleButtonLabel = "Idle button";
    public static String idleButtonText = "Idle button";
    public static String idleStatusMessage = "Idle status";
    public static String idleText = "Idle";
    public static String illegalArgumentMessage = "Illegal argument";
    public static String imagePickedText = "Image picked";
    public static String importComplete = "Import complete";
    public static String importDoneMessage = "Import done";
    public static String importFailed = "Import failed";
    public static String importFailedMessage = "Import failed";
    public static String importedCount = "Imported count";
    public static String importedWithSkipped = "Imported with skipped";
    public static String inProgressMessage = "In progress";
    public static String inactiveLabel = "Inactive";
    public static String inactiveLabelDefault = "Inactive";
    public static String inactiveStateText = "Inactive state";
    public static String inactiveStatusText = "Inactive status";
    public static String inactiveToggle = "Inactive toggle";
    public static String incompleteRead = "Incomplete read";
    public static String incompleteReadMessage = "Incomplete read";
    public static String incompleteTransfer = "Incomplete transfer";
    public static String incompleteTransferMessage = "Incomplete transfer";
    public static String initFailed = "Init failed";
    public static String inputDialogTitle = "Input dialog";
    public static String inputHint = "Input hint";
    public static String inputTooLongMessage = "Input too long";
    public static String intervalTemplate = "Interval: %1$s";
    public static String invalidAddress = "Invalid address";
    public static String invalidAddressMessage = "Invalid address";
    public static String invalidArchive = "Invalid archive";
    public static String invalidConfigMessage = "Invalid config";
    public static String invalidCount = "Invalid count";
    public static String invalidDatagram = "Invalid datagram";
    public static String invalidDatagramText = "Invalid datagram";
    public static String invalidFileName = "Invalid file name";
    public static String invalidFingerprint = "Invalid fingerprint";
    public static String invalidImageMessage = "Invalid image";
    public static String invalidInterval = "Invalid interval";
    public static String invalidLengthMessage = "Invalid length";
    public static String invalidLimits = "Invalid limits";
    public static String invalidNameError = "Invalid name error";
    public static String invalidPasswordText = "Invalid password";
    public static String invalidPath = "Invalid path";
    public static String invalidRange = "Invalid range";
    public static String invalidRangeMessage = "Invalid range";
    public static String invalidRangeText = "Invalid range";
    public static String invalidReadRange = "Invalid read range";
    public static String invalidRenameName = "Invalid rename name";
    public static String invalidRequestMessage = "Invalid request";
    public static String invalidResponse = "Invalid response";
    public static String invalidRoot = "Invalid root";
    public static String invalidState = "Invalid state";
    public static String invalidStateText = "Invalid state";
    public static String invalidStreamHeader = "Invalid stream header";
    public static String invalidTime = "Invalid time";
    public static String invalidTimeText = "Invalid time";
    public static String invalidVersion = "Invalid version";
    public static String invalidWriteRange = "Invalid write range";
    public static String ioError = "Io error";
    public static CountTemplate itemCountTemplate = new CountTemplate("Item count: %1$s");
    public static CountTemplate itemCountTemplateDefault = new CountTemplate("Item count: %1$s");
    public static LocalizedFormat itemFormat = new LocalizedFormat("Item: %1$s");
    public static String itemInfoMessage = "Item info";
    public static String jobLocked = "Job locked";
    public static String journalDefault = "Journal";
    public static String label = "Label";
    public static String lastLabel = "Last";
    public static String libraryLabel = "Library";
    public static String libraryPlaceholder = "Library placeholder";
    public static String limitExceededMessage = "Limit exceeded";
    public static String linesRestricted = "Lines restricted";
    public static String listSeparator = "List separator";
    public static String listTitle = "List";
    public static String loadFailed = "Load failed";
    public static String loadingMessage = "Loading";
    public static String loadingText = "Loading";
    public static String localizedHint = "Hint";
    public static String localizedText = "Text";
    public static String localizedText07 = "Text 07";
    public static String localizedText08 = "Text 08";
    public static String localizedText11 = "Text 11";
    public static String localizedText18 = "Text 18";
    public static String localizedToggleSubtitle = "Toggle subtitle";
    public static TextTemplate locationTemplate = new TextTemplate("Location: %1$s");
    public static String lockBusyMessage = "Lock busy";
    public static String lockedCopyMessage = "Locked copy";
    public static String lockedMessage = "Locked";
    public static String logConnectDenied = "Log connect denied";
    public static String logConnectFailed = "Log connect failed";
    public static String logConnectReply = "Log connect reply";
    public static String logConnected = "Log connected";
    public static String logConnecting = "Log connecting";
    public static String logHandshake = "Log handshake";
    public static String logMissingFingerprint = "Log missing fingerprint";
    public static String logOpeningTls = "Log opening TLS";
    public static String logPinMismatch = "Log pin mismatch";
    public static String logSendingConnect = "Log sending connect";
    public static String logSessionReady = "Log session ready";
    public static String logStopping = "Log stopping";
    public static String loggedOutMessage = "Logged out";
    public static String loginErrorMessage = "Login error";
    public static String loginErrorText = "Login error";
    public static String loginNoticePrimary = "Login notice";
    public static String loginPrompt = "Login prompt";
    public static String loginSuccess = "Login success";
    public static String lowQualityNoticePrimary = "Low quality notice";
    public static String manageTitle = "Manage";
    public static String manualLabel = "Manual";
    public static String markReadMessage = "Mark read";
    public static String mcpActionFailedText = "MCP action failed";
    public static String mcpRequestFailed = "MCP request failed";
    public static String message = "Message";
    public static VariantValueTo messageAo0 = new VariantValueTo("Message ao 0: %1$s");
    public static String messageAt0 = "Message at 0";
    public static SingleArgTemplate messageBo0 = new SingleArgTemplate("Message bo 0: %1$s");
    public static String messageC8 = "Message c 8";
    public static VariantValueTo messageCp = new VariantValueTo("Message cp: %1$s");
    public static String messageD2 = "Message d 2";
    public static String messageHu = "Message hu";
    public static VariantValueTo messageIq0 = new VariantValueTo("Message iq 0: %1$s");
    public static String messageIu = "Message iu";
    public static String messageJu = "Message ju";
    public static String messageK4 = "Message k 4";
    public static String messageK90 = "Message k 90";
    public static String messageKb = "Message kb";
    public static String messageKu = "Message ku";
    public static String messageL2 = "Message l 2";
    public static String messageL30 = "Message l 30";
    public static String messageLc = "Message lc";
    public static String messageLv0 = "Message lv 0";
    public static String messageM2 = "Message m 2";
    public static String messageMv0 = "Message mv 0";
    public static String messageNv0 = "Message nv 0";
    public static String messageOd = "Message od";
    public static String messageOv0 = "Message ov 0";
    public static String messagePe = "Message pe";
    public static String messagePrefix = "Message prefix";
    public static String messageReceivedLog = "Message received log";
    public static String messageRejectedLog = "Message rejected log";
    public static String messageS50 = "Message s 50";
    public static String messageSg = "Message sg";
    public static String messageT30 = "Message t 30";
    public static String messageTd0 = "Message td 0";
    public static VariantValueTo messageTn = new VariantValueTo("Message tn: %1$s");
    public static String messageU30 = "Message u 30";
    public static SingleArgTemplate messageUn = new SingleArgTemplate("Message un: %1$s");
    public static String messageUr = "Message ur";
    public static String messageWe0 = "Message we 0";
    public static String messageXf0 = "Message xf 0";
    public static String messageZh0 = "Message zh 0";
    public static String metadataErrorMessage = "Metadata error";
    public static String missingCategory = "Missing category";
    public static String missingInputStreamMessage = "Missing input stream";
    public static String missingLibraryLabel = "Missing library";
    public static String missingLibraryLabelDefault = "Missing library";
    public static String missingResult = "Missing result";
    public static String missingResultMessage = "Missing result";
    public static String missingTokenText = "Missing token";
    public static String mountPortHint = "Mount port hint";
    public static String mountPortLabel = "Mount port";
    public static String mountPortMessage = "Mount port";
    public static String moveTitle = "Move";
    public static String moviesLabel = "Movies";
    public static String msExit = "Ms exit";
    public static String musicLabel = "Music";
    public static String nameRequired = "Name required";
    public static String negativeLengthMessage = "Negative length";
    public static String negativeOffset = "Negative offset";
    public static String negativeSizeMessage = "Negative size";
    public static String negativeValue = "Negative";
    public static String nestedPaths = "Nested paths";
    public static String networkError = "Network error";
    public static String networkListingFailed = "Network listing failed";
    public static String networkSelectionPrimary = "Network selection";
    public static String nfsServerPlaceholder = "NFS server placeholder";
    public static String noAttachments = "No attachments";
    public static String noBackupDirSummary = "No backup directory summary";
    public static String noBackupDirTitle = "No backup directory";
    public static String noCategories = "No categories";
    public static String noCodecMessage = "No codec";
    public static String noDescription = "No description";
    public static String noDocumentText = "No document";
    public static String noEndpointText = "No endpoint";
    public static String noFilesToWrite = "No files to write";
    public static String noLineEndingPrimary = "No line ending";
    public static String noPathsToCreate = "No paths to create";
    public static String noPathsToRemove = "No paths to remove";
    public static String noRenames = "No renames";
    public static String noResultLabel = "No result";
    public static String noRoomsCleaned = "No rooms cleaned";
    public static String noRoomsDeleted = "No rooms deleted";
    public static String noRoomsReset = "No rooms reset";
    public static String noSessionMessage = "No session";
    public static String noTemplateSelected = "No selected: %1$s";
    public static String noWaitingText = "No waiting";
    public static String notADirectory = "Not a directory";
    public static String notAccepted = "Not accepted";
    public static String notAgreed = "Not agreed";
    public static String notAllowed = "Not allowed";
    public static String notConfirmed = "Not confirmed";
    public static String notConnected = "Not connected";
    public static String notDeviceEndpoint = "Not device endpoint";
    public static String notEnabledMessage = "Not enabled";
    public static String notFolderDefault = "Not folder";
    public static String notFound = "Not found";
    public static String notFoundMessage = "Not found";
    public static String notFoundTemplate = "Not found: %1$s";
    public static String notNetworkEndpoint = "Not network endpoint";
    public static String notRunningLabel = "Not running";
    public static MessageBundle notShown = new MessageBundle("Notification %1$s was not shown");
    public static String notSingleMatchMessage = "Not single match";
    public static String notWritable = "Not writable";
    public static String noteText = "Note";
    public static String nothingChangedText = "Nothing changed";
    public static String nothingToImport = "Nothing to import";
    public static String nothingToSync = "Nothing to sync";
    public static String noticeText = "Notice";
    public static String notificationCountTemplate = "Notification count: %1$s";
    public static String notificationsTitle = "Notifications";
    public static NotifyFailedText notifyFailed = new NotifyFailedText("Notify failed: %1$s %2$s");
    public static String now = "Now";
    public static String numericIdHint = "Numeric ID hint";
    public static String obtain = "Obtain";
    public static String offsetMismatch = "Offset mismatch";
    public static String openFailed = "Open failed";
    public static String openFailedMessage = "Open failed";
    public static String openFailedText = "Open failed";
    public static String operationFailed = "Operation failed";
    public static String operationNotAllowed = "Operation not allowed";
    public static String operationUnsupported = "Operation unsupported";
    public static PercentTemplate optimizingTemplatePrimary = new PercentTemplate("Optimizing: %1$s");
    public static String optionLabel0 = "Option label 0";
    public static String optionLabel1 = "Option label 1";
    public static String optionLabel2 = "Option label 2";
    public static String optionLabel3 = "Option label 3";
    public static String optionLabel4 = "Option label 4";
    public static String optionLabel5 = "Option label 5";
    public static String optionLabel6 = "Option label 6";
    public static String optionLabel7 = "Option label 7";
    public static String optionLabel8 = "Option label 8";
    public static String optionalLabel = "Optional";
    public static String otherLineEndingPrimary = "Other line ending";
    public static String otherTitle = "Other";
    public static String outOfRange = "Out of range";
    public static String ownershipDefault = "Ownership";
    public static String pageSecondLabel = "Page second";
    public static String pageThirdLabel = "Page third";
    public static String paired = "Paired";
    public static String panelTitle = "Panel";
    public static MessageTemplate parallelFilesProgress = new MessageTemplate("Parallel files progress: %1$s");
    public static String parameterError = "Parameter error";
    public static String parseErrorMessage = "Parse error";
    public static String partialSuccessText = "Partial success";
    public static String partsDoneMessage = "Parts done";
    public static String pathExcludedMessage = "Path excluded";
    public static String pathHeading = "Path heading";
    public static String pathIsDirectory = "Path is directory";
    public static String pathNotAllowed = "Path not allowed";
    public static String pathNotShared = "Path not shared";
    public static String pathUnavailable = "Path unavailable";
    public static String pathsOverlap = "Paths overlap";
    public static MessageTemplate pattern = new MessageTemplate("Pattern: %1$s");
    public static String pausedText = "Paused";
    public static String peerClosedSession = "Peer closed session";
    public static String peerStarting = "Peer starting";
    public static String pendingCountFormat = "Pending count: %1$s";
    public static String pendingLabel = "Pending";
    public static String permissionDenied = "Permission denied";
    public static String mountPointRequired = "Mount point required";
    public static String actualOperationRequired = "Actual operation required";
    public static String permissionDeniedMessage = "Permission denied";
    public static String permissionDeniedText = "Permission denied";
    public static String pickerPrimaryText = "Picker";
    public static String pickerSecondaryText = "Picker secondary";
    public static String picturesLabel = "Pictures";
    public static String pinMismatchMessage = "Pin mismatch";
    public static String placeholderEmail = "Placeholder email";
    public static String placeholderName = "Placeholder name";
    public static String placeholderUuid = "Placeholder UUID";
    public static String planCancelled = "Plan cancelled";
    public static String portDialogLabel = "Port dialog";
    public static String portDialogLabelDefault = "Port dialog";
    public static String portDialogMessage = "Port dialog";
    public static String portDialogTitle = "Port dialog";
    public static String portDialogTitleDefault = "Port dialog";
    public static String preconditionFailed = "Precondition failed";
    public static String prefixHeading = "Prefix heading";
    public static String prefixNotice = "Prefix notice";
    public static String prepareFailedMessage = "Prepare failed";
    public static String preparingMessage = "Preparing";
    public static String preparingTitle = "Preparing";
    public static String prepend = "Prepend";
    public static String primaryAction = "Action";
    public static VariantValueTo primaryDetailFormat = new VariantValueTo("Detail: %1$s");
    public static String primaryFormat = "Format: %1$s";
    public static String primaryIssueText = "Issue";
    public static String primaryLabel = "Label";
    public static String primaryMessage = "Message";
    public static String primaryOptionTitle = "Option";
    public static String primaryRatioLabel = "Ratio";
    public static String primaryText = "Text";
    public static String primaryTextOrNull = "Text or null";
    public static String privacyPolicyTitle = "Privacy policy";
    public static String processingText = "Processing";
    public static String processingTitle = "Processing";
    public static String profileErrorText = "Profile error";
    public static String profileRefreshed = "Profile refreshed";
    public static String progressCountLabel = "Progress count";
    public static ProgressFormat progressFormat = new ProgressFormat("Progress: %1$s");
    public static String progressLabel = "Progress";
    public static String progressLabelPrimary = "Progress";
    public static String progressLabelSecondary = "Progress label secondary";
    public static PercentTemplate progressPercent = new PercentTemplate("Progress percent: %1$s");
    public static MessageTemplate progressPrimary = new MessageTemplate("Progress: %1$s");
    public static String progressTemplate = "Progress: %1$s";
    public static String providerLabel = "Provider";
    public static String providerNotFound = "Provider not found";
    public static String providerOpenFailedMessage = "Provider open failed";
    public static String queryHint = "Query hint";
    public static TextTemplate queuedCountPattern = new TextTemplate("Queued count: %1$s");
    public static String queuedText = "Queued";
    public static String rangeBeyondFile = "Range beyond file";
    public static String rangeMismatchPrimary = "Range mismatch";
    public static String rangeOutOfBounds = "Range out of bounds";
    public static String rangeTooLarge = "Range too large";
    public static String rangeTooLargeDefault = "Range too large";
    public static String readAccessDenied = "Read access denied";
    public static String readDenied = "Read denied";
    public static String readDeniedMessage = "Read denied";
    public static String readError = "Read error";
    public static String readErrorPrimary = "Read error";
    public static String readFailed = "Read failed";
    public static String readFailedText = "Read failed";
    public static String readFinished = "Read finished";
    public static String readNotAllowed = "Read not allowed";
    public static String readOnlyText = "Read only";
    public static String readRejected = "Read rejected";
    public static String readRestricted = "Read restricted";
    public static String readRestrictedDefault = "Read restricted";
    public static String readSizeExceeded = "Read size exceeded";
    public static String readStarted = "Read started";
    public static String readStorageTitle = "Read storage";
    public static String readTripleFailure = "Read triple failure";
    public static String refresh = "Refresh";
    public static String refreshError = "Refresh error";
    public static String refreshErrorPrimary = "Refresh error";
    public static String refreshFailed = "Refresh failed";
    public static String refreshSuccessPrimary = "Refresh success";
    public static String refreshText = "Refresh";
    public static String regexHint = "Regex hint";
    public static String regexMatchTooLarge = "Regex match too large";
    public static String regexNotSupported = "Regex not supported";
    public static ErrorTemplate regexTooLong = new ErrorTemplate("Regex too long: %1$s");
    public static String registrationFailed = "Registration failed";
    public static String registrationSucceeded = "Registration succeeded";
    public static String rejectLabel = "Reject";
    public static String rejectedLabel = "Rejected";
    public static String rejectedMessage = "Rejected";
    public static String rejectedText = "Rejected";
    public static String relayDirectoryFailure = "Relay directory failure";
    public static TargetTemplate remoteTemplate = new TargetTemplate("Remote: %1$s");
    public static String removeEntryFailure = "Remove entry failure";
    public static String removeFailedDefault = "Remove failed";
    public static String removeFileFailed = "Remove file failed";
    public static MessageTemplate removedRecordsTemplate = new MessageTemplate("Removed records: %1$s");
    public static String removedTemplate = "Removed: %1$s";
    public static String removingSourceStatus = "Removing source status";
    public static String renameFailedMessage = "Rename failed";
    public static String renameRejected = "Rename rejected";
    public static String reorderRejected = "Reorder rejected";
    public static String replaceFailed = "Replace failed";
    public static String replaced = "Replaced";
    public static String requestChannelDescription = "Request channel description";
    public static String requestChannelName = "Request channel name";
    public static String requestExpired = "Request expired";
    public static String requestFailed = "Request failed";
    public static String requestFailedMessage = "Request failed";
    public static String requestFailedPrimary = "Request failed";
    public static String requestSending = "Request sending";
    public static String requiredFieldMessage = "Required field";
    public static String resolveDefault = "Resolve";
    public static String resolveEntryFailure = "Resolve entry failure";
    public static String resolveFailed = "Resolve failed";
    public static String resolveFallback = "Resolve fallback";
    public static String resolveLabel = "Resolve";
    public static MessageTemplate resolveSelectedCount = new MessageTemplate("%1$s selected");
    public static String resolveStateSuffix = "Resolve state suffix";
    public static String resolveText = "Resolve";
    public static String resolveVariant34 = "Resolve variant 34";
    public static String resolveVariant49 = "Resolve variant 49";
    public static String resources = "Resources";
    public static String pickerTitleFormat = "Choose a time for %1$s";
    public static String sessionUnavailableMessage = "Session unavailable";
    // The title of the notification sheet for one device; the device name fills it
    public static MessageTemplate DEFAULT_MESSAGES = new MessageTemplate("Notifications from %1$s");
    public static String noWeekdaysSelected = "No weekdays selected";
    public static String weeklyPrefix = "Weekly";
    public static String dailyPrefix = "Daily";
    public static String serverSectionTitle = "Server";
    public static String enableScheduleLabel = "Enable schedule";
    public static MessageTemplate progressLineTemplate = new MessageTemplate("%1$s: %2$s (%3$s/%4$s), %5$s, %6$s left");
    public static String responseReceived = "Response received";
    public static String restoreInProgress = "Restore in progress";
    public static String restrictedAccess = "Restricted access";
    public static String restrictedPathMessage = "Restricted path";
    public static String restrictedText = "Restricted";
    public static String reviewButtonDefault = "Review button";
    public static String reviewButtonText = "Review button";
    public static String rn = "Rn";
    public static String roleDescriptionPrimary = "Role description";
    public static String roleDialogCancel = "Role dialog cancel";
    public static String roleDialogConfirm = "Role dialog confirm";
    public static String roleDialogHint = "Role dialog hint";
    public static String roleDialogTitle = "Role dialog";
    public static String roomActionLabel = "Room action";
    public static MessageTemplate roomDeletedFormat = new MessageTemplate("Room deleted: %1$s");
    public static String roomNameTemplate = "Room name: %1$s";
    public static MessageTemplate roomsCleanedFormat = new MessageTemplate("Rooms cleaned: %1$s");
    public static MessageTemplate roomsDeletedFormat = new MessageTemplate("Rooms deleted: %1$s");
    public static MessageTemplate roomsResetFormat = new MessageTemplate("Rooms reset: %1$s");
    public static String rootTitle = "Root";
    public static String routeFailed = "Route failed";
    public static String runLabel = "Run";
    public static String runRemovedMessage = "Run removed";
    public static String runStartFailedMessage = "Run start failed";
    public static String runningLabel = "Running";
    public static String runningText = "Running";
    public static String runsLabel = "Runs";
    public static String s1Primary = "S 1";
    public static String s2Primary = "S 2";
    public static String s3EndpointRequired = "S 3 endpoint required";
    public static MessageTemplate s3EntriesListed = new MessageTemplate("%1$s: %2$s S3 entries listed");
    public static String s3ListFailed = "S 3 list failed";
    public static String s3Primary = "S 3";
    public static String s3RequiredMessage = "S 3 required";
    public static String s4Primary = "S 4";
    public static String s5Primary = "S 5";
    public static String s6Primary = "S 6";
    public static String sameItemMessage = "Same item";
    public static String sameLocation = "Same location";
    public static String sampleServerName = "Sample server name";
    public static String saveFailed = "Save failed";
    public static String saveFailedMessage = "Save failed";
    public static String saveSummary = "Save summary";
    public static String savedMessage = "Saved";
    public static String savingLabel = "Saving";
    public static ErrorTemplate savingTemplatePrimary = new ErrorTemplate("Saving: %1$s");
    public static String scanErrorTitle = "Scan error";
    public static String scanFailed = "Scan failed";
    public static String scheduleFooter = "Schedule footer";
    public static String schedulingTitle = "Scheduling";
    public static String searchFailed = "Search failed";
    public static String searchHint = "Search hint";
    public static String searchQueriesTooLarge = "Search queries too large";
    public static String searchQueryEmpty = "Search query empty";
    public static String searchQueryTooLarge = "Search query too large";
    public static String searchRangeOutOfBounds = "Search range out of bounds";
    public static String searchTitlePrimary = "Search";
    public static String secondChoiceLabel = "Second choice";
    public static String secondInviteKindLabel = "Second invite kind";
    public static String secondLabel = "Second";
    public static String secondLinkKindLabel = "Second link kind";
    public static String secondModeLabel = "Second mode";
    public static String secondModeLabelDefault = "Second mode";
    public static String secondModeText = "Second mode";
    public static String secondOptionLabel = "Second option";
    public static String secondPasswordHint = "Second password hint";
    public static String secondPasswordLabel = "Second password";
    public static String secondPlatformHint = "Second platform hint";
    public static String secondRowAction = "Second row action";
    public static String secondRowNotice = "Second row notice";
    public static String secondRowTitle = "Second row";
    public static String secondStatusText = "Second status";
    public static String secondToolTitle = "Second tool";
    public static String secondWeekday = "Second weekday";
    public static String secondaryAction = "Secondary action";
    public static String secondaryDetailFormat = "Secondary detail: %1$s";
    public static String secondaryFormat = "Secondary: %1$s";
    public static String secondaryIssueText = "Secondary issue";
    public static String secondaryLabel = "Secondary";
    public static String secondaryMessage = "Secondary";
    public static String secondaryOptionTitle = "Secondary option";
    public static String secondaryRatioLabel = "Secondary ratio";
    public static String secondaryStorageSummary = "Secondary storage summary";
    public static StringTemplate secondaryStorageTitle = new StringTemplate("Secondary storage: %1$s");
    public static String secondaryStunFallbackMessage = "Secondary STUN fallback";
    public static String secondaryStunOnlyMessage = "Secondary STUN only";
    public static String secondaryText = "Secondary";
    public static String secondaryTextOrNull = "Secondary text or null";
    public static String secondaryTurnMessage = "Secondary TURN";
    public static String sectionTitle = "Section";
    public static String secureRowAction = "Secure row action";
    public static String secureRowTitle = "Secure row";
    public static String segmentSizeMismatch = "Segment size mismatch";
    public static String selectedCountFormat = "Selected count: %1$s";
    public static String selectedTypeConflictText = "Selected type conflict";
    public static String selectionCountTemplate = "Selection count: %1$s";
    public static String self = "Self";
    public static String sendingLabel = "Sending";
    public static MessageTemplate sentTemplate = new MessageTemplate("Sent: %1$s");
    public static MessageTemplate sentWithFailuresTemplate = new MessageTemplate("Sent with failures: %1$s");
    public static String serverInvalid = "Server invalid";
    public static String serverLabel = "Server";
    public static String serverPlaceholder = "Server placeholder";
    public static String serverRequired = "Server required";
    public static String serverStartFailed = "Server start failed";
    public static MessageTemplate serverStarting = new MessageTemplate("Starting the server on port %1$s");
    public static MessageTemplate serverStopFailed = new MessageTemplate("Server stop failed: %1$s");
    public static String serviceUnavailableMessage = "Service unavailable";
    public static String sessionClosed = "Session closed";
    public static String sessionClosing = "Session closing";
    public static String sessionConnected = "Session connected";
    public static MessageTemplate sessionEnded = new MessageTemplate("Session ended: %1$s");
    public static String sessionExpired = "Session expired";
    public static String sessionFailedLog = "Session failed log";
    public static String sessionMismatch = "Session mismatch";
    public static String sessionServerStarted = "Session server started";
    public static String sessionStartLog = "Session start log";
    public static String settingD6 = "Setting d 6";
    public static String settingD7 = "Setting d 7";
    public static String settingE0 = "Setting e 0";
    public static String settingE1 = "Setting e 1";
    public static MessageTemplate settingE2 = new MessageTemplate("Setting e 2: %1$s");
    public static String settingE3 = "Setting e 3";
    public static String settingE4 = "Setting e 4";
    public static String settingE5 = "Setting e 5";
    public static MessageTemplate settingE6 = new MessageTemplate("Setting e 6: %1$s");
    public static String settingE7 = "Setting e 7";
    public static String settingF = "Setting f";
    public static String settingF0 = "Setting f 0";
    public static String settingF1 = "Setting f 1";
    public static ListJoiner settingF2 = new ListJoiner("Setting f 2: %1$s %2$s %3$s %4$s");
    public static String settingF3 = "Setting f 3";
    public static String settingF4 = "Setting f 4";
    public static String settingF5 = "Setting f 5";
    public static String settingF6 = "Setting f 6";
    public static String settingF7 = "Setting f 7";
    public static MessageTemplate settingG = new MessageTemplate("Setting g: %1$s");
    public static String settingG0 = "Setting g 0";
    public static String settingG1 = "Setting g 1";
    public static String settingG2 = "Setting g 2";
    public static String settingG3 = "Setting g 3";
    public static MessageTemplate settingG4 = new MessageTemplate("Setting g 4: %1$s");
    public static String settingG5 = "Setting g 5";
    public static String settingG6 = "Setting g 6";
    public static String settingG7 = "Setting g 7";
    public static String settingH = "Setting h";
    public static String settingH0 = "Setting h 0";
    public static String settingH1 = "Setting h 1";
    public static String settingH2 = "Setting h 2";
    public static String settingH3 = "Setting h 3";
    public static String settingH4 = "Setting h 4";
    public static String settingH5 = "Setting h 5";
    public static String settingH6 = "Setting h 6";
    public static ExpectationFormatter settingH7 = new ExpectationFormatter("Setting h 7: %1$s");
    public static MessageTemplate settingI = new MessageTemplate("Setting i: %1$s");
    public static String settingI0 = "Setting i 0";
    public static String settingI1 = "Setting i 1";
    public static String settingI2 = "Setting i 2";
    public static LocalizedMessage2 settingI3 = new LocalizedMessage2("Setting i 3: %1$s");
    public static SizeErrorMessage settingI4 = new SizeErrorMessage("Setting i 4: %1$s");
    public static String settingI5 = "Setting i 5";
    public static String settingI6 = "Setting i 6";
    public static MessageFormatter settingI7 = new MessageFormatter("Setting i 7: %1$s");
    public static MessageTemplate settingJ = new MessageTemplate("Setting j: %1$s");
    public static String settingJ0 = "Setting j 0";
    public static String settingJ1 = "Setting j 1";
    public static String settingJ2 = "Setting j 2";
    public static String settingJ3 = "Setting j 3";
    public static MessageTemplate settingJ4 = new MessageTemplate("Setting j 4: %1$s");
    public static String settingJ5 = "Setting j 5";
    public static String settingJ6 = "Setting j 6";
    public static String settingJ7 = "Setting j 7";
    public static String settingK = "Setting k";
    public static String settingK0 = "Setting k 0";
    public static String settingK1 = "Setting k 1";
    public static String settingK2 = "Setting k 2";
    public static String settingK3 = "Setting k 3";
    public static String settingK4 = "Setting k 4";
    public static String settingNotStored = "Setting not stored";
    public static String settingSavedMessage = "Setting saved";
    public static String settingsTitle = "Settings";
    public static String settledLabel = "Settled";
    public static String seventhStatusText = "Seventh status";
    public static String seventhWeekday = "Seventh weekday";
    public static MessageTemplate shareFailureFormat = new MessageTemplate("Share failure: %1$s");
    public static String sharePathsCleared = "Share paths cleared";
    public static String shareSectionTitle = "Share section";
    public static String shareTitle = "Share";
    public static String shareUnavailable = "Share unavailable";
    public static String shizukuTitle = "Shizuku";
    public static String shortRead = "Short read";
    public static String showLineNumbersLabel = "Show line numbers";
    public static String singleFileSelected = "Single file selected";
    public static String singleFolderSelected = "Single folder selected";
    public static String sixthStatusText = "Sixth status";
    public static String sixthToolTitle = "Sixth tool";
    public static String sixthWeekday = "Sixth weekday";
    public static String sizeChangeLabel = "Size change";
    public static String sizeExceeded = "Size exceeded";
    public static String sizeLimitExceeded = "Size limit exceeded";
    public static String sizeLimitMessage = "Size limit";
    public static String sizeMismatch = "Size mismatch";
    public static String skipReasonAltStatus = "Skip reason alt status";
    public static String skipReasonOtherStatus = "Skip reason other status";
    public static String skipReasonStatus = "Skip reason status";
    public static String skipped = "Skipped";
    public static FtpConnectedText smbConnected = new FtpConnectedText("SMB connected: %1$s");
    public static FtpConnectingText smbConnecting = new FtpConnectingText("SMB connecting: %1$s");
    public static String smbShareRequired = "SMB share required";
    public static String snapshotUnavailable = "Snapshot unavailable";
    public static String sourceAccessDenied = "Source access denied";
    public static String sourceDeviceMissing = "Source device missing";
    public static String sourceFolderHint = "Source folder hint";
    public static String sourceFolderTitle = "Source folder";
    public static String sourceLabel = "Source";
    public static String sourceLocationMissing = "Source location missing";
    public static String sourceNetworkMissing = "Source network missing";
    public static String sourceNotFound = "Source not found";
    public static String sourceNotReadable = "Source not readable";
    public static String sourceNotRegistered = "Source not registered";
    public static String sourcePathRequired = "Source path required";
    public static SourceTemplate sourceTemplate = new SourceTemplate("Source: %1$s");
    public static String sourceTitle = "Source";
    public static String sourceUnavailable = "Source unavailable";
    public static String stagingFailed = "Staging failed";
    public static String startSyncText = "Start sync";
    public static String startingLabel = "Starting";
    public static String statEntryFailure = "Stat entry failure";
    public static String stateDescriptionPrimary = "State description";
    public static String stateFourLabel = "State four";
    public static String stateOneLabel = "State one";
    public static String stateThreeLabel = "State three";
    public static String stateTwoLabel = "State two";
    public static String stateZeroLabel = "State zero";
    public static String statisticsReady = "Statistics ready";
    public static StringTemplate statsFormat = new StringTemplate("Stats: %1$s");
    public static TemplateFormatter statusDefault = new TemplateFormatter("Status: %1$s %2$s %3$s");
    public static String statusFormat = "Status: %1$s";
    public static String statusText = "Status";
    public static String stopSyncPrompt = "Stop sync prompt";
    public static String storageFullMessage = "Storage full";
    public static String storageLabelDefault = "Storage";
    public static String storageLabelPrimary = "Storage";
    public static String storageLabelSecondary = "Storage label secondary";
    public static String storagePermissionsDenied = "Storage permissions denied";
    public static String storageTitle = "Storage";
    public static String storageViewSecondLabel = "Storage view second";
    public static String storageViewThirdLabel = "Storage view third";
    public static String storageVolumeSummary = "Storage volume summary";
    public static String storageVolumeTitle = "Storage volume";
    public static String streamCloseFailed = "Stream close failed";
    public static String streamEnded = "Stream ended";
    public static String streamOpened = "Stream opened";
    public static String streamRejected = "Stream rejected";
    public static String streamRejectedText = "Stream rejected";
    public static String streamReset = "Stream reset";
    public static String streamResetText = "Stream reset";
    public static String streamUnavailable = "Stream unavailable";
    public static String stunFallbackMessage = "STUN fallback";
    public static String stunOnlyMessage = "STUN only";
    public static String submitButtonText = "Submit button";
    public static String submittedText = "Submitted";
    public static String subtitlePrefix = "Subtitle prefix";
    public static String succeededLabel = "Succeeded";
    public static String successMessage = "Success";
    public static String summary = "Summary";
    public static MessageTemplate summaryDefault = new MessageTemplate("Summary: %1$s");
    public static String switchLabel = "Switch";
    public static String syncCanceled = "Sync canceled";
    public static String syncChannelDescription = "Sync channel description";
    public static String syncChannelName = "Sync channel name";
    public static String syncFailed = "Sync failed";
    public static String syncFinishedText = "Sync finished";
    public static String syncModeText = "Sync mode";
    public static String syncNotPermitted = "Sync not permitted";
    public static String syncTargetConflict = "Sync target conflict";
    public static String syncTitle = "Sync";
    public static String syncTitleDefault = "Sync";
    public static String syncUnavailable = "Sync unavailable";
    public static String syncWarning = "Sync warning";
    public static String syncingMessage = "Syncing";
    public static String syncingText = "Syncing";
    public static String syncingTextDefault = "Syncing";
    public static String systemLabel = "System";
    public static String systemShareLabel = "System share";
    public static String t0Primary = "T 0";
    public static String t1Primary = "T 1";
    public static String t2Primary = "T 2";
    public static String t3Primary = "T 3";
    public static String t4Primary = "T 4";
    public static String t5Primary = "T 5";
    public static String t6Primary = "T 6";
    public static String tPrimary = "T";
    public static CountTemplate targetCountTemplate = new CountTemplate("Target count: %1$s");
    public static String targetErrorText = "Target error";
    public static String targetExistsMessage = "Target exists";
    public static String targetFolderHint = "Target folder hint";
    public static String targetFolderTitle = "Target folder";
    public static CountTemplate targetListCountTemplate = new CountTemplate("Target list count: %1$s");
    public static String targetUnavailable = "Target unavailable";
    public static String taskChangedMessage = "Task changed";
    public static String taskLabel = "Task";
    public static String tertiaryRatioLabel = "Tertiary ratio";
    public static String text = "Text";
    public static String text01En = "Text 01";
    public static String text02En = "Text 02";
    public static String text03En = "Text 03";
    public static String text04En = "Text 04";
    public static String text05En = "Text 05";
    public static String text06En = "Text 06";
    public static String text07En = "Text 07";
    public static String text08En = "Text 08";
    public static String text09En = "Text 09";
    public static String text10En = "Text 10";
    public static String text11En = "Text 11";
    public static String text12En = "Text 12";
    public static MessageTemplateEnd text13En = new MessageTemplateEnd("Text 13: %1$s");
    public static String text14En = "Text 14";
    public static String text15En = "Text 15";
    public static String text16En = "Text 16";
    public static String text17En = "Text 17";
    public static String text18En = "Text 18";
    public static String text19En = "Text 19";
    public static String text20En = "Text 20";
    public static SizeErrorMessage text21En = new SizeErrorMessage("Text 21: %1$s");
    public static String text22En = "Text 22";
    public static String text23En = "Text 23";
    public static String text24En = "Text 24";
    public static String text25En = "Text 25";
    public static String text26En = "Text 26";
    public static String text27En = "Text 27";
    public static String text28En = "Text 28";
    public static String text29En = "Text 29";
    public static String text30En = "Text 30";
    public static ErrorTemplate text31En = new ErrorTemplate("Text 31: %1$s");
    public static String text32En = "Text 32";
    public static String text33En = "Text 33";
    public static MessageTemplate text34En = new MessageTemplate("Text 34: %1$s");
    public static String text35En = "Text 35";
    public static String text36En = "Text 36";
    public static String text37En = "Text 37";
    public static String text38En = "Text 38";
    public static LogTemplate text39En = new LogTemplate("Text 39: %1$s");
    public static String text40En = "Text 40";
    public static String text41En = "Text 41";
    public static String text42En = "Text 42";
    public static String text43En = "Text 43";
    public static LocalizedMessage2 text44En = new LocalizedMessage2("Text 44: %1$s");
    public static String text45En = "Text 45";
    public static String text46En = "Text 46";
    public static MessageTemplate text47En = new MessageTemplate("Text 47: %1$s");
    public static String text48En = "Text 48";
    public static String text49En = "Text 49";
    public static String text50En = "Text 50";
    public static String text51En = "Text 51";
    public static LocalizedMessageAlt text52En = new LocalizedMessageAlt("Text 52: %1$s");
    public static String text53En = "Text 53";
    public static TemplateFormatter text54En = new TemplateFormatter("Text 54: %1$s %2$s %3$s");
    public static LogTemplate text55En = new LogTemplate("Text 55: %1$s");
    public static String text56En = "Text 56";
    public static String text57En = "Text 57";
    public static String text58En = "Text 58";
    public static String text59En = "Text 59";
    public static String text60En = "Text 60";
    public static String thirdChoiceLabel = "Third choice";
    public static String thirdInviteKindLabel = "Third invite kind";
    public static String thirdLabel = "Third";
    public static String thirdLinkKindLabel = "Third link kind";
    public static String thirdLinkKindText = "Third link kind";
    public static String thirdModeLabel = "Third mode";
    public static String thirdModeLabelDefault = "Third mode";
    public static String thirdModeText = "Third mode";
    public static String thirdOptionLabel = "Third option";
    public static String thirdPlatformHint = "Third platform hint";
    public static String thirdStatusText = "Third status";
    public static String thirdToolTitle = "Third tool";
    public static String thirdWeekday = "Third weekday";
    public static String timeoutMessage = "Timeout";
    public static MessageTemplate timeoutTemplate = new MessageTemplate("Timeout: %1$s");
    public static String title = "Title";
    public static String titleFallback = "Title fallback";
    public static String titleText = "Title";
    public static String tlsIdentityUnavailable = "TLS identity unavailable";
    public static String toastText = "Toast";
    public static String toggleDescription = "Toggle description";
    public static String toggleOffLabel = "Toggle off";
    public static String toggleOnLabel = "Toggle on";
    public static String toggleSubtitle = "Toggle subtitle";
    public static String toggleTitle = "Toggle";
    public static String toolboxTitle = "Toolbox";
    public static String tooManyEntriesMessage = "Too many entries";
    public static ErrorTemplate tooManyQueries = new ErrorTemplate("Too many queries: %1$s");
    public static String totalLabel = "Total";
    public static String transferDone = "Transfer done";
    public static String transferDoneText = "Transfer done";
    public static String transferErrorMessage = "Transfer error";
    public static String transferErrorText = "Transfer error";
    public static String transferFailed = "Transfer failed";
    public static String transferFailedText = "Transfer failed";
    public static String transferLimitReached = "Transfer limit reached";
    public static String transferLogPrefix = "Transfer log prefix";
    public static String transferStatus = "Transfer status";
    public static String transferWarning = "Transfer warning";
    public static String transitionBlockedError = "Transition blocked error";
    public static String transitionError = "Transition error";
    public static String transitionErrorText = "Transition error";
    public static String transitionRejectedError = "Transition rejected error";
    public static String trustDeviceText = "Trust device";
    public static String trustedText = "Trusted";
    public static String turnMessage = "TURN";
    public static String typeLabel0 = "Type label 0";
    public static String typeLabel1 = "Type label 1";
    public static String typeLabel2 = "Type label 2";
    public static String typeLabel3 = "Type label 3";
    public static String typeLabel4 = "Type label 4";
    public static String typeLabel5 = "Type label 5";
    public static String typeLabel6 = "Type label 6";
    public static TextTemplate typeTemplate = new TextTemplate("Type: %1$s");
    public static String u0Primary = "U 0";
    public static String u1Primary = "U 1";
    public static String u2Primary = "U 2";
    public static String u3Primary = "U 3";
    public static String u4Primary = "U 4";
    public static String u5Primary = "U 5";
    public static String u6Primary = "U 6";
    public static String uPrimary = "U";
    public static String unavailableMessage = "Unavailable";
    public static String unavailablePrimary = "Unavailable";
    public static String unavailableText = "Unavailable";
    public static String uncategorized = "Uncategorized";
    public static String unconfirmedText = "Unconfirmed";
    public static String undoLabel = "Undo";
    public static String unexpectedResponse = "Unexpected response";
    public static String unknownDeviceMessage = "Unknown device";
    public static String unknownError = "Unknown error";
    public static String unknownErrorMessage = "Unknown error";
    public static String unknownMessage = "Unknown";
    public static String unknownReasonDefault = "Unknown reason";
    public static String unknownSetting = "Unknown setting";
    public static String unnamedShare = "Unnamed share";
    public static String unsupportedCategory = "Unsupported category";
    public static String unsupportedCopyMessage = "Unsupported copy";
    public static String unsupportedFileMessage = "Unsupported file";
    public static String unsupportedItem = "Unsupported item";
    public static String unsupportedOperation = "Unsupported operation";
    public static String unsupportedPath = "Unsupported path";
    public static String unsupportedSource = "Unsupported source";
    public static VariantValueText unsupportedStorageText = new VariantValueText("Unsupported storage: %1$s");
    public static String untitledPathText = "Untitled path";
    public static String untitledPlugin = "Untitled plugin";
    public static String untitledText = "Untitled";
    public static String upToDateMessage = "Up to date";
    public static String upToDateText = "Up to date";
    public static String updateLabel = "Update";
    public static String uploadCompleteText = "Upload complete";
    public static String uploadFailed = "Upload failed";
    public static String uploadFailedText = "Upload failed";
    public static String uploadNotAllowedMessage = "Upload not allowed";
    public static String uploadStatus = "Upload status";
    public static String uploadingText = "Uploading";
    public static String usedLabel = "Used";
    public static String userAgreementTitle = "User agreement";
    public static String usernameLabel = "Username";
    public static String v0Primary = "V 0";
    public static String v1Primary = "V 1";
    public static String v2Primary = "V 2";
    public static String v3Primary = "V 3";
    public static String v4Primary = "V 4";
    public static LogTemplate v5Primary = new LogTemplate("V 5: %1$s");
    public static String v6Primary = "V 6";
    public static String vPrimary = "V";
    public static PrefixJoiner variant10Default = new PrefixJoiner("Variant 10: %1$s");
    public static String variant11Default = "Variant 11";
    public static String variant12Default = "Variant 12";
    public static String variant13Default = "Variant 13";
    public static String variant14Default = "Variant 14";
    public static String variant15Default = "Variant 15";
    public static String variant16Default = "Variant 16";
    public static String variant17Default = "Variant 17";
    public static String variant18Default = "Variant 18";
    public static String variant19Default = "Variant 19";
    public static String variant1Default = "Variant 1";
    public static VariantValueOo variant20Default = new VariantValueOo("Variant 20: %1$s");
    public static String variant21Default = "Variant 21";
    public static String variant22Default = "Variant 22";
    public static String variant23Default = "Variant 23";
    public static String variant24Default = "Variant 24";
    public static VariantValueEo variant25Default = new VariantValueEo("Variant 25: %1$s");
    public static String variant26Default = "Variant 26";
    public static String variant27Default = "Variant 27";
    public static String variant28Default = "Variant 28";
    public static String variant29Default = "Variant 29";
    public static String variant2Default = "Variant 2";
    public static VariantValueTo variant30Default = new VariantValueTo("Variant 30: %1$s");
    public static String variant31Default = "Variant 31";
    public static String variant32Default = "Variant 32";
    public static VariantValueFo variant33Default = new VariantValueFo("Variant 33: %1$s");
    public static String variant34Default = "Variant 34";
    public static String variant35Default = "Variant 35";
    public static String variant36Default = "Variant 36";
    public static String variant37Default = "Variant 37";
    public static VariantValueTo variant38Default = new VariantValueTo("Variant 38: %1$s");
    public static String variant39Default = "Variant 39";
    public static String variant3Default = "Variant 3";
    public static String variant40Default = "Variant 40";
    public static VariantValueEo variant41Default = new VariantValueEo("Variant 41: %1$s");
    public static String variant42Default = "Variant 42";
    public static String variant43Default = "Variant 43";
    public static String variant44Default = "Variant 44";
    public static String variant45Default = "Variant 45";
    public static String variant46Default = "Variant 46";
    public static String variant47Default = "Variant 47";
    public static String variant48Default = "Variant 48";
    public static String variant49Default = "Variant 49";
    public static String variant4Default = "Variant 4";
    public static VariantValueGo variant50Default = new VariantValueGo("Variant 50: %1$s");
    public static String variant51Default = "Variant 51";
    public static String variant52Default = "Variant 52";
    public static String variant53Default = "Variant 53";
    public static VariantValueTo variant54Default = new VariantValueTo("Variant 54: %1$s");
    public static ExpectationFormatter variant55Default = new ExpectationFormatter("Variant 55: %1$s");
    public static String variant56Default = "Variant 56";
    public static String variant57Default = "Variant 57";
    public static String variant58Default = "Variant 58";
    public static String variant59Default = "Variant 59";
    public static String variant5Default = "Variant 5";
    public static String variant60Default = "Variant 60";
    public static String variant61Default = "Variant 61";
    public static String variant6Default = "Variant 6";
    public static String variant7Default = "Variant 7";
    public static String variant8Default = "Variant 8";
    public static String variant9Default = "Variant 9";
    public static String versionsTitle = "Versions";
    public static String viewLabel = "View";
    public static String vn = "Vn";
    public static String w0Primary = "W 0";
    public static PrefixJoiner w1Primary = new PrefixJoiner("W 1: %1$s");
    public static String w2Primary = "W 2";
    public static String w3Primary = "W 3";
    public static String w4Primary = "W 4";
    public static String w5Primary = "W 5";
    public static String w6Primary = "W 6";
    public static MessageTemplate wPrimary = new MessageTemplate("W: %1$s");
    public static String waiting = "Waiting";
    public static String waitingLabel = "Waiting";
    public static String waitingText = "Waiting";
    public static String warningText = "Warning";
    public static String webDavHint = "Web DAV hint";
    public static String weekdaysLabel = "Weekdays";
    public static SelectionCountFormat whitespaceQueryFormat = new SelectionCountFormat("Whitespace query: %1$s");
    public static String wholeDoneMessage = "Whole done";
    public static String withdrawingText = "Withdrawing";
    public static String writeAccessDenied = "Write access denied";
    public static String writeDenied = "Write denied";
    public static String writeDeniedMessage = "Write denied";
    public static String writeDirectoryFailure = "Write directory failure";
    public static String writeFailed = "Write failed";
    public static String writeFailedMessage = "Write failed";
    public static String writeFinished = "Write finished";
    public static String writeMetaError = "Write meta error";
    public static String writeRangeMismatch = "Write range mismatch";
    public static String writeRestricted = "Write restricted";
    public static String writeSizeExceeded = "Write size exceeded";
    public static String writeStarted = "Write started";
    public static String writerNotStoppedDefault = "Writer not stopped";
    public static String x0Primary = "X 0";
    public static String x1Primary = "X 1";
    public static String x2Primary = "X 2";
    public static String x3Primary = "X 3";
    public static String x4Primary = "X 4";
    public static String x5Primary = "X 5";
    public static String x6Primary = "X 6";
    public static String xPrimary = "X";
    public static String y0Primary = "Y 0";
    public static String y1Primary = "Y 1";
    public static String y2Primary = "Y 2";
    public static String y3Primary = "Y 3";
    public static String y4Primary = "Y 4";
    public static String y5Primary = "Y 5";
    public static String y6Primary = "Y 6";
    public static String yPrimary = "Y";
    public static String yo0 = "Yo 0";
    public static String z0Primary = "Z 0";
    public static String z1Primary = "Z 1";
    public static String z2Primary = "Z 2";
    public static MessageTemplateEnd z3Primary = new MessageTemplateEnd("Z 3: %1$s");
    public static String z4Primary = "Z 4";
    public static String z5Primary = "Z 5";
    public static String z6Primary = "Z 6";
    public static String zPrimary = "Z";
    public static String zipFailed = "ZIP failed";

    // Variant texts; null where not known
    public static String ABSOLUTE_PATH_ALT;
    public static String ACCEPTED_TRANSLATED;
    public static String ACTIVE_EMPTY_TITLE_ALT;
    public static String ACTIVE_FLAG_TITLE_ALT;
    public static String ACTIVE_LABEL_ALT;
    public static String ACTIVE_OTHER_TITLE_ALT;
    public static String ACTIVE_TITLE_ALT;
    public static String ACTIVE_WITHDRAWN_TITLE_ALT;
    public static String ALL_FILES_DESC_ALT;
    public static String ALREADY_CONNECTED_ALT;
    public static String ALREADY_DONE_ALT;
    public static String ALTERNATE_ERROR_MESSAGE;
    public static String ALTERNATE_MESSAGE;
    public static SizeErrorMessage deviceEntryMessageAlt;
    public static String ALTERNATE_TEXT;
    public static String ALTERNATE_TITLE;
    public static String ALT_DENIED;
    public static String ALT_ERROR;
    public static String ALT_HEADLINE;
    public static String ALT_LABEL;
    public static String ALT_LIMIT;
    public static MessageTemplate ALT_TEMPLATE;
    public static String ASYNC_LOADER_ALT_TITLE_VARIANT;
    public static MessageTemplate AUTO_CAPTURE_TEMPLATE_ALT;
    public static String AVAILABLE_SPACE_LABEL_ALT;
    public static String BACKSLASH_IN_PATH_ALT;
    public static String BACKUP_MODE_FIRST_ALT;
    public static String BACKUP_MODE_LABEL_ALT;
    public static String BACKUP_MODE_SECOND_ALT;
    public static String BACKUP_MODE_THIRD_ALT;
    public static String BACKUP_SECTION_TITLE_ALT;
    public static String BACKWARD_LABEL_ALT;
    public static String BATTERY_DESC_ALT;
    public static String BLANK_SOURCE_PATH_ALT;
    public static String BOTH_TEXT_ALT;
    public static String CAPTION_ZH;
    public static RangeCountFormat CHANGED_RANGES_TITLE_FORMAT_ALT;
    public static TextFormatter CHINESE_FORMATTER_11;
    public static TextFormatter CHINESE_FORMATTER_26;
    public static TextFormatter CHINESE_FORMATTER_34;
    public static TextFunction CHINESE_FUNCTION_57;
    public static TextTemplate CHINESE_TEMPLATE_18;
    public static TextTemplate CHINESE_TEMPLATE_3;
    public static String CHINESE_TEXT_1;
    public static String CHINESE_TEXT_10;
    public static String CHINESE_TEXT_12;
    public static String CHINESE_TEXT_13;
    public static String CHINESE_TEXT_14;
    public static String CHINESE_TEXT_15;
    public static String CHINESE_TEXT_16;
    public static String CHINESE_TEXT_17;
    public static String CHINESE_TEXT_19;
    public static String CHINESE_TEXT_2;
    public static String CHINESE_TEXT_20;
    public static String CHINESE_TEXT_21;
    public static String CHINESE_TEXT_22;
    public static String CHINESE_TEXT_23;
    public static String CHINESE_TEXT_24;
    public static String CHINESE_TEXT_25;
    public static String CHINESE_TEXT_27;
    public static String CHINESE_TEXT_28;
    public static String CHINESE_TEXT_29;
    public static String CHINESE_TEXT_30;
    public static String CHINESE_TEXT_31;
    public static String CHINESE_TEXT_32;
    public static String CHINESE_TEXT_33;
    public static String CHINESE_TEXT_35;
    public static String CHINESE_TEXT_36;
    public static String CHINESE_TEXT_37;
    public static String CHINESE_TEXT_38;
    public static String CHINESE_TEXT_39;
    public static String CHINESE_TEXT_4;
    public static String CHINESE_TEXT_40;
    public static String CHINESE_TEXT_41;
    public static String CHINESE_TEXT_42;
    public static String CHINESE_TEXT_43;
    public static String CHINESE_TEXT_44;
    public static String CHINESE_TEXT_45;
    public static String CHINESE_TEXT_46;
    public static String CHINESE_TEXT_47;
    public static String CHINESE_TEXT_48;
    public static String CHINESE_TEXT_49;
    public static String CHINESE_TEXT_5;
    public static String CHINESE_TEXT_50;
    public static String CHINESE_TEXT_51;
    public static String CHINESE_TEXT_52;
    public static String CHINESE_TEXT_53;
    public static String CHINESE_TEXT_54;
    public static String CHINESE_TEXT_55;
    public static String CHINESE_TEXT_56;
    public static String CHINESE_TEXT_58;
    public static String CHINESE_TEXT_59;
    public static String CHINESE_TEXT_6;
    public static String CHINESE_TEXT_60;
    public static String CHINESE_TEXT_7;
    public static String CHINESE_TEXT_8;
    public static String CHINESE_TEXT_9;
    public static OneArgMessage CLOSE_MESSAGE_ALT;
    public static String CODE_INVALID_ALT;
    public static String CODE_REQUIRED_ALT;
    public static String COMPLETED_HINT_ZH;
    public static String COMPLETED_LOG_ALT;
    public static String COMPLETED_TITLE_ZH;
    public static String CONFIRM_MISMATCH_ALT;
    public static String CONFIRM_SECONDARY;
    public static OneArgMessage CONNECT_INFO_ALT;
    public static String COOLING_OFF_TITLE_ALT;
    public static String COUNT_LABEL_ALT;
    public static NumberTemplate COUNT_PATTERN_ALT;
    public static String DARK_TITLE_ALT;
    public static FileMessage DECODE_FAILED_ALT;
    public static String DEFAULT_LABEL_ZH;
    public static String DEFAULT_TEXT_ALT;
    public static String DEFAULT_TITLE_ALT;
    public static String DELETED_TITLE_ALT;
    public static FileMessage DELETE_FAILED_ALT;
    public static String DELETING_TITLE_ALT;
    public static String DEQUEUED_MSG_ALT;
    public static String DETAILS_FIELD_HINT_ALT;
    public static String DETAILS_FIELD_LABEL_ALT;
    public static String DETAILS_STEP_SUBTITLE_ALT;
    public static String DETAIL_TEXT_ZH;
    public static String DETAIL_TITLE_ALT;
    public static String DIRECTORY_HAS_SIZE_ALT;
    public static String DISMISS_CONFLICT_ALT;
    public static String DOT_SEGMENT_ALT;
    public static String EMAIL_BUTTON_ALT;
    public static String EMAIL_BUTTON_BUSY_ALT;
    public static String EMAIL_STEP_NOTE_ALT;
    public static String EMAIL_STEP_SUBTITLE_ALT;
    public static String EMAIL_STEP_TITLE_ALT;
    public static String EMPTY_PATH_ALT;
    public static String EMPTY_RESULTS_ALT;
    public static String EMPTY_TRANSACTION_MESSAGE_ALT;
    public static String ENCODING_LABEL_ALT;
    public static String ENTRY_TOO_LARGE_ALT;
    public static MessageTemplate ERROR_ALT;
    public static String ERROR_GENERIC_ALT;
    public static String ERROR_KIND_3_ALT;
    public static String ERROR_KIND_4_ALT;
    public static String ERROR_KIND_5_ALT;
    public static String ERROR_KIND_6_ALT;
    public static String ERROR_KIND_8_ALT;
    public static String ERROR_KIND_9_ALT;
    public static MessageTemplate ERROR_SECONDARY;
    public static String ESTIMATED_BACKUP_SIZE_LABEL_ALT;
    public static String FILTER_TITLE_SECONDARY;
    public static String FORWARD_LABEL_ALT;
    public static String HEADER_SIZE_TOO_LARGE_ALT;
    public static String HEADING_ZH;
    public static String HIDDEN_NOTE_ALT;
    public static MessageTemplate HISTORY_APPEND_FAILED_ALT;
    public static String HISTORY_CREATE_FAILED_ALT;
    public static SizeErrorMessage HISTORY_DECODE_FAILED_ALT;
    public static String ICON_DESCRIPTION_ZH;
    public static String INSUFFICIENT_SPACE_WARNING_ALT;
    public static String INTRO_TEXT_ZH;
    public static String INVALID_REGEX_ALT;
    public static String INVALID_STATE_ALT;
    public static String ITEM_COUNT_TEMPLATE_ZH;
    public static String LIBRARY_REQUIRED_VARIANT;
    public static String LIGHT_TITLE_ALT;
    public static String LINE_ENDING_LABEL_ALT;
    public static String LINE_ENDING_UNCHANGED_ALT;
    public static String LIST_LOADING_ALT;
    public static String LOAD_FAILED_ALT;
    public static LocalizedMessage2 LOAD_RUNS_ERROR_ALT;
    public static MessageTemplate LOAD_TASK_ERROR_ALT;
    public static String LOCAL_NETWORK_DESC_ALT;
    public static String LOCKED_MESSAGE_ALT;
    public static String LOG_TEMPLATE_SECONDARY;
    public static String MANAGER_TITLE_SECONDARY;
    public static String MATCHED_LABEL_ALT;
    public static String MESSAGE_NOTE_ALT;
    public static String MESSAGE_SECONDARY;
    public static String MESSAGE_ZH;
    public static MessageTemplate META_DECODE_FAILED_ALT;
    public static String META_WRITE_OPERATION_ALT;
    public static String MSG_10_B;
    public static String MSG_11_B;
    public static String MSG_12_B;
    public static String MSG_13_B;
    public static String MSG_14_B;
    public static String MSG_15_B;
    public static String MSG_16_B;
    public static String MSG_17_B;
    public static String MSG_18_B;
    public static String MSG_1_B;
    public static String MSG_2_B;
    public static String MSG_3_B;
    public static String MSG_4_B;
    public static String MSG_5_B;
    public static String MSG_6_B;
    public static String MSG_7_B;
    public static String MSG_8_B;
    public static String MSG_9_B;
    public static String NAME_REQUIRED_ALT;
    public static TextTemplate NEXT_RUN_PATTERN_ALT;
    public static String NOTIFICATIONS_DESC_ALT;
    public static String NOT_AUTHORIZED_TRANSLATED;
    public static String NOT_A_DIRECTORY_ALTERNATE;
    public static String NOT_NORMALIZED_ALT;
    public static String NO_CHANGES_TEXT_ALT;
    public static String NO_ENTRIES_ALT;
    public static String NO_ENTRY_FOUND_ALT;
    public static String NO_SHARES_ALT;
    public static String NO_VERSIONS_ALT;
    public static String OFF_LABEL_VARIANT;
    public static String ON_LABEL_VARIANT;
    public static String OPTION_LABEL_ALT;
    public static String PAGE_FIRST_ALT;
    public static String PAGE_FOURTH_ALT;
    public static String PASSWORD_TOO_SHORT_ALT;
    public static CountTemplate PENDING_DELETE_PATTERN_ALT;
    public static String PENDING_DELETION_TITLE_ALT;
    public static String PENDING_TITLE_ZH;
    public static String PENDING_TRANSLATED;
    public static String PLAIN_MESSAGE_SECONDARY;
    public static String PREPARING_BATCH_ZIP_ALT;
    public static String PREPARING_FOLDER_ZIP_ALT;
    public static String PREPARING_TITLE_ALT;
    public static String PRIMARY_LABEL_ZH;
    public static String PRIMARY_OPTION_HINT_ALT;
    public static String PRIMARY_TEXT_ALT;
    public static String QUEUED_MSG_ALT;
    public static RangeFormat RANGE_BYTES_FORMAT_ALT;
    public static RangeFormat RANGE_OFFSETS_FORMAT_ALT;
    public static ReadMessage READ_ABORTED_ALT;
    public static String READ_FAILED_ALT;
    public static LocalizedMessage2 READ_META_ERROR_ALT;
    public static String READ_STORAGE_DESC_ALT;
    public static String RECEIVE_TEXT_ZH;
    public static String REJECTED_SECONDARY;
    public static ReplacementCountFormat REPLACEMENT_COUNT_FORMAT_ALT;
    public static SampleLocationFormat REPLACEMENT_SAMPLE_FORMAT_ALT;
    public static String REPLACEMENT_SECTION_TITLE_ALT;
    public static String RESOLVE_CONFLICT_ALT;
    public static String ROLE_DIALOG_ACTION_ALT;
    public static String ROLE_DIALOG_TITLE_ALT;
    public static String ROOT_DESC_ALT;
    public static String ROOT_NOTE_ALT;
    public static String SAVE_FAILED_ALT;
    public static MessageTemplate SECONDARY;
    public static String SECONDARY_LABEL_ZH;
    public static String SECONDARY_OPTION_HINT_ALT;
    public static String SECONDARY_TEXT_ALT;
    public static String SECTION_TITLE_ZH;
    public static TwoArgMessage SEND_DEBUG_ALT;
    public static String SERVICE_UNAVAILABLE_ALT;
    public static String SEVENTH_LABEL_ALT;
    public static String SHIZUKU_DESC_ALT;
    public static String SHIZUKU_NOTE_ALT;
    public static String SIXTH_LABEL_ALT;
    public static SizeDeltaFormat SIZE_DIFFERENCE_FORMAT_ALT;
    public static String SIZE_DIFFERENCE_LABEL_ALT;
    public static SizeErrorMessage SIZE_MESSAGE_SECONDARY;
    public static String SIZE_SECTION_TITLE_ALT;
    public static String SOURCE_MISSING_ALT;
    public static String STORAGE_BUSY_ALT;
    public static String STORAGE_VIEW_FIRST_LABEL_VARIANT;
    public static String SUBMIT_BUTTON_ALT;
    public static String SUBMIT_BUTTON_BUSY_ALT;
    public static String TARGETS_HEADER_ALT;
    public static String TASK_CLOSED_VARIANT;
    public static TaskMessage TASK_DELETE_FAILED_ALT;
    public static String TIMEOUT_MESSAGE_TRANSLATED;
    public static String TITLE_REASON_ALT;
    public static String TRANSFER_ERROR_ALT;
    public static String TRANSLATED_MESSAGE;
    public static String UNKNOWN_ALTERNATE;
    public static String UNKNOWN_SIZE_ZH;
    public static String USERNAME_REQUIRED_ALT;
    public static String VERSION_VARIANT;
    public static TextTemplate WAITING_PATTERN_ALT;
    public static String WARNING_FORMAT_ALT;
    public static String WITHDRAWING_TITLE_ALT;
    public static String WITHDRAWN_TITLE_ALT;
    public static FileMessage WRITE_FAILED_ALT;
    public static LocalizedMessage2 WRITE_RUN_ERROR_ALT;
    public static MessageTemplate WRITE_RUN_LOG_ALT;
    public static String ZH_APPROVE;
    public static String ZH_OPEN_SETTINGS;
    public static String ZH_SAVE;
    public static String accessFailedVariant;
    public static String accountSetTextVariant;
    public static ActionFailedText actionFailedAlt;
    public static String activeLabelAlt;
    public static String activeStatusTextAlt;
    public static String activeToggleAlt;
    public static String alpnMissingTemplateAlt;
    public static String alreadyCompleteSecondary;
    public static String alternateConfirmDialogMessage;
    public static String alternateError;
    public static String alternateK5;
    public static String alternateK6;
    public static String alternateK7;
    public static String alternateL;
    public static String alternateL0;
    public static String alternateL1;
    public static String alternateL2;
    public static String alternateL3;
    public static String alternateL4;
    public static String alternateL5;
    public static String alternateL6;
    public static String alternateL7;
    public static String alternateLabel;
    public static String alternateM;
    public static String alternateM0;
    public static String alternateM1;
    public static String alternateM2;
    public static String alternateM3;
    public static String alternateM4;
    public static String alternateM5;
    public static String alternateM6;
    public static String alternateMessage;
    public static String alternateN;
    public static String alternateN0;
    public static String alternateN1;
    public static String alternateN2;
    public static PathResolver alternateN3;
    public static String alternateN4;
    public static String alternateN5;
    public static String alternateN6;
    public static String alternateO;
    public static String alternateO0;
    public static String alternateO1;
    public static String alternateO2;
    public static String alternateO3;
    public static String alternateO4;
    public static String alternateO5;
    public static String alternateO6;
    public static String alternateP;
    public static MessageTemplate alternateP0;
    public static String alternateP1;
    public static String alternateP2;
    public static String alternateP3;
    public static String alternateP4;
    public static String alternateP5;
    public static String alternateP6;
    public static String alternateQ;
    public static String alternateQ0;
    public static String alternateQ1;
    public static String alternateQ2;
    public static PathResolver alternateQ3;
    public static String alternateQ4;
    public static String alternateQ5;
    public static String alternateQ6;
    public static String alternateR;
    public static String alternateR0;
    public static String alternateR1;
    public static String alternateR2;
    public static MessageTemplateEnd alternateR3;
    public static String alternateR4;
    public static String alternateR5;
    public static String alternateR6;
    public static String alternateS;
    public static String alternateS0;
    public static String alternateSeventhToolTitle;
    public static String alternateText;
    public static String alternateTitle;
    public static String appliedCountTemplateAlt;
    public static String assetReadFailedAlt;
    public static MessagePattern attachmentFormatsAlt;
    public static String authErrorAlt;
    public static String automaticWrapLabelAlt;
    public static String backupTargetsTitleAlt;
    public static String batchConnectionsFailedAlt;
    public static MessageTemplate bytesDownloadedAlt;
    public static String bytesProgressAlt;
    public static String cacheDirSummaryAlt;
    public static String cacheDirTitleAlt;
    public static String canceledSecondary;
    public static String categoryLabel0Alt;
    public static String categoryLabel1Alt;
    public static String categoryLabel2Alt;
    public static String categoryLabel3Alt;
    public static String categoryLabel4Alt;
    public static String categoryLabel5Alt;
    public static String changedCountAlt;
    public static String checkpointIncompleteAlt;
    public static String chunkSizeInvalidAlt;
    public static String cleanupFailedAlt;
    public static String collapsedDescriptionAlt;
    public static String completedTextAlt;
    public static String connectedTemplateAlt;
    public static String connectingTemplateAlt;
    public static String connectionRejectedAlt;
    public static MessageTemplate copySourcesCountAlt;
    public static String copySourcesTitleAlt;
    public static String copyTemplateAlt;
    public static FormatString countFormatAlt;
    public static CountFormat countTextVariant;
    public static String crashMessageAlt;
    public static String crashTitleAlt;
    public static String createRejectedAlt;
    public static DebugSkippedText debugSkippedAlt;
    public static String decodeFailedMessageAlt;
    public static String defaultLabelAlt;
    public static String defaultOptionsTitleAlt;
    public static String defaultRoleNameAlt;
    public static String deleteConfirmAlt;
    public static String deleteCountTemplateAlt;
    public static String deleteRejectedAlt;
    public static String descriptorReadFailedAlt;
    public static FormatTemplate deskTitleFormatVariant;
    public static String destinationDeviceMissingAlt;
    public static String destinationPathRequiredAlt;
    public static String destructiveActionLabelAlt;
    public static String detailPrefixAlt;
    public static String detailsLabelAlt;
    public static DeviceFieldFormat deviceIdFormatAlt;
    public static DeviceFieldFormat deviceNameFormatAlt;
    public static String deviceTitleAlt;
    public static String disabledNoticeAlt;
    public static String disabledNoticeVariant;
    public static String documentStatusTextAlt;
    public static CountTemplate documentSummaryAlt;
    public static String doneCountFormatAlt;
    public static String doneTextVariant;
    public static String downloadCompleteSecondary;
    public static String downloadsSummaryAlt;
    public static String editTitleAlt;
    public static String editorHeadingAlt;
    public static String editorHintAlt;
    public static String editorMenuTitleAlt;
    public static String emptyInputMessageAlt;
    public static String emptyListTextAlt;
    public static String emptyNameAlt;
    public static String emptyPrefixNoticeAlt;
    public static String emptyTitleAlt;
    public static String enabledHintAlt;
    public static String enabledNoticeVariant;
    public static String encryptedRequestMessageAlt;
    public static String entryAccessErrorAlt;
    public static EntryCountFormat entryCountFormatAlt;
    public static String entryLabelSecondary;
    public static String errorDetailTemplateVariant;
    public static TextTemplate errorTemplateAlt;
    public static String expandedDescriptionAlt;
    public static String exportLabelAlt;
    public static String externalCacheDirSummaryAlt;
    public static String externalCacheDirTitleAlt;
    public static String externalFilesDirSummaryAlt;
    public static String externalFilesDirTitleAlt;
    public static String externalStorageSummaryAlt;
    public static String externalStorageTitleAlt;
    public static String extraToggleLabelAlt;
    public static String fallbackTextAlt;
    public static String featureHeadingSecondary;
    public static String featurePointOneSecondary;
    public static String featurePointThreeSecondary;
    public static String featurePointTwoSecondary;
    public static String fifthWeekdayAlt;
    public static String fileShareOffPromptAlt;
    public static String fileShareOnPromptAlt;
    public static String filesDirSummaryAlt;
    public static String filesDirTitleAlt;
    public static String filesProgressAlt;
    public static String firstModeLabelAlt;
    public static String firstOptionLabelAlt;
    public static String firstPlatformHintAlt;
    public static String firstRowActionAlt;
    public static String firstRowNoticeAlt;
    public static String firstRowTitleAlt;
    public static String firstWeekdayAlt;
    public static String folderTitleAlt;
    public static FooterTemplate footerTemplateAlt;
    public static String fourthModeLabelAlt;
    public static String fourthPlatformHintAlt;
    public static String fourthWeekdayAlt;
    public static FtpConnectedText ftpConnectedAlt;
    public static FtpConnectingText ftpConnectingAlt;
    public static String ftpLoginFailedAlt;
    public static String groupsLabelAlt;
    public static String handshakeTemplateAlt;
    public static String headerHintAlt;
    public static String headerResetMessageVariant;
    public static String hintTextAlt;
    public static String idMismatchAlt;
    public static String imagePickedTextAlt;
    public static String importDoneMessageAlt;
    public static String importFailedMessageAlt;
    public static String importedCountAlt;
    public static String inactiveLabelAlt;
    public static String inactiveStatusTextAlt;
    public static String inactiveToggleAlt;
    public static String incompleteReadAlt;
    public static String initFailedAlt;
    public static String inputHintAlt;
    public static String inputTooLongMessageAlt;
    public static String intervalTemplateAlt;
    public static String invalidCountVariant;
    public static String invalidImageMessageAlt;
    public static String invalidRangeAlt;
    public static String invalidRangeMessageAlt;
    public static String invalidStreamHeaderAlt;
    public static LocalizedFormat itemFormatAlt;
    public static String journalVariant;
    public static String libraryLabelAlt;
    public static String linesRestrictedAlt;
    public static String listSeparatorAlt;
    public static String listTitleAlt;
    public static String loadFailedAlt;
    public static String loadingTextVariant;
    public static String loginErrorMessageAlt;
    public static String loginNoticeSecondary;
    public static String loginPromptAlt;
    public static String loginSuccessAlt;
    public static String lowQualityNoticeSecondary;
    public static String manageTitleAlt;
    public static String manualLabelAlt;
    public static String markReadMessageAlt;
    public static String messageReceivedLogAlt;
    public static String messageRejectedLogAlt;
    public static String missingTokenTextAlt;
    public static String mountPortLabelAlt;
    public static String msExitAlt;
    public static String nameRequiredAlt;
    public static String networkSelectionSecondary;
    public static String nfsServerPlaceholderAlt;
    public static String noAttachmentsAlt;
    public static String noBackupDirSummaryAlt;
    public static String noBackupDirTitleAlt;
    public static String noEndpointTextAlt;
    public static String noLineEndingSecondary;
    public static String notFolderSecondary;
    public static String notRunningLabelAlt;
    public static MessageBundle notShownAlt;
    public static String noticeTextAlt;
    public static NotifyFailedText notifyFailedAlt;
    public static String offsetMismatchVariant;
    public static String operationFailedAlt;
    public static PercentTemplate optimizingTemplateSecondary;
    public static String optionLabel0Alt;
    public static String optionLabel1Alt;
    public static String optionLabel2Alt;
    public static String optionLabel3Alt;
    public static String optionLabel4Alt;
    public static String optionLabel5Alt;
    public static String optionLabel6Alt;
    public static String optionLabel7Alt;
    public static String optionLabel8Alt;
    public static String otherLineEndingSecondary;
    public static String ownershipVariant;
    public static String pairedAlt;
    public static MessageTemplate parallelFilesProgressAlt;
    public static String pathHeadingAlt;
    public static String pausedTextVariant;
    public static String peerClosedSessionAlt;
    public static String pendingCountFormatAlt;
    public static String placeholderEmailOther;
    public static String placeholderNameOther;
    public static String placeholderUuidOther;
    public static String prefixHeadingAlt;
    public static String prefixNoticeAlt;
    public static String primaryActionAlt;
    public static String primaryRatioLabelAlt;
    public static String processingTextAlt;
    public static PercentTemplate progressPercentAlt;
    public static MessageTemplate progressSecondary;
    public static String rangeMismatchSecondary;
    public static String rangeTooLargeAlt;
    public static String readErrorAlternate;
    public static String readErrorSecondary;
    public static String readFailedAlt;
    public static String readOnlyTextAlt;
    public static String readRejectedAlt;
    public static String refreshSuccessSecondary;
    public static String regexHintAlt;
    public static ErrorTemplate regexTooLongAlt;
    public static String registrationFailedAlt;
    public static String registrationSucceededAlt;
    public static String rejectedTextAlt;
    public static TargetTemplate remoteTemplateAlt;
    public static String removeFailedVariant;
    public static String renameRejectedAlt;
    public static String reorderRejectedAlt;
    public static String requestChannelDescriptionAlt;
    public static String requestChannelNameAlt;
    public static String requestFailedAlt;
    public static String requestFailedMessageAlt;
    public static String requestFailedSecondary;
    public static String roleDescriptionSecondary;
    public static String roleDialogHintAlt;
    public static String roleDialogTitleAlt;
    public static String roomNameTemplateAlt;
    public static String routeFailedAlt;
    public static String runRemovedMessageAlt;
    public static String runningLabelAlt;
    public static String s1Secondary;
    public static String s2Secondary;
    public static String s3Secondary;
    public static String s4Secondary;
    public static String s5Secondary;
    public static String s6Secondary;
    public static String sampleServerNameAlt;
    public static String saveFailedAlt;
    public static String saveSummaryAlt;
    public static String savedMessageAlt;
    public static String savingLabelAlt;
    public static ErrorTemplate savingTemplateSecondary;
    public static String scheduleFooterAlt;
    public static String searchHintAlt;
    public static String searchTitleSecondary;
    public static String secondChoiceLabelAlt;
    public static String secondLinkKindLabelAlt;
    public static String secondModeLabelAlt;
    public static String secondOptionLabelAlt;
    public static String secondPlatformHintAlt;
    public static String secondRowActionAlt;
    public static String secondRowNoticeAlt;
    public static String secondRowTitleAlt;
    public static String secondWeekdayAlt;
    public static String secondaryRatioLabelAlt;
    public static String secondaryStorageSummaryAlt;
    public static StringTemplate secondaryStorageTitleAlt;
    public static String secureRowActionAlt;
    public static String secureRowTitleAlt;
    public static String segmentSizeMismatchAlt;
    public static String selectionCountTemplateAlt;
    public static String serverPlaceholderAlt;
    public static String serverStartFailedAlt;
    public static String sessionConnectedAlt;
    public static String sessionFailedLogAlt;
    public static String sessionServerStartedAlt;
    public static String sessionStartLogAlt;
    public static String settingD6Alt;
    public static String settingD7Alt;
    public static String settingE0Alt;
    public static String settingE1Alt;
    public static MessageTemplate settingE2Alt;
    public static String settingE3Alt;
    public static String settingE4Alt;
    public static String settingE5Alt;
    public static MessageTemplate settingE6Alt;
    public static String settingE7Alt;
    public static String settingF0Alt;
    public static String settingF1Alt;
    public static ListJoiner settingF2Alt;
    public static String settingF3Alt;
    public static String settingF4Alt;
    public static String settingF5Alt;
    public static String settingF6Alt;
    public static String settingF7Alt;
    public static String settingFAlt;
    public static String settingG0Alt;
    public static String settingG1Alt;
    public static String settingG2Alt;
    public static String settingG3Alt;
    public static MessageTemplate settingG4Alt;
    public static String settingG5Alt;
    public static String settingG6Alt;
    public static String settingG7Alt;
    public static MessageTemplate settingGAlt;
    public static String settingH0Alt;
    public static String settingH1Alt;
    public static String settingH2Alt;
    public static String settingH3Alt;
    public static String settingH4Alt;
    public static String settingH5Alt;
    public static String settingH6Alt;
    public static ExpectationFormatter settingH7Alt;
    public static String settingHAlt;
    public static String settingI0Alt;
    public static String settingI1Alt;
    public static String settingI2Alt;
    public static LocalizedMessage2 settingI3Alt;
    public static SizeErrorMessage settingI4Alt;
    public static String settingI5Alt;
    public static String settingI6Alt;
    public static MessageFormatter settingI7Alt;
    public static MessageTemplate settingIAlt;
    public static String settingJ0Alt;
    public static String settingJ1Alt;
    public static String settingJ2Alt;
    public static String settingJ3Alt;
    public static MessageTemplate settingJ4Alt;
    public static String settingJ5Alt;
    public static String settingJ6Alt;
    public static String settingJ7Alt;
    public static MessageTemplate settingJAlt;
    public static String settingK0Alt;
    public static String settingK1Alt;
    public static String settingK2Alt;
    public static String settingK3Alt;
    public static String settingK4Alt;
    public static String settingKAlt;
    public static String settingNotStoredAlt;
    public static String seventhWeekdayAlt;
    public static String sharePathsClearedAlt;
    public static String showLineNumbersLabelAlt;
    public static String sixthWeekdayAlt;
    public static String sizeExceededVariant;
    public static FtpConnectedText smbConnectedAlt;
    public static FtpConnectingText smbConnectingAlt;
    public static String smbShareRequiredAlt;
    public static String snapshotUnavailableAlt;
    public static String sourceDeviceMissingAlt;
    public static String sourceNetworkMissingAlt;
    public static String sourcePathRequiredAlt;
    public static SourceTemplate sourceTemplateAlt;
    public static String stagingFailedAlt;
    public static String startSyncTextVariant;
    public static String stateDescriptionSecondary;
    public static String stateFourLabelAlt;
    public static String stateOneLabelAlt;
    public static String stateThreeLabelAlt;
    public static String stateTwoLabelAlt;
    public static String stateZeroLabelAlt;
    public static String statisticsReadyAlt;
    public static StringTemplate statsFormatAlt;
    public static TemplateFormatter statusVariant;
    public static String storageLabelVariant;
    public static String storageVolumeSummaryAlt;
    public static String storageVolumeTitleAlt;
    public static String streamCloseFailedAlt;
    public static String streamEndedAlt;
    public static String streamOpenedAlt;
    public static String subtitlePrefixAlt;
    public static String summaryAlt;
    public static MessageTemplate summaryVariant;
    public static String switchLabelAlt;
    public static String syncModeTextVariant;
    public static String t0Secondary;
    public static String t1Secondary;
    public static String t2Secondary;
    public static String t3Secondary;
    public static String t4Secondary;
    public static String t5Secondary;
    public static String t6Secondary;
    public static String tSecondary;
    public static String tertiaryRatioLabelAlt;
    public static String text01ZhHans;
    public static String text02ZhHans;
    public static String text03ZhHans;
    public static String text04ZhHans;
    public static String text05ZhHans;
    public static String text06ZhHans;
    public static String text07ZhHans;
    public static String text08ZhHans;
    public static String text09ZhHans;
    public static String text10ZhHans;
    public static String text11ZhHans;
    public static String text12ZhHans;
    public static MessageTemplateEnd text13ZhHans;
    public static String text14ZhHans;
    public static String text15ZhHans;
    public static String text16ZhHans;
    public static String text17ZhHans;
    public static String text18ZhHans;
    public static String text19ZhHans;
    public static String text20ZhHans;
    public static SizeErrorMessage text21ZhHans;
    public static String text22ZhHans;
    public static String text23ZhHans;
    public static String text24ZhHans;
    public static String text25ZhHans;
    public static String text26ZhHans;
    public static String text27ZhHans;
    public static String text28ZhHans;
    public static String text29ZhHans;
    public static String text30ZhHans;
    public static ErrorTemplate text31ZhHans;
    public static String text32ZhHans;
    public static String text33ZhHans;
    public static MessageTemplate text34ZhHans;
    public static String text35ZhHans;
    public static String text36ZhHans;
    public static String text37ZhHans;
    public static String text38ZhHans;
    public static LogTemplate text39ZhHans;
    public static String text40ZhHans;
    public static String text41ZhHans;
    public static String text42ZhHans;
    public static String text43ZhHans;
    public static LocalizedMessage2 text44ZhHans;
    public static String text45ZhHans;
    public static String text46ZhHans;
    public static MessageTemplate text47ZhHans;
    public static String text48ZhHans;
    public static String text49ZhHans;
    public static String text50ZhHans;
    public static String text51ZhHans;
    public static LocalizedMessageAlt text52ZhHans;
    public static String text53ZhHans;
    public static TemplateFormatter text54ZhHans;
    public static LogTemplate text55ZhHans;
    public static String text56ZhHans;
    public static String text57ZhHans;
    public static String text58ZhHans;
    public static String text59ZhHans;
    public static String text60ZhHans;
    public static String thirdChoiceLabelAlt;
    public static String thirdModeLabelAlt;
    public static String thirdPlatformHintAlt;
    public static String thirdWeekdayAlt;
    public static String titleTextAlt;
    public static String tlsIdentityUnavailableAlt;
    public static String toggleOffLabelAlt;
    public static String toggleOnLabelAlt;
    public static String toggleTitleSecondary;
    public static ErrorTemplate tooManyQueriesAlt;
    public static String transferLimitReachedAlt;
    public static String transferLogPrefixAlt;
    public static String transferStatusAlt;
    public static String transitionBlockedErrorAlt;
    public static String transitionRejectedErrorAlt;
    public static String trustedTextVariant;
    public static String typeLabel1Alt;
    public static String typeLabel2Alt;
    public static String typeLabel3Alt;
    public static String typeLabel5Alt;
    public static TextTemplate typeTemplateAlt;
    public static String u0Secondary;
    public static String u1Secondary;
    public static String u2Secondary;
    public static String u3Secondary;
    public static String u4Secondary;
    public static String u5Secondary;
    public static String u6Secondary;
    public static String uSecondary;
    public static String unavailableSecondary;
    public static String unknownErrorAlt;
    public static String unknownReasonVariant;
    public static String unknownSettingAlt;
    public static String unsupportedOperationAlt;
    public static VariantValueText unsupportedStorageTextAlt;
    public static String upToDateTextVariant;
    public static String v0Secondary;
    public static String v1Secondary;
    public static String v2Secondary;
    public static String v3Secondary;
    public static String v4Secondary;
    public static LogTemplate v5Secondary;
    public static String v6Secondary;
    public static String vSecondary;
    public static PrefixJoiner variant10Alternate;
    public static String variant11Alternate;
    public static String variant12Alternate;
    public static String variant13Alternate;
    public static String variant14Alternate;
    public static String variant15Alternate;
    public static String variant16Alternate;
    public static String variant17Alternate;
    public static String variant18Alternate;
    public static String variant19Alternate;
    public static String variant1Alternate;
    public static VariantValueOo variant20Alternate;
    public static String variant21Alternate;
    public static String variant22Alternate;
    public static String variant23Alternate;
    public static String variant24Alternate;
    public static VariantValueEo variant25Alternate;
    public static String variant26Alternate;
    public static String variant27Alternate;
    public static String variant28Alternate;
    public static String variant29Alternate;
    public static String variant2Alternate;
    public static VariantValueTo variant30Alternate;
    public static String variant31Alternate;
    public static String variant32Alternate;
    public static VariantValueFo variant33Alternate;
    public static String variant34Alternate;
    public static String variant35Alternate;
    public static String variant36Alternate;
    public static String variant37Alternate;
    public static VariantValueTo variant38Alternate;
    public static String variant39Alternate;
    public static String variant3Alternate;
    public static String variant40Alternate;
    public static VariantValueEo variant41Alternate;
    public static String variant42Alternate;
    public static String variant43Alternate;
    public static String variant44Alternate;
    public static String variant45Alternate;
    public static String variant46Alternate;
    public static String variant47Alternate;
    public static String variant48Alternate;
    public static String variant49Alternate;
    public static String variant4Alternate;
    public static VariantValueGo variant50Alternate;
    public static String variant51Alternate;
    public static String variant52Alternate;
    public static String variant53Alternate;
    public static VariantValueTo variant54Alternate;
    public static ExpectationFormatter variant55Alternate;
    public static String variant56Alternate;
    public static String variant57Alternate;
    public static String variant58Alternate;
    public static String variant59Alternate;
    public static String variant5Alternate;
    public static String variant60Alternate;
    public static String variant61Alternate;
    public static String variant6Alternate;
    public static String variant7Alternate;
    public static String variant8Alternate;
    public static String variant9Alternate;
    public static String w0Secondary;
    public static PrefixJoiner w1Secondary;
    public static String w2Secondary;
    public static String w3Secondary;
    public static String w4Secondary;
    public static String w5Secondary;
    public static String w6Secondary;
    public static MessageTemplate wSecondary;
    public static String warningTextAlt;
    public static String weekdaysLabelAlt;
    public static SelectionCountFormat whitespaceQueryFormatAlt;
    public static String withdrawingTextVariant;
    public static String writeMetaErrorAlt;
    public static String writeRestrictedAlt;
    public static String writerNotStoppedVariant;
    public static String x0Secondary;
    public static String x1Secondary;
    public static String x2Secondary;
    public static String x3Secondary;
    public static String x4Secondary;
    public static String x5Secondary;
    public static String x6Secondary;
    public static String xSecondary;
    public static String y0Secondary;
    public static String y1Secondary;
    public static String y2Secondary;
    public static String y3Secondary;
    public static String y4Secondary;
    public static String y5Secondary;
    public static String y6Secondary;
    public static String ySecondary;
    public static String z0Secondary;
    public static String z1Secondary;
    public static String z2Secondary;
    public static MessageTemplateEnd z3Secondary;
    public static String z4Secondary;
    public static String z5Secondary;
    public static String z6Secondary;
    public static String zSecondary;
    public static String zhAlternateAction;
    public static String zhBottomSectionTitle;
    public static String zhCenterOption;
    public static String zhClockButtonLabel;
    public static String zhFallbackAction;
    public static String zhIconButtonLabel;
    public static String zhLeadingOption;
    public static String zhMiddleSectionTitle;
    public static String zhPrimaryAction;
    public static String zhRowLabel;
    public static String zhSecondaryAction;
    public static String zhTertiaryAction;
    public static String zhTopSectionTitle;
    public static String zhTrailingOption;

    /**
     * Stops with IllegalStateException carrying the message, for a state the caller cannot go on
     * from.
     */
    public static <T> T fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static <T> T illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static <T> T raise(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * Stops with IllegalArgumentException carrying the message, for an argument the caller
     * rejects.
     */
    public static <T> T reject(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    // The texts that callers read through a method
    public static String N5() {
        return N5;
    }

    public static String accessDenied() {
        return accessDenied;
    }

    public static String accessDeniedMessage() {
        return accessDeniedMessage;
    }

    public static String accountEmptyText() {
        return accountEmptyText;
    }

    public static String accountMessage() {
        return accountMessage;
    }

    public static String actionLabel() {
        return actionLabel;
    }

    public static String actionText() {
        return actionText;
    }

    public static String activeButtonLabel() {
        return activeButtonLabel;
    }

    public static String activeStateText() {
        return activeStateText;
    }

    public static String allFilesTitle() {
        return allFilesTitle;
    }

    public static String allLabel() {
        return allLabel;
    }

    public static String allowedMessage() {
        return allowedMessage;
    }

    public static String alternateActionLabel() {
        return alternateActionLabel;
    }

    public static String alternateStatusText() {
        return alternateStatusText;
    }

    public static String appName() {
        return appName;
    }

    public static String approvedHint() {
        return approvedHint;
    }

    public static String approvedLabel() {
        return approvedLabel;
    }

    public static String archiveSizeError() {
        return archiveSizeError;
    }

    public static String archiveTooLargeText() {
        return archiveTooLargeText;
    }

    public static String asyncLoaderTitle() {
        return asyncLoaderTitle;
    }

    public static ErrorTemplate atomicWriteFailed() {
        return ATOMIC_WRITE_FAILED;
    }

    public static String audioLoadFailed() {
        return audioLoadFailed;
    }

    public static String autoConnectHint() {
        return autoConnectHint;
    }

    public static String autoConnectLabel() {
        return autoConnectLabel;
    }

    public static String bannedLabel() {
        return bannedLabel;
    }

    public static String batteryTitle() {
        return batteryTitle;
    }

    public static String bindingUnavailable() {
        return bindingUnavailable;
    }

    public static String blankMessage() {
        return blankMessage;
    }

    public static String blockedLabel() {
        return blockedLabel;
    }

    public static String bookmarksTitle() {
        return bookmarksTitle;
    }

    public static String brokerUnavailable() {
        return brokerUnavailable;
    }

    public static String busyMessage() {
        return busyMessage;
    }

    public static String cancelLabel() {
        return cancelLabel;
    }

    public static String cancelText() {
        return cancelText;
    }

    public static String canceledMessage() {
        return canceledMessage;
    }

    public static String canceledRunText() {
        return canceledRunText;
    }

    public static String canceledText() {
        return canceledText;
    }

    public static String cancelled() {
        return cancelled;
    }

    public static String cancelledMessage() {
        return cancelledMessage;
    }

    public static String cancelledText() {
        return cancelledText;
    }

    public static String cannotOpenStream() {
        return cannotOpenStream;
    }

    public static String captionText() {
        return captionText;
    }

    public static String checkErrorMessage() {
        return checkErrorMessage;
    }

    public static String checkFailedMessage() {
        return checkFailedMessage;
    }

    public static String checkLabel() {
        return checkLabel;
    }

    public static String chunkReadFailed() {
        return chunkReadFailed;
    }

    public static String chunkSendFailed() {
        return chunkSendFailed;
    }

    public static String clockLabel() {
        return clockLabel;
    }

    public static String commonLabel() {
        return commonLabel;
    }

    public static String completed() {
        return completed;
    }

    public static String completedLabel() {
        return completedLabel;
    }

    public static String completedMessage() {
        return completedMessage;
    }

    public static String completedStatus() {
        return completedStatus;
    }

    public static String confirmDialogButton() {
        return confirmDialogButton;
    }

    public static String confirmDialogTitle() {
        return confirmDialogTitle;
    }

    public static String confirmLabel() {
        return confirmLabel;
    }

    public static String confirmTemplate() {
        return confirmTemplate;
    }

    public static String confirmText() {
        return confirmText;
    }

    public static String conflictChoiceLabel() {
        return conflictChoiceLabel;
    }

    public static String conflictMessage() {
        return conflictMessage;
    }

    public static String conflictTemplate() {
        return conflictTemplate;
    }

    public static String connectingLabel() {
        return connectingLabel;
    }

    public static String connectionErrorText() {
        return connectionErrorText;
    }

    public static String connectionNotFound() {
        return connectionNotFound;
    }

    public static String contentMismatch() {
        return contentMismatch;
    }

    public static String copyErrorText() {
        return copyErrorText;
    }

    public static String copyFailed() {
        return copyFailed;
    }

    public static String copyFailedMessage() {
        return copyFailedMessage;
    }

    public static String copyTaskTitle() {
        return copyTaskTitle;
    }

    public static String copyTitle() {
        return copyTitle;
    }

    public static String copying() {
        return copying;
    }

    public static String copyingText() {
        return copyingText;
    }

    public static String countDetailFormat() {
        return countDetailFormat;
    }

    public static String createDirectoryFailed() {
        return createDirectoryFailed;
    }

    public static String createFolderFailed() {
        return createFolderFailed;
    }

    public static String currentMessage() {
        return currentMessage;
    }

    public static String currentStrings() {
        return currentStrings;
    }

    public static String decodeFailedText() {
        return decodeFailedText;
    }

    public static String decodedString() {
        return decodedString;
    }

    public static String defaultErrorDetail() {
        return defaultErrorDetail;
    }

    public static String defaultErrorMessage() {
        return defaultErrorMessage;
    }

    public static String defaultInfoMessage() {
        return defaultInfoMessage;
    }

    public static String defaultMessage() {
        return defaultMessage;
    }

    public static String defaultOptionLabel() {
        return defaultOptionLabel;
    }

    public static String defaultSyncTitle() {
        return defaultSyncTitle;
    }

    public static String defaultTaskName() {
        return defaultTaskName;
    }

    public static String defaultText() {
        return defaultText;
    }

    public static String deleteAction() {
        return deleteAction;
    }

    public static String deleteActionLabel() {
        return deleteActionLabel;
    }

    public static String deleteFailed() {
        return deleteFailed;
    }

    public static String deleteLabel() {
        return deleteLabel;
    }

    public static String deleteSingleTemplate() {
        return deleteSingleTemplate;
    }

    public static String descriptionOrNull() {
        return descriptionOrNull;
    }

    public static String destinationAccessDenied() {
        return destinationAccessDenied;
    }

    public static String destinationInsideSource() {
        return destinationInsideSource;
    }

    public static String destinationLabel() {
        return destinationLabel;
    }

    public static String destinationNetworkMissing() {
        return destinationNetworkMissing;
    }

    public static String destinationNotFound() {
        return destinationNotFound;
    }

    public static String destinationNotWritable() {
        return destinationNotWritable;
    }

    public static String destinationUnavailable() {
        return destinationUnavailable;
    }

    public static String detailsStepTitle() {
        return detailsStepTitle;
    }

    public static String deviceNotFound() {
        return deviceNotFound;
    }

    public static String directoryCreateError() {
        return directoryCreateError;
    }

    public static String directoryCreateFailedText() {
        return directoryCreateFailedText;
    }

    public static String directoryCreated() {
        return directoryCreated;
    }

    public static String disabledDescription() {
        return disabledDescription;
    }

    public static String disabledText() {
        return disabledText;
    }

    public static String disconnectedLabel() {
        return disconnectedLabel;
    }

    public static String displayModeFirstLabel() {
        return displayModeFirstLabel;
    }

    public static String displayModeFourthLabel() {
        return displayModeFourthLabel;
    }

    public static String displayModeSecondLabel() {
        return displayModeSecondLabel;
    }

    public static String displayModeThirdLabel() {
        return displayModeThirdLabel;
    }

    public static String documentsLabel() {
        return documentsLabel;
    }

    public static String done() {
        return done;
    }

    public static String doneLabel() {
        return doneLabel;
    }

    public static String downloadCompleteText() {
        return downloadCompleteText;
    }

    public static String downloadFailed() {
        return downloadFailed;
    }

    public static String downloadFailedText() {
        return downloadFailedText;
    }

    public static String downloadLabel() {
        return downloadLabel;
    }

    public static String downloadTooLarge() {
        return downloadTooLarge;
    }

    public static String downloadingText() {
        return downloadingText;
    }

    public static String downloadsTitle() {
        return downloadsTitle;
    }

    public static String eighthStatusText() {
        return eighthStatusText;
    }

    public static String emailBlank() {
        return emailBlank;
    }

    public static String emailInvalid() {
        return emailInvalid;
    }

    public static String emptyName() {
        return emptyName;
    }

    public static String emptyNameError() {
        return emptyNameError;
    }

    public static String emptyPath() {
        return emptyPath;
    }

    public static String emptyResultMessage() {
        return emptyResultMessage;
    }

    public static String emptyText() {
        return emptyText;
    }

    public static String enabledDescription() {
        return enabledDescription;
    }

    public static String enabledText() {
        return enabledText;
    }

    public static String encryptionKeyConflict() {
        return encryptionKeyConflict;
    }

    public static String encryptionKeyMismatch() {
        return encryptionKeyMismatch;
    }

    public static String entryLookupFailed() {
        return entryLookupFailed;
    }

    public static String eofMessage() {
        return eofMessage;
    }

    public static String errorActionLabel() {
        return errorActionLabel;
    }

    public static String errorFallback() {
        return errorFallback;
    }

    public static String errorKind10Message() {
        return errorKind10Message;
    }

    public static String errorKind1Message() {
        return errorKind1Message;
    }

    public static String errorKind2Message() {
        return errorKind2Message;
    }

    public static String errorKind7Message() {
        return errorKind7Message;
    }

    public static String errorLabel() {
        return errorLabel;
    }

    public static String errorLabelText() {
        return errorLabelText;
    }

    public static TextTemplate errorTemplate() {
        return errorTemplate;
    }

    public static StringResource existsMessage() {
        return existsMessage;
    }

    public static String exportMessage() {
        return exportMessage;
    }

    public static String extEntryTitle() {
        return extEntryTitle;
    }

    public static String extraLabel() {
        return extraLabel;
    }

    public static String failedItemsFormat() {
        return failedItemsFormat;
    }

    public static String failedLabel() {
        return failedLabel;
    }

    public static String failedMessage() {
        return failedMessage;
    }

    public static String failedText() {
        return failedText;
    }

    public static String failureMessage() {
        return failureMessage;
    }

    public static String failureSummaryFormat() {
        return failureSummaryFormat;
    }

    public static String failureText() {
        return failureText;
    }

    public static String fallbackMessage() {
        return fallbackMessage;
    }

    public static String fallbackTitle() {
        return fallbackTitle;
    }

    public static String favoritesTitle() {
        return favoritesTitle;
    }

    public static String feedbackTitle() {
        return feedbackTitle;
    }

    public static String fieldRequired() {
        return fieldRequired;
    }

    public static String fifthModeText() {
        return fifthModeText;
    }

    public static String fifthStatusText() {
        return fifthStatusText;
    }

    public static String fifthToolTitle() {
        return fifthToolTitle;
    }

    public static String fileOpenFailedMessage() {
        return fileOpenFailedMessage;
    }

    public static TemplateFormatter fileOperationFailed() {
        return FILE_OPERATION_FAILED;
    }

    public static String fileTooLarge() {
        return fileTooLarge;
    }

    public static String finishScheduled30() {
        return finishScheduled30;
    }

    public static String finishedText() {
        return finishedText;
    }

    public static String firstLabel() {
        return firstLabel;
    }

    public static String firstModeLabel() {
        return firstModeLabel;
    }

    public static String firstModeText() {
        return firstModeText;
    }

    public static String firstOptionLabel() {
        return firstOptionLabel;
    }

    public static String firstPasswordHint() {
        return firstPasswordHint;
    }

    public static String firstPasswordLabel() {
        return firstPasswordLabel;
    }

    public static String firstStatusText() {
        return firstStatusText;
    }

    public static String firstToolTitle() {
        return firstToolTitle;
    }

    public static String folderLabel() {
        return folderLabel;
    }

    public static String folderNameLabel() {
        return folderNameLabel;
    }

    public static String footerLabel() {
        return footerLabel;
    }

    public static String formatTemplate() {
        return formatTemplate;
    }

    public static String fourthInviteKindLabel() {
        return fourthInviteKindLabel;
    }

    public static String fourthModeText() {
        return fourthModeText;
    }

    public static String fourthStatusText() {
        return fourthStatusText;
    }

    public static MessageTemplate ftpReplyError() {
        return ftpReplyError;
    }

    public static String genericError() {
        return genericError;
    }

    public static String genericErrorText() {
        return genericErrorText;
    }

    public static String getAbout() {
        return getAbout;
    }

    public static String getAccessDenied() {
        return getAccessDenied;
    }

    public static String getActionLabel() {
        return getActionLabel;
    }

    public static String getActiveStatusText() {
        return getActiveStatusText;
    }

    public static String getAlternateMessage() {
        return getAlternateMessage;
    }

    public static String getBackLabel() {
        return getBackLabel;
    }

    public static String getBackupTargetsFooter() {
        return getBackupTargetsFooter;
    }

    public static String getBodyText() {
        return getBodyText;
    }

    public static String getBulkMarkMessage() {
        return getBulkMarkMessage;
    }

    public static String getBulkUnmarkMessage() {
        return getBulkUnmarkMessage;
    }

    public static String getBusyText() {
        return getBusyText;
    }

    public static String getCloudLoginText() {
        return getCloudLoginText;
    }

    public static String getCreateAccountAction() {
        return getCreateAccountAction;
    }

    public static String getDateMissingText() {
        return getDateMissingText;
    }

    public static String getDefaultErrorMessage() {
        return getDefaultErrorMessage;
    }

    public static String getDefaultLabel() {
        return getDefaultLabel;
    }

    public static MessageTemplate getDeleteErrorTemplate() {
        return DELETE_FILE_ERROR;
    }

    public static String getDescription() {
        return getDescription;
    }

    public static String getDescriptionVariant() {
        return getDescriptionVariant;
    }

    public static String getDetail() {
        return getDetail;
    }

    public static String getEmptyMessage() {
        return getEmptyMessage;
    }

    public static String getErrorFeedbackText() {
        return getErrorFeedbackText;
    }

    public static String getErrorLookup() {
        return getErrorLookup;
    }

    public FormatTemplate getErrorTemplate() {
        return WRITE_FILE_ERROR;
    }

    public static String getErrorText() {
        return getErrorText;
    }

    public static String getExitLabel() {
        return getExitLabel;
    }

    public static String getExportHint() {
        return getExportHint;
    }

    public static String getFailedText() {
        return getFailedText;
    }

    public static String getFallbackLabel() {
        return getFallbackLabel;
    }

    public static String getFetchFailed() {
        return getFetchFailed;
    }

    public static String getFileKindText() {
        return getFileKindText;
    }

    public static String getFirstKindLabel() {
        return getFirstKindLabel;
    }

    public static String getFixedTargetsHeader() {
        return getFixedTargetsHeader;
    }

    public static String getFourthCategoryLabel() {
        return getFourthCategoryLabel;
    }

    public static String getFullSelectionLabel() {
        return getFullSelectionLabel;
    }

    public static String getGenderLabel() {
        return getGenderLabel;
    }

    public static String getGenericError() {
        return getGenericError;
    }

    public static String getGenericErrorText() {
        return getGenericErrorText;
    }

    public static String getGroupsHint() {
        return getGroupsHint;
    }

    public static String getHeaderText() {
        return getHeaderText;
    }

    public static String getHint() {
        return getHint;
    }

    public static String getIllegalFile() {
        return getIllegalFile;
    }

    public static String getInvalidMessage() {
        return getInvalidMessage;
    }

    public static String getLaboratoryTitle() {
        return getLaboratoryTitle;
    }

    public static String getLibraryPlaceholder() {
        return getLibraryPlaceholder;
    }

    public static String getLocalNetworkTitle() {
        return getLocalNetworkTitle;
    }

    public static String getLocalized() {
        return getLocalized;
    }

    public static String getLocalizedName() {
        return getLocalizedName;
    }

    public static String getLocalizedText15() {
        return getLocalizedText15;
    }

    public static String getMarkActionLabel() {
        return getMarkActionLabel;
    }

    public String getMessage() {
        return getMessage;
    }

    public static String getMountPortHint() {
        return getMountPortHint;
    }

    public static String getMsg19() {
        return getMsg19;
    }

    public static String getOk() {
        return getOk;
    }

    public static String getPartialSelectionLabel() {
        return getPartialSelectionLabel;
    }

    public static String getPasswordFooter() {
        return getPasswordFooter;
    }

    public static String getPendingLabel() {
        return getPendingLabel;
    }

    public static String getPrimaryLabel() {
        return getPrimaryLabel;
    }

    public static String getProfileTitle() {
        return getProfileTitle;
    }

    public static String getRangeMessage() {
        return getRangeMessage;
    }

    public static String getReadFailedMessage() {
        return getReadFailedMessage;
    }

    public static String getReconnectMsg() {
        return getReconnectMsg;
    }

    public static String getRestoreInProgressMessage() {
        return getRestoreInProgressMessage;
    }

    public static String getSecondKindLabel() {
        return getSecondKindLabel;
    }

    public static String getSectionTitle() {
        return getSectionTitle;
    }

    public static String getSelectAllLabel() {
        return getSelectAllLabel;
    }

    public static String getStringEn1() {
        return getStringEn1;
    }

    public static String getSystemLabel() {
        return getSystemLabel;
    }

    public static CountTemplate getTargetCountTemplate() {
        return getTargetCountTemplate;
    }

    public static String getTaskLabel() {
        return getTaskLabel;
    }

    public static String getTemplate() {
        return getTemplate;
    }

    public String getText() {
        return getText;
    }

    public static String getTextH() {
        return getTextH;
    }

    public static String getTextI0() {
        return getTextI0;
    }

    public static String getTextJ6() {
        return getTextJ6;
    }

    public static String getTextL0() {
        return getTextL0;
    }

    public static String getTextM6() {
        return getTextM6;
    }

    public static String getTextN() {
        return getTextN;
    }

    public static String getTextO2() {
        return getTextO2;
    }

    public static String getTextS1() {
        return getTextS1;
    }

    public static String getTextT1() {
        return getTextT1;
    }

    public static String getTextV1() {
        return getTextV1;
    }

    public static String getTextY1() {
        return getTextY1;
    }

    public static String getTitle() {
        return getTitle;
    }

    public static String getTitleVariant() {
        return getTitleVariant;
    }

    public static String getTooLargeText() {
        return getTooLargeText;
    }

    public static String getTransferFailedText() {
        return getTransferFailedText;
    }

    public static String getTransferLabel() {
        return getTransferLabel;
    }

    public static String getTransferMsg() {
        return getTransferMsg;
    }

    public String getUnknownError() {
        return getUnknownError;
    }

    public static String getUnmarkActionLabel() {
        return getUnmarkActionLabel;
    }

    public static String getValidationLabel() {
        return getValidationLabel;
    }

    public static String groupsMessage() {
        return groupsMessage;
    }

    public static String headerText() {
        return headerText;
    }

    public static String historyErrorMessage() {
        return historyErrorMessage;
    }

    public static String shareHistoryTitle() {
        return shareHistoryTitle;
    }

    public static String outgoingLabel() {
        return outgoingLabel;
    }

    public static String incomingLabel() {
        return incomingLabel;
    }

    public static String homeLabel() {
        return homeLabel;
    }

    public static String homeText() {
        return homeText;
    }

    public static String iconDescription() {
        return iconDescription;
    }

    public static String idInvalid() {
        return idInvalid;
    }

    public static String idleButtonLabel() {
        return idleButtonLabel;
    }

    public static String idleButtonText() {
        return idleButtonText;
    }

    public static String idleStatusMessage() {
        return idleStatusMessage;
    }

    public static String idleText() {
        return idleText;
    }

    public static String illegalArgumentMessage() {
        return illegalArgumentMessage;
    }

    public static String importFailed() {
        return importFailed;
    }

    public static String inProgressMessage() {
        return inProgressMessage;
    }

    public static String inactiveLabel() {
        return inactiveLabel;
    }

    public static String inactiveStateText() {
        return inactiveStateText;
    }

    public static String incompleteReadMessage() {
        return incompleteReadMessage;
    }

    public static String incompleteTransfer() {
        return incompleteTransfer;
    }

    public static String incompleteTransferMessage() {
        return incompleteTransferMessage;
    }

    public static String inputDialogTitle() {
        return inputDialogTitle;
    }

    public static String invalidAddress() {
        return invalidAddress;
    }

    public static String invalidAddressMessage() {
        return invalidAddressMessage;
    }

    public static String invalidFileName() {
        return invalidFileName;
    }

    public static String invalidNameError() {
        return invalidNameError;
    }

    public static String invalidPasswordText() {
        return invalidPasswordText;
    }

    public static String invalidPath() {
        return invalidPath;
    }

    public static String invalidRange() {
        return invalidRange;
    }

    public static String invalidRangeMessage() {
        return invalidRangeMessage;
    }

    public static String invalidRangeText() {
        return invalidRangeText;
    }

    public static String invalidRequestMessage() {
        return invalidRequestMessage;
    }

    public static String invalidResponse() {
        return invalidResponse;
    }

    public static String invalidRoot() {
        return invalidRoot;
    }

    public static String invalidState() {
        return invalidState;
    }

    public static String invalidVersion() {
        return invalidVersion;
    }

    public static CountTemplate itemCountTemplate() {
        return itemCountTemplate;
    }

    public static String jobLocked() {
        return jobLocked;
    }

    public static String label() {
        return label;
    }

    public static String lastLabel() {
        return lastLabel;
    }

    public static String listTitle() {
        return listTitle;
    }

    public static String loadFailed() {
        return loadFailed;
    }

    public static String loadingMessage() {
        return loadingMessage;
    }

    public static String loadingText() {
        return loadingText;
    }

    public static String localizedHint() {
        return localizedHint;
    }

    public static String localizedText() {
        return localizedText;
    }

    public static String localizedText07() {
        return localizedText07;
    }

    public static String localizedText08() {
        return localizedText08;
    }

    public static String localizedText11() {
        return localizedText11;
    }

    public static String localizedText18() {
        return localizedText18;
    }

    public static String loginErrorText() {
        return loginErrorText;
    }

    public static String mcpActionFailedText() {
        return mcpActionFailedText;
    }

    public static String mcpRequestFailed() {
        return mcpRequestFailed;
    }

    public String message() {
        return message;
    }

    public static String messagePrefix() {
        return messagePrefix;
    }

    public static String missingCategory() {
        return missingCategory;
    }

    public static String missingInputStreamMessage() {
        return missingInputStreamMessage;
    }

    public static String missingLibraryLabel() {
        return missingLibraryLabel;
    }

    public static String mountPortMessage() {
        return mountPortMessage;
    }

    public static String moviesLabel() {
        return moviesLabel;
    }

    public static String musicLabel() {
        return musicLabel;
    }

    public static String negativeLengthMessage() {
        return negativeLengthMessage;
    }

    public static String negativeSizeMessage() {
        return negativeSizeMessage;
    }

    public static String negativeValue() {
        return negativeValue;
    }

    public static String nestedPaths() {
        return nestedPaths;
    }

    public static String networkListingFailed() {
        return networkListingFailed;
    }

    public static String noCategories() {
        return noCategories;
    }

    public static String noCodecMessage() {
        return noCodecMessage;
    }

    public static String noDocumentText() {
        return noDocumentText;
    }

    public static String noResultLabel() {
        return noResultLabel;
    }

    public static String noSessionMessage() {
        return noSessionMessage;
    }

    public static String noTemplateSelected() {
        return noTemplateSelected;
    }

    public static String noWaitingText() {
        return noWaitingText;
    }

    public static String notADirectory() {
        return notADirectory;
    }

    public static String notAccepted() {
        return notAccepted;
    }

    public static String notAgreed() {
        return notAgreed;
    }

    public static String notAllowed() {
        return notAllowed;
    }

    public static String notConfirmed() {
        return notConfirmed;
    }

    public static String notConnected() {
        return notConnected;
    }

    public static String notDeviceEndpoint() {
        return notDeviceEndpoint;
    }

    public static String notEnabledMessage() {
        return notEnabledMessage;
    }

    public static String notFound() {
        return notFound;
    }

    public static String notFoundMessage() {
        return notFoundMessage;
    }

    public static String notFoundTemplate() {
        return notFoundTemplate;
    }

    public static String notNetworkEndpoint() {
        return notNetworkEndpoint;
    }

    public static String notSingleMatchMessage() {
        return notSingleMatchMessage;
    }

    public static String notWritable() {
        return notWritable;
    }

    public static String nothingChangedText() {
        return nothingChangedText;
    }

    public static String nothingToSync() {
        return nothingToSync;
    }

    public static String notificationsTitle() {
        return notificationsTitle;
    }

    public static String now() {
        return now;
    }

    public static String numericIdHint() {
        return numericIdHint;
    }

    public static String openFailed() {
        return openFailed;
    }

    public static String openFailedMessage() {
        return openFailedMessage;
    }

    public static String operationNotAllowed() {
        return operationNotAllowed;
    }

    public static String operationUnsupported() {
        return operationUnsupported;
    }

    public static String optionalLabel() {
        return optionalLabel;
    }

    public static String otherTitle() {
        return otherTitle;
    }

    public static String outOfRange() {
        return outOfRange;
    }

    public static String pageSecondLabel() {
        return pageSecondLabel;
    }

    public static String pageThirdLabel() {
        return pageThirdLabel;
    }

    public static String panelTitle() {
        return panelTitle;
    }

    public static String parameterError() {
        return parameterError;
    }

    public static String parseErrorMessage() {
        return parseErrorMessage;
    }

    public static String partialSuccessText() {
        return partialSuccessText;
    }

    public static String pathNotAllowed() {
        return pathNotAllowed;
    }

    public static String pathNotShared() {
        return pathNotShared;
    }

    public static String pathUnavailable() {
        return pathUnavailable;
    }

    public static String pathsOverlap() {
        return pathsOverlap;
    }

    public static String pendingLabel() {
        return pendingLabel;
    }

    public static String permissionDenied() {
        return permissionDenied;
    }

    public static String mountPointRequired() {
        return mountPointRequired;
    }

    public static String actualOperationRequired() {
        return actualOperationRequired;
    }

    public static String permissionDeniedMessage() {
        return permissionDeniedMessage;
    }

    public static String permissionDeniedText() {
        return permissionDeniedText;
    }

    public static String pickerPrimaryText() {
        return pickerPrimaryText;
    }

    public static String pickerSecondaryText() {
        return pickerSecondaryText;
    }

    public static String picturesLabel() {
        return picturesLabel;
    }

    public static String pinMismatchMessage() {
        return pinMismatchMessage;
    }

    public static String planCancelled() {
        return planCancelled;
    }

    public static String portDialogLabel() {
        return portDialogLabel;
    }

    public static String portDialogMessage() {
        return portDialogMessage;
    }

    public static String portDialogTitle() {
        return portDialogTitle;
    }

    public static String preconditionFailed() {
        return preconditionFailed;
    }

    public static String prepareFailedMessage() {
        return prepareFailedMessage;
    }

    public static VariantValueTo primaryDetailFormat() {
        return primaryDetailFormat;
    }

    public static String primaryIssueText() {
        return primaryIssueText;
    }

    public static String primaryLabel() {
        return primaryLabel;
    }

    public static String primaryOptionTitle() {
        return primaryOptionTitle;
    }

    public static String primaryTextOrNull() {
        return primaryTextOrNull;
    }

    public static String privacyPolicyTitle() {
        return privacyPolicyTitle;
    }

    public static String profileErrorText() {
        return profileErrorText;
    }

    public static String progressCountLabel() {
        return progressCountLabel;
    }

    public static ProgressFormat progressFormat() {
        return progressFormat;
    }

    public static String progressLabel() {
        return progressLabel;
    }

    public static String progressLabelPrimary() {
        return progressLabelPrimary;
    }

    public static String progressLabelSecondary() {
        return progressLabelSecondary;
    }

    public static String progressTemplate() {
        return progressTemplate;
    }

    public static String providerLabel() {
        return providerLabel;
    }

    public static String providerNotFound() {
        return providerNotFound;
    }

    public static String providerOpenFailedMessage() {
        return providerOpenFailedMessage;
    }

    public static String queryHint() {
        return queryHint;
    }

    public static TextTemplate queuedCountPattern() {
        return queuedCountPattern;
    }

    public static String queuedText() {
        return queuedText;
    }

    public static String rangeOutOfBounds() {
        return rangeOutOfBounds;
    }

    public static String readDenied() {
        return readDenied;
    }

    public static String readFailed() {
        return readFailed;
    }

    public static String readNotAllowed() {
        return readNotAllowed;
    }

    public static String readStorageTitle() {
        return readStorageTitle;
    }

    public static String refreshFailed() {
        return refreshFailed;
    }

    public static String refreshText() {
        return refreshText;
    }

    public static String rejectLabel() {
        return rejectLabel;
    }

    public static String rejectedLabel() {
        return rejectedLabel;
    }

    public static String rejectedMessage() {
        return rejectedMessage;
    }

    public static String removeFileFailed() {
        return removeFileFailed;
    }

    public static String removedTemplate() {
        return removedTemplate;
    }

    public static String renameFailedMessage() {
        return renameFailedMessage;
    }

    public static String requestFailedMessage() {
        return requestFailedMessage;
    }

    public static String requiredFieldMessage() {
        return requiredFieldMessage;
    }

    public static String resolveDefault() {
        return resolveDefault;
    }

    public static String resolveFailed() {
        return resolveFailed;
    }

    public static String resolveFallback() {
        return resolveFallback;
    }

    public static String resolveLabel() {
        return resolveLabel;
    }

    public static MessageTemplate resolveSelectedCount() {
        return resolveSelectedCount;
    }

    public static String resolveStateSuffix() {
        return resolveStateSuffix;
    }

    public static String resolveText() {
        return resolveText;
    }

    public static String resolveVariant49() {
        return resolveVariant49;
    }

    public static String restoreInProgress() {
        return restoreInProgress;
    }

    public static String restrictedAccess() {
        return restrictedAccess;
    }

    public static String restrictedText() {
        return restrictedText;
    }

    public static String reviewButtonText() {
        return reviewButtonText;
    }

    public static String roleDialogCancel() {
        return roleDialogCancel;
    }

    public static String roleDialogConfirm() {
        return roleDialogConfirm;
    }

    public static String roomActionLabel() {
        return roomActionLabel;
    }

    public static MessageTemplate roomsCleanedFormat() {
        return roomsCleanedFormat;
    }

    public static String rootTitle() {
        return rootTitle;
    }

    public static String runLabel() {
        return runLabel;
    }

    public static String runStartFailedMessage() {
        return runStartFailedMessage;
    }

    public static String runningText() {
        return runningText;
    }

    public static String runsLabel() {
        return runsLabel;
    }

    public static String s3RequiredMessage() {
        return s3RequiredMessage;
    }

    public static String saveFailedMessage() {
        return saveFailedMessage;
    }

    public static String scanErrorTitle() {
        return scanErrorTitle;
    }

    public static String scanFailed() {
        return scanFailed;
    }

    public static String secondInviteKindLabel() {
        return secondInviteKindLabel;
    }

    public static String secondLabel() {
        return secondLabel;
    }

    public static String secondModeLabel() {
        return secondModeLabel;
    }

    public static String secondModeText() {
        return secondModeText;
    }

    public static String secondOptionLabel() {
        return secondOptionLabel;
    }

    public static String secondPasswordHint() {
        return secondPasswordHint;
    }

    public static String secondPasswordLabel() {
        return secondPasswordLabel;
    }

    public static String secondStatusText() {
        return secondStatusText;
    }

    public static String secondToolTitle() {
        return secondToolTitle;
    }

    public static String secondaryAction() {
        return secondaryAction;
    }

    public static String secondaryDetailFormat() {
        return secondaryDetailFormat;
    }

    public static String secondaryIssueText() {
        return secondaryIssueText;
    }

    public static String secondaryLabel() {
        return secondaryLabel;
    }

    public static String secondaryOptionTitle() {
        return secondaryOptionTitle;
    }

    public static String secondaryTextOrNull() {
        return secondaryTextOrNull;
    }

    public static String sectionTitle() {
        return sectionTitle;
    }

    public static String selectedCountFormat() {
        return selectedCountFormat;
    }

    public static String selectedTypeConflictText() {
        return selectedTypeConflictText;
    }

    public static String sendingLabel() {
        return sendingLabel;
    }

    public static String serverInvalid() {
        return serverInvalid;
    }

    public static String serverLabel() {
        return serverLabel;
    }

    public static String serverRequired() {
        return serverRequired;
    }

    public static MessageTemplate serverStarting() {
        return serverStarting;
    }

    public static MessageTemplate serverStopFailed() {
        return serverStopFailed;
    }

    public static String serviceUnavailableMessage() {
        return serviceUnavailableMessage;
    }

    public static String sessionClosed() {
        return sessionClosed;
    }

    public static MessageTemplate sessionEnded() {
        return sessionEnded;
    }

    public static String sessionExpired() {
        return sessionExpired;
    }

    public static String sessionMismatch() {
        return sessionMismatch;
    }

    public static String settingSavedMessage() {
        return settingSavedMessage;
    }

    public static String settingsTitle() {
        return settingsTitle;
    }

    public static String settledLabel() {
        return settledLabel;
    }

    public static String seventhStatusText() {
        return seventhStatusText;
    }

    public static String shareSectionTitle() {
        return shareSectionTitle;
    }

    public static String shareTitle() {
        return shareTitle;
    }

    public static String shareUnavailable() {
        return shareUnavailable;
    }

    public static String shizukuTitle() {
        return shizukuTitle;
    }

    public static String shortRead() {
        return shortRead;
    }

    public static String singleFileSelected() {
        return singleFileSelected;
    }

    public static String singleFolderSelected() {
        return singleFolderSelected;
    }

    public static String sixthStatusText() {
        return sixthStatusText;
    }

    public static String sixthToolTitle() {
        return sixthToolTitle;
    }

    public static String sizeChangeLabel() {
        return sizeChangeLabel;
    }

    public static String sizeLimitExceeded() {
        return sizeLimitExceeded;
    }

    public static String sizeLimitMessage() {
        return sizeLimitMessage;
    }

    public static String sizeMismatch() {
        return sizeMismatch;
    }

    public static String skipReasonAltStatus() {
        return skipReasonAltStatus;
    }

    public static String skipReasonOtherStatus() {
        return skipReasonOtherStatus;
    }

    public static String skipReasonStatus() {
        return skipReasonStatus;
    }

    public static String sourceAccessDenied() {
        return sourceAccessDenied;
    }

    public static String sourceFolderHint() {
        return sourceFolderHint;
    }

    public static String sourceFolderTitle() {
        return sourceFolderTitle;
    }

    public static String sourceLabel() {
        return sourceLabel;
    }

    public static String sourceNotFound() {
        return sourceNotFound;
    }

    public static String sourceNotReadable() {
        return sourceNotReadable;
    }

    public static String sourceNotRegistered() {
        return sourceNotRegistered;
    }

    public static String sourceTitle() {
        return sourceTitle;
    }

    public static String sourceUnavailable() {
        return sourceUnavailable;
    }

    public static String startingLabel() {
        return startingLabel;
    }

    public static String statusFormat() {
        return statusFormat;
    }

    public static String statusText() {
        return statusText;
    }

    public static String stopSyncPrompt() {
        return stopSyncPrompt;
    }

    public static String storageLabelPrimary() {
        return storageLabelPrimary;
    }

    public static String storageLabelSecondary() {
        return storageLabelSecondary;
    }

    public static String storageTitle() {
        return storageTitle;
    }

    public static String storageViewSecondLabel() {
        return storageViewSecondLabel;
    }

    public static String storageViewThirdLabel() {
        return storageViewThirdLabel;
    }

    public static String streamUnavailable() {
        return streamUnavailable;
    }

    public static String submitButtonText() {
        return submitButtonText;
    }

    public static String submittedText() {
        return submittedText;
    }

    public static String succeededLabel() {
        return succeededLabel;
    }

    public static String successMessage() {
        return successMessage;
    }

    public static String syncCanceled() {
        return syncCanceled;
    }

    public static String syncFailed() {
        return syncFailed;
    }

    public static String syncFinishedText() {
        return syncFinishedText;
    }

    public static String syncNotPermitted() {
        return syncNotPermitted;
    }

    public static String syncTitle() {
        return syncTitle;
    }

    public static String syncUnavailable() {
        return syncUnavailable;
    }

    public static String syncingMessage() {
        return syncingMessage;
    }

    public static String syncingText() {
        return syncingText;
    }

    public static String systemLabel() {
        return systemLabel;
    }

    public static String systemShareLabel() {
        return systemShareLabel;
    }

    public static String targetErrorText() {
        return targetErrorText;
    }

    public static String targetExistsMessage() {
        return targetExistsMessage;
    }

    public static String targetFolderHint() {
        return targetFolderHint;
    }

    public static String targetFolderTitle() {
        return targetFolderTitle;
    }

    public static CountTemplate targetListCountTemplate() {
        return targetListCountTemplate;
    }

    public static String targetUnavailable() {
        return targetUnavailable;
    }

    public static String taskChangedMessage() {
        return taskChangedMessage;
    }

    public static String taskLabel() {
        return taskLabel;
    }

    public static String text() {
        return text;
    }

    public static String thirdInviteKindLabel() {
        return thirdInviteKindLabel;
    }

    public static String thirdLabel() {
        return thirdLabel;
    }

    public static String thirdLinkKindText() {
        return thirdLinkKindText;
    }

    public static String thirdModeLabel() {
        return thirdModeLabel;
    }

    public static String thirdModeText() {
        return thirdModeText;
    }

    public static String thirdOptionLabel() {
        return thirdOptionLabel;
    }

    public static String thirdStatusText() {
        return thirdStatusText;
    }

    public static String thirdToolTitle() {
        return thirdToolTitle;
    }

    public static String timeoutMessage() {
        return timeoutMessage;
    }

    public static String title() {
        return title;
    }

    public static String toastText() {
        return toastText;
    }

    public static String toggleDescription() {
        return toggleDescription;
    }

    public static String tooManyEntriesMessage() {
        return tooManyEntriesMessage;
    }

    public static String totalLabel() {
        return totalLabel;
    }

    public static String transferErrorText() {
        return transferErrorText;
    }

    public static String transferFailedText() {
        return transferFailedText;
    }

    public static String transferWarning() {
        return transferWarning;
    }

    public static String transitionErrorText() {
        return transitionErrorText;
    }

    public static String trustDeviceText() {
        return trustDeviceText;
    }

    public static String typeLabel0() {
        return typeLabel0;
    }

    public static String typeLabel4() {
        return typeLabel4;
    }

    public static String typeLabel6() {
        return typeLabel6;
    }

    public static String unavailableMessage() {
        return unavailableMessage;
    }

    public static String unavailableText() {
        return unavailableText;
    }

    public static String unconfirmedText() {
        return unconfirmedText;
    }

    public static String undoLabel() {
        return undoLabel;
    }

    public static String unexpectedResponse() {
        return unexpectedResponse;
    }

    public static String unknownDeviceMessage() {
        return unknownDeviceMessage;
    }

    public static String unknownError() {
        return unknownError;
    }

    public static String unknownErrorMessage() {
        return unknownErrorMessage;
    }

    public static String unnamedShare() {
        return unnamedShare;
    }

    public static String unsupportedCategory() {
        return unsupportedCategory;
    }

    public static String unsupportedCopyMessage() {
        return unsupportedCopyMessage;
    }

    public static String unsupportedFileMessage() {
        return unsupportedFileMessage;
    }

    public static String unsupportedItem() {
        return unsupportedItem;
    }

    public static String unsupportedPath() {
        return unsupportedPath;
    }

    public static String unsupportedSource() {
        return unsupportedSource;
    }

    public static String untitledPathText() {
        return untitledPathText;
    }

    public static String untitledText() {
        return untitledText;
    }

    public static String upToDateMessage() {
        return upToDateMessage;
    }

    public static String updateLabel() {
        return updateLabel;
    }

    public static String uploadCompleteText() {
        return uploadCompleteText;
    }

    public static String uploadFailed() {
        return uploadFailed;
    }

    public static String uploadFailedText() {
        return uploadFailedText;
    }

    public static String uploadNotAllowedMessage() {
        return uploadNotAllowedMessage;
    }

    public static String uploadStatus() {
        return uploadStatus;
    }

    public static String uploadingText() {
        return uploadingText;
    }

    public static String usedLabel() {
        return usedLabel;
    }

    public static String userAgreementTitle() {
        return userAgreementTitle;
    }

    public static String usernameLabel() {
        return usernameLabel;
    }

    public static String versionsTitle() {
        return versionsTitle;
    }

    public static String viewLabel() {
        return viewLabel;
    }

    public static String waiting() {
        return waiting;
    }

    public static String waitingLabel() {
        return waitingLabel;
    }

    public static String waitingText() {
        return waitingText;
    }

    public static String writeDenied() {
        return writeDenied;
    }

    public static String writeDeniedMessage() {
        return writeDeniedMessage;
    }

    public static String writeFailed() {
        return writeFailed;
    }

    public static String writeFailedMessage() {
        return writeFailedMessage;
    }


    // The same texts read from a language set, by name
    public String getINVALID_LENGTH_MESSAGE() {
        return INVALID_LENGTH_MESSAGE;
    }

    public String getAccessDeniedMessage() {
        return accessDeniedMessage;
    }

    public String getAssetDescriptorReadFailed() {
        return assetDescriptorReadFailed;
    }

    public String getAuthenticatingLabel() {
        return authenticatingLabel;
    }

    public String getBlankKeyMessage() {
        return blankKeyMessage;
    }

    public String getBlankPathMessage() {
        return blankPathMessage;
    }

    public String getBlankRenameField() {
        return blankRenameField;
    }

    public String getCanDelete() {
        return canDelete;
    }

    public String getCanRead() {
        return canRead;
    }

    public String getCanRename() {
        return canRename;
    }

    public String getCanWrite() {
        return canWrite;
    }

    public String getCancelledMessage() {
        return cancelledMessage;
    }

    public String getCannotReadDirectory() {
        return cannotReadDirectory;
    }

    public String getChunkErrorText() {
        return chunkErrorText;
    }

    public String getCompletedText() {
        return completedText;
    }

    public String getConfirmationUnavailable() {
        return confirmationUnavailable;
    }

    public String getConnectedLabel() {
        return connectedLabel;
    }

    public String getConnectionLostMessage() {
        return connectionLostMessage;
    }

    public String getCopyFailedMessage() {
        return copyFailedMessage;
    }

    public String getCopyRangeFailure() {
        return copyRangeFailure;
    }

    public String getCopyUnsupported() {
        return copyUnsupported;
    }

    public String getCreateDirectoryFailed() {
        return createDirectoryFailed;
    }

    public String getCreateFailed() {
        return createFailed;
    }

    public String getDefaultInvalidStateText() {
        return defaultInvalidStateText;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getDeviceIdMismatch() {
        return deviceIdMismatch;
    }

    public String getDeviceRemovedMessage() {
        return deviceRemovedMessage;
    }

    public String getDevicesLoadFailed() {
        return devicesLoadFailed;
    }

    public String getErrorAccountSignedOut() {
        return errorAccountSignedOut;
    }

    public String getErrorAutoConnectDisabled() {
        return errorAutoConnectDisabled;
    }

    public String getErrorDeviceNotInAccount() {
        return errorDeviceNotInAccount;
    }

    public String getErrorLabel() {
        return errorLabel;
    }

    public String getErrorLanGrantMissing() {
        return errorLanGrantMissing;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorMissingFingerprint() {
        return errorMissingFingerprint;
    }

    public MessageTemplate getFailureTemplate() {
        return failureTemplate;
    }

    public String getFileDescriptorReadFailed() {
        return fileDescriptorReadFailed;
    }

    public String getFileListLabel() {
        return fileListLabel;
    }

    public String getFileOperationFailed() {
        return fileOperationFailed;
    }

    public String getFileTooLarge() {
        return fileTooLarge;
    }

    public String getFingerprintChanged() {
        return fingerprintChanged;
    }

    public String getFingerprintRejected() {
        return fingerprintRejected;
    }

    public String getFinishingMessage() {
        return finishingMessage;
    }

    public String getFrameRejected() {
        return frameRejected;
    }

    public String getImportComplete() {
        return importComplete;
    }

    public String getImportedWithSkipped() {
        return importedWithSkipped;
    }

    public String getInvalidArchive() {
        return invalidArchive;
    }

    public String getInvalidFingerprint() {
        return invalidFingerprint;
    }

    public String getInvalidRangeMessage() {
        return invalidRangeMessage;
    }

    public String getInvalidReadRange() {
        return invalidReadRange;
    }

    public String getInvalidRenameName() {
        return invalidRenameName;
    }

    public String getInvalidWriteRange() {
        return invalidWriteRange;
    }

    public String getItemInfoMessage() {
        return itemInfoMessage;
    }

    public String getLockBusyMessage() {
        return lockBusyMessage;
    }

    public String getLogConnectDenied() {
        return logConnectDenied;
    }

    public String getLogConnectFailed() {
        return logConnectFailed;
    }

    public String getLogConnectReply() {
        return logConnectReply;
    }

    public String getLogConnected() {
        return logConnected;
    }

    public String getLogConnecting() {
        return logConnecting;
    }

    public String getLogHandshake() {
        return logHandshake;
    }

    public String getLogMissingFingerprint() {
        return logMissingFingerprint;
    }

    public String getLogOpeningTls() {
        return logOpeningTls;
    }

    public String getLogPinMismatch() {
        return logPinMismatch;
    }

    public String getLogSendingConnect() {
        return logSendingConnect;
    }

    public String getLogSessionReady() {
        return logSessionReady;
    }

    public String getLogStopping() {
        return logStopping;
    }

    public String getLoggedOutMessage() {
        return loggedOutMessage;
    }

    public String getMetadataErrorMessage() {
        return metadataErrorMessage;
    }

    public String getMissingResult() {
        return missingResult;
    }

    public String getMoveTitle() {
        return moveTitle;
    }

    public String getNegativeOffset() {
        return negativeOffset;
    }

    public String getNoDescription() {
        return noDescription;
    }

    public String getNoFilesToWrite() {
        return noFilesToWrite;
    }

    public String getNoPathsToCreate() {
        return noPathsToCreate;
    }

    public String getNoPathsToRemove() {
        return noPathsToRemove;
    }

    public String getNoRenames() {
        return noRenames;
    }

    public String getNoRoomsCleaned() {
        return noRoomsCleaned;
    }

    public String getNoRoomsDeleted() {
        return noRoomsDeleted;
    }

    public String getNoRoomsReset() {
        return noRoomsReset;
    }

    public String getNoteText() {
        return noteText;
    }

    public String getNothingToImport() {
        return nothingToImport;
    }

    public String getPathIsDirectory() {
        return pathIsDirectory;
    }

    public MessageTemplate getPattern() {
        return pattern;
    }

    public String getPeerClosedSession() {
        return peerClosedSession;
    }

    public String getPeerStarting() {
        return peerStarting;
    }

    public String getPreparingMessage() {
        return preparingMessage;
    }

    public String getPreparingTitle() {
        return preparingTitle;
    }

    public String getPrepend() {
        return prepend;
    }

    public String getProcessingTitle() {
        return processingTitle;
    }

    public String getProfileRefreshed() {
        return profileRefreshed;
    }

    public String getRangeBeyondFile() {
        return rangeBeyondFile;
    }

    public String getReadAccessDenied() {
        return readAccessDenied;
    }

    public String getReadDeniedMessage() {
        return readDeniedMessage;
    }

    public String prompt() {
        return defaultPrompt;
    }

    public MessageTemplate getMessages() {
        return DEFAULT_MESSAGES;
    }

    public String readOutOfRangeMessage() {
        return READ_OUT_OF_RANGE;
    }

    public MessageTemplate duplicatePathTemplate() {
        return DUPLICATE_PATH;
    }

    public String unknownKindMessage() {
        return UNKNOWN_ENTRY_KIND;
    }

    public String getReadFailed() {
        return readFailed;
    }

    public String getReadFinished() {
        return readFinished;
    }

    public String getReadSizeExceeded() {
        return readSizeExceeded;
    }

    public String getReadStarted() {
        return readStarted;
    }

    public String getReadTripleFailure() {
        return readTripleFailure;
    }

    public String getRefresh() {
        return refresh;
    }

    public String getRegexMatchTooLarge() {
        return regexMatchTooLarge;
    }

    public String getRegexNotSupported() {
        return regexNotSupported;
    }

    public String getRelayDirectoryFailure() {
        return relayDirectoryFailure;
    }

    public String getRemoveEntryFailure() {
        return removeEntryFailure;
    }

    public String getRemovingSourceStatus() {
        return removingSourceStatus;
    }

    public String getReplaceFailed() {
        return replaceFailed;
    }

    public String getReplaced() {
        return replaced;
    }

    public String getRequestFailed() {
        return requestFailed;
    }

    public String getRequestSending() {
        return requestSending;
    }

    public String getResolveEntryFailure() {
        return resolveEntryFailure;
    }

    public String getResolveFailed() {
        return resolveFailed;
    }

    public String getResponseReceived() {
        return responseReceived;
    }

    public MessageTemplate getRoomDeletedFormat() {
        return roomDeletedFormat;
    }

    public MessageTemplate getRoomsDeletedFormat() {
        return roomsDeletedFormat;
    }

    public MessageTemplate getRoomsResetFormat() {
        return roomsResetFormat;
    }

    public MessageTemplate getS3EntriesListed() {
        return s3EntriesListed;
    }

    public String getS3ListFailed() {
        return s3ListFailed;
    }

    public String getSchedulingTitle() {
        return schedulingTitle;
    }

    public String getSearchFailed() {
        return searchFailed;
    }

    public String getSearchQueriesTooLarge() {
        return searchQueriesTooLarge;
    }

    public String getSearchQueryEmpty() {
        return searchQueryEmpty;
    }

    public String getSearchQueryTooLarge() {
        return searchQueryTooLarge;
    }

    public String getSearchRangeOutOfBounds() {
        return searchRangeOutOfBounds;
    }

    public MessageTemplate getSentTemplate() {
        return sentTemplate;
    }

    public MessageTemplate getSentWithFailuresTemplate() {
        return sentWithFailuresTemplate;
    }

    public String getSessionClosing() {
        return sessionClosing;
    }

    public String getSkipped() {
        return skipped;
    }

    public String getStatEntryFailure() {
        return statEntryFailure;
    }

    public String getStorageFullMessage() {
        return storageFullMessage;
    }

    public String getStoragePermissionsDenied() {
        return storagePermissionsDenied;
    }

    public String getStreamReset() {
        return streamReset;
    }

    public String getSyncChannelDescription() {
        return syncChannelDescription;
    }

    public String getSyncChannelName() {
        return syncChannelName;
    }

    public String getTimeoutMessage() {
        return timeoutMessage;
    }

    public MessageTemplate getTimeoutTemplate() {
        return timeoutTemplate;
    }

    public String getTransferFailed() {
        return transferFailed;
    }

    public String getUncategorized() {
        return uncategorized;
    }

    public String getUnsupportedSource() {
        return unsupportedSource;
    }

    public String getUntitledPlugin() {
        return untitledPlugin;
    }

    public String getWriteAccessDenied() {
        return writeAccessDenied;
    }

    public String getWriteDirectoryFailure() {
        return writeDirectoryFailure;
    }

    public String getWriteFailed() {
        return writeFailed;
    }

    public String getWriteFinished() {
        return writeFinished;
    }

    public String getWriteRangeMismatch() {
        return writeRangeMismatch;
    }

    public String getWriteSizeExceeded() {
        return writeSizeExceeded;
    }

    public String getWriteStarted() {
        return writeStarted;
    }

    public String accessErrorMessage() {
        return accessErrorMessage;
    }

    public String applyFailedMessage() {
        return applyFailedMessage;
    }

    public String blankIdMessage() {
        return blankIdMessage;
    }

    public String cannotCreateDirectory() {
        return cannotCreateDirectory;
    }

    public String chunkSizeTooLarge() {
        return chunkSizeTooLarge;
    }

    public String clientUnavailable() {
        return clientUnavailable;
    }

    public String contentUriMessage() {
        return contentUriMessage;
    }

    public String contentUriUnsupported() {
        return contentUriUnsupported;
    }

    public MessageTemplate countFormat() {
        return countFormat;
    }

    public String crossAccountMessage() {
        return crossAccountMessage;
    }

    public String emptyAddressMessage() {
        return emptyAddressMessage;
    }

    public String emptyInputText() {
        return emptyInputText;
    }

    public String errorMessage() {
        return errorMessage;
    }

    public String errorText() {
        return errorText;
    }

    public String fallbackErrorText() {
        return fallbackErrorText;
    }

    public String fileChanged() {
        return fileChanged;
    }

    public String genericErrorMessage() {
        return genericErrorMessage;
    }

    /**
     * The progress line: label, percent, done and total, rate, and the time left.
     */
    public String formatProgress(String label, String percent, String done, String total, String rate, String remaining) {
        return MessageFormatter.format(new String[]{label, percent, done, total, rate, remaining}, progressLineTemplate.pattern);
    }

    public String progressText(String label, String percent, String done, String total, String rate, String remaining) {
        return this.formatProgress(label, percent, done, total, rate, remaining);
    }

    public String invalidDatagramText() {
        return invalidDatagramText;
    }

    public String invalidInterval() {
        return invalidInterval;
    }

    public String invalidLengthMessage() {
        return invalidLengthMessage;
    }

    public String invalidLimits() {
        return invalidLimits;
    }

    public String invalidStateText() {
        return invalidStateText;
    }

    public String invalidTime() {
        return invalidTime;
    }

    public String limitExceededMessage() {
        return limitExceededMessage;
    }

    public String localizedToggleSubtitle() {
        return localizedToggleSubtitle;
    }

    public TextTemplate locationTemplate() {
        return locationTemplate;
    }

    public String lockedCopyMessage() {
        return lockedCopyMessage;
    }

    public String lockedMessage() {
        return lockedMessage;
    }

    public String missingResultMessage() {
        return missingResultMessage;
    }

    public String obtain() {
        return obtain;
    }

    public String openFailedText() {
        return openFailedText;
    }

    public String partsDoneMessage() {
        return partsDoneMessage;
    }

    public String pathExcludedMessage() {
        return pathExcludedMessage;
    }

    public String rangeTooLarge() {
        return rangeTooLarge;
    }

    public String readFailedText() {
        return readFailedText;
    }

    public String readRestricted() {
        return readRestricted;
    }

    public String refreshError() {
        return refreshError;
    }

    public MessageTemplate removedRecordsTemplate() {
        return removedRecordsTemplate;
    }

    public String requestExpired() {
        return requestExpired;
    }

    public String resolveVariant34() {
        return resolveVariant34;
    }

    public String restrictedPathMessage() {
        return restrictedPathMessage;
    }

    public String s3EndpointRequired() {
        return s3EndpointRequired;
    }

    public String sameItemMessage() {
        return sameItemMessage;
    }

    public MessageTemplate shareFailureFormat() {
        return shareFailureFormat;
    }

    public String streamRejectedText() {
        return streamRejectedText;
    }

    public String streamResetText() {
        return streamResetText;
    }

    public String syncTargetConflict() {
        return syncTargetConflict;
    }

    public String syncWarning() {
        return syncWarning;
    }

    public String transferDoneText() {
        return transferDoneText;
    }

    public String transferErrorMessage() {
        return transferErrorMessage;
    }

    public String webDavHint() {
        return webDavHint;
    }

    public String wholeDoneMessage() {
        return wholeDoneMessage;
    }

    public String zipFailed() {
        return zipFailed;
    }

}
