/*
 * Packs one string argument with a kind code into a single Transformer whose transform does a
 * different small job for each kind. The object passed to transform must match the kind: a remote
 * file service proxy for the file checks, an XDR writer for encoding, a database connection for
 * the work queries, a DeviceInfo for the id match, or a String for the join. File-service kinds
 * wrap their answer in a Result, writer and delete kinds return Unit, and query kinds return a
 * Long, null or a list of strings.
 */
package unnamed;

import androidx.work.NetworkType;

import unnamed.results.Result;

import kotlin.Result.Failure;

import kotlin.Unit;

import android.os.Parcel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class DatabaseOperation implements Transformer {
    /**
     * Chooses the branch in transform; kinds with no case of their own fall to the default query.
     */
    public final int kind;
    public final String arg;

    // The constructor of kind 24: see DatabaseOperationOtherKinds

    public DatabaseOperation(String string, int i) {
        this.kind = i;
        this.arg = string;
    }

    /**
     * Fixes kind at 12, the branch that encodes the path as an XDR entry with attributes.
     */
    public DatabaseOperation(String path, NfsV4Client client) {
        this.kind = 12;
        this.arg = path;
    }

    @Override
    public final Object transform(Object invoke) {
        // Some kinds share one action: 0, 5 and 6 all call exists, 1, 8 and 9 call isHidden, and
        // 10 and 11 both write the string.
        switch (this.kind) {
            case 0: {
                Serializable anon = ((ShizukuFileServiceProxy) invoke).exists(this.arg);
                return new Result(anon);
            }
            case 1: {
                Serializable anon2 = ((ShizukuFileServiceProxy) invoke).isHidden(this.arg);
                return new Result(anon2);
            }
            case 2: {
                Object result = ((ShizukuFileServiceProxy) invoke).listFiles(this.arg);
                return new Result(result);
            }
            case 3: {
                ShizukuFileServiceProxy receiver = (ShizukuFileServiceProxy) invoke;
                String str = this.arg;
                // Two parcels are taken from the pool, one for the request and one for the reply;
                // both go back to the pool in the finally block.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                Object outcome;
                // Direct binder call (transaction 12) to the remote file service
                try {
                    obtain.writeInterfaceToken("com.teldalor.shizuku.IFileService");
                    obtain.writeString(str);
                    receiver.binder.transact(12, obtain, obtain2, 0);
                    // readException throws here if the remote side reported an exception, before
                    // the reply is read.
                    obtain2.readException();
                    // The reply is one int, read as true for any nonzero value.
                    outcome = obtain2.readInt() != 0;
                } catch (Throwable th) {
                    // Any failure, remote or local, is returned inside the Result instead of being
                    // thrown to the caller.
                    outcome = new Failure(th);
                } finally {
                    obtain.recycle();
                    obtain2.recycle();
                }
                return new Result(outcome);
            }
            // kind 4: see DatabaseOperationOtherKinds
            case 5: {
                Serializable anon3 = ((ShizukuFileServiceProxy) invoke).exists(this.arg);
                return new Result(anon3);
            }
            case 6: {
                Serializable anon4 = ((ShizukuFileServiceProxy) invoke).exists(this.arg);
                return new Result(anon4);
            }
            case 7: {
                Object info = ((ShizukuFileServiceProxy) invoke).getInfo(this.arg);
                return new Result(info);
            }
            case 8: {
                Serializable anon5 = ((ShizukuFileServiceProxy) invoke).isHidden(this.arg);
                return new Result(anon5);
            }
            case 9: {
                Serializable anon6 = ((ShizukuFileServiceProxy) invoke).isHidden(this.arg);
                return new Result(anon6);
            }
            case 10:
                ((XdrWriter) invoke).writeString(this.arg);
                return Unit.INSTANCE;
            case 11:
                ((XdrWriter) invoke).writeString(this.arg);
                return Unit.INSTANCE;
            case 12: {
                XdrWriter xdrWriter = (XdrWriter) invoke;
                String str2 = this.arg;
                // Writes the value 2, then the path, then the attributes built by encodeAttributes
                // from 493 with no further options.
                xdrWriter.writeInt(2);
                xdrWriter.writeString(str2);
                NfsV4Client.encodeAttributes(xdrWriter, 493, null);
                return Unit.INSTANCE;
            }
            case 13: {
                ConnectionHandle connectionHandle = (ConnectionHandle) invoke;
                String str2 = this.arg;
                // Yields null both when no row has the key and when its long_value column is NULL;
                // otherwise the stored long.
                SqlStatement sqlStatement = connectionHandle.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    sqlStatement.bindText(1, str2);
                    if (sqlStatement.step() && !sqlStatement.isNull(0)) {
                        Long valueOf = Long.valueOf(sqlStatement.getLong(0));
                        return valueOf;
                    }
                    return null;
                } finally {
                    sqlStatement.close();
                }
            }
            case 14: {
                DeviceInfo deviceInfo = (DeviceInfo) invoke;
                String str = this.arg;
                // Returns a Boolean; the check does not fail when either id is null.
                return EqualityChecks.nullSafeEquals(deviceInfo.id, str);
            }
            // kind 15: see DatabaseOperationOtherKinds
            // kind 16: see DatabaseOperationOtherKinds
            case 17: {
                String str3 = (String) invoke;
                String str2 = this.arg;
                // When the input is blank, the longer of input and arg is kept, ties going to the
                // input: arg "ab" with input "  " gives "  ".
                if (TextChecks.isBlank(str3)) {
                    if (str3.length() >= str2.length()) {
                        str2 = str3;
                    }
                } else {
                    // A non-blank input is appended to arg, so arg "ab" with input "x" gives
                    // "abx".
                    str2 = str2.concat(str3);
                }
                return str2;
            }
            // kind 18: see DatabaseOperationOtherKinds
            // kind 19: see DatabaseOperationOtherKinds
            // kind 20: see DatabaseOperationOtherKinds
            case 21: {
                ConnectionHandle connectionHandle2 = (ConnectionHandle) invoke;
                String str5 = this.arg;
                // Each statement is closed in finally, so it is released even when binding or
                // stepping throws.
                SqlStatement sqlStatement2 = connectionHandle2.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    sqlStatement2.bindText(1, str5);
                    sqlStatement2.step();
                    return Unit.INSTANCE;
                } finally {
                    sqlStatement2.close();
                }
            }
            // kind 22: see DatabaseOperationOtherKinds
            // kind 23: see DatabaseOperationOtherKinds
            // kind 24: see DatabaseOperationOtherKinds
            case 25: {
                ConnectionHandle connectionHandle3 = (ConnectionHandle) invoke;
                String str6 = this.arg;
                SqlStatement sqlStatement3 = connectionHandle3.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    sqlStatement3.bindText(1, str6);
                    // Collects every matching name in row order; no match gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList();
                    while (sqlStatement3.step()) {
                        arrayList.add(sqlStatement3.getText(0));
                    }
                    return arrayList;
                } finally {
                    sqlStatement3.close();
                }
            }
            case 26: {
                ConnectionHandle connectionHandle4 = (ConnectionHandle) invoke;
                String str2 = this.arg;
                SqlStatement sqlStatement4 = connectionHandle4.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    sqlStatement4.bindText(1, str2);
                    sqlStatement4.step();
                    return Unit.INSTANCE;
                } finally {
                    sqlStatement4.close();
                }
            }
            // kind 27: see DatabaseOperationOtherKinds
            // kind 28: see DatabaseOperationOtherKinds
            default: {
                ConnectionHandle connectionHandle7 = (ConnectionHandle) invoke;
                String str2 = this.arg;
                // Returns ids of work specs named arg whose state is not 2, 3 or 5, in row order.
                SqlStatement sqlStatement6 = connectionHandle7.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    sqlStatement6.bindText(1, str2);
                    ArrayList arrayList2 = new ArrayList();
                    while (sqlStatement6.step()) {
                        arrayList2.add(sqlStatement6.getText(0));
                    }
                    return arrayList2;
                } finally {
                    sqlStatement6.close();
                }
            }
        }
    }
}
