/*
 * Suspend lambda that turns a list of content URIs into file entries using an activity. Kind 0
 * collects the documents that DocumentShareHelper.resolveDocuments returns for each URI. Kind 1
 * queries each URI's metadata through the content resolver and builds a FileSimpleInfo from it.
 * invoke makes a fresh copy of the same kind, bound to the given continuation, and runs it at
 * once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SharedUriLoader extends SuspendLambda implements Function2 {
    public final int kind;
    public final List uris;
    public final Activity activity;

    public SharedUriLoader(List list, Activity activity, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.uris = list;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both kinds follow the same path: u makes a new instance, then invokeSuspend runs
                // with Unit.
                return ((SharedUriLoader) u(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((SharedUriLoader) u(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        Activity activity;
        switch (this.kind) {
            case 0:
                activity = this.activity;
                return new SharedUriLoader(this.uris, activity, continuation, 0);
            default:
                activity = this.activity;
                return new SharedUriLoader(this.uris, activity, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Context activity = this.activity;
        Iterable iterable = this.uris;
        switch (i) {
            case 0:
                rk6.J(obj);
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    // Each URI's results are added to one list through t91.r0 in URI order, so an
                    // empty URI list gives an empty list.
                    t91.r0(arrayList, DocumentShareHelper.resolveDocuments(activity, uri));
                }
                return arrayList;
            default:
                rk6.J(obj);
                // One timestamp is taken before the loop and used as both time values of every
                // entry.
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    Uri uri2 = (Uri) it2.next();
                    jn7 lock = DocumentShareHelper.lock;
                    ContentResolver contentResolver = activity.getContentResolver();
                    FileMetadata metadata = DocumentShareHelper.queryFileMetadata(contentResolver, uri2);
                    // A URI whose metadata query returns null is skipped. Otherwise the entry uses
                    // the metadata name, the URI text as its path, the MIME type or an empty
                    // string, the size, SourceType.Share and the tag "system-share".
                    FileSimpleInfo simpleInfo = metadata == null ? null : new FileSimpleInfo(metadata.name, "", false, false, Objects.requireNonNull(uri2.toString()), metadata.mimeType == null ? "" : metadata.mimeType, metadata.size, currentTimeMillis, currentTimeMillis, SourceType.Share, "system-share", false, false, null, null, null, 129024);
                    if (simpleInfo != null) {
                        arrayList2.add(simpleInfo);
                    }
                }
                return arrayList2;
        }
    }
}
