/*
 * Both typeface overrides funnel into createTypefaceFromName, passing either a null name or the
 * FontSource's name. The send-plugin members work as a pair: create lets the Transformer configure
 * a Duration2 and returns a new HttpSendSupport, and emit later takes that object and installs a
 * SendInterceptor at the SEND stage of the client's send pipeline. The two log methods write under
 * the ProfileInstaller tag, and kind, fixed at 0, sends isExpired down its default branch.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;

// Members of ProfileInstallerHelper that nothing in the build calls, moved unchanged: the
// profile installer's result logging, the typeface factory and the HTTP client's send plugin,
// copies of library code (androidx profileinstaller, Compose UI's typeface creation, Ktor's
// HttpSend), with the interfaces the class implemented for them.
public abstract class ProfileInstallerHelperOtherMembers implements InstallDiagnostics, KeyedEmitter, PluginEmitter, KeyedComponent, TypefaceFactory, Provider6, TimeLimitCheck {
    public final int kind = 0;

    /**
     * The int picks the style: 1 means italic and any other value upright. Example: a null name
     * with Bold and 0 returns Typeface.DEFAULT_BOLD, while "serif" with Bold and 0 creates the
     * serif family and then applies Bold's weight, upright.
     */
    public static Typeface createTypefaceFromName(String str, FontWeight fontWeight, int i) {
        Typeface typeface;
        // The shared constants are returned only for style 0 with an empty or null name, so any
        // named family or italic request falls through to create a new typeface.
        if (i == 0 && Equality.nullSafeEquals(fontWeight, FontWeight.Normal) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (i == 0 && Equality.nullSafeEquals(fontWeight, FontWeight.Bold) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        if (str == null) {
            typeface = Typeface.DEFAULT;
        } else {
            // The family is created in the plain style, and weight and italic are applied by the
            // call below.
            typeface = Typeface.create(str, 0);
        }
        return Typeface.create(typeface, fontWeight.weight, i == 1);
    }

    @Override
    public Typeface createTypeface(FontWeight fontWeight, int i) {
        return createTypefaceFromName((String) null, fontWeight, i);
    }

    @Override
    public Typeface createTypefaceFromSource(FontSource fontSource, FontWeight fontWeight, int i) {
        return createTypefaceFromName(fontSource.name, fontWeight, i);
    }

    @Override
    public Object create(Transformer transformer) {
        transformer.transform(new Duration2(8));
        return new HttpSendSupport();
    }

    @Override
    public boolean isExpired(long j) {
        switch (this.kind) {
            case 24:
                return j == 0 || j == 3221225768L;
            default:
                return j == 0;
        }
    }

    @Override
    public d50 getKey() {
        return HttpSendSupport.LOGGER;
    }

    @Override
    public void emit(Object obj, ClientScope clientScope) {
        HttpSendSupport httpSendSupport = (HttpSendSupport) obj;
        // Each call adds another interceptor, and that interceptor shares the HttpSendSupport
        // instance made by create.
        clientScope.sendPipeline.intercept(StageSet.SEND, new SendInterceptor(httpSendSupport, clientScope, null));
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void logResult(int i, Object obj) {
        // Code 9 and any unlisted value log an empty message.
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only the not-found, I/O and parse codes read obj, cast to Throwable and logged at error
        // level; a non-null obj of another type makes the cast throw ClassCastException, and for
        // all other codes obj is ignored.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }
}
