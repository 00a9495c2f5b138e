/*
 * Calls a remote file service over a binder, with one transaction per operation. Each call takes
 * two pooled parcels, writes the interface token and the path, sends the transaction synchronously
 * and reads the reply. Any thrown error, including an exception raised on the remote side, comes
 * back as a Kotlin Result Failure instead of being thrown. Listing and info replies arrive as JSON
 * strings and are decoded with the lazily created codec.
 */
package unnamed;

import kotlin.Result.Failure;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.Serializable;

public final class ShizukuFileServiceProxy {
    public final IBinder binder;
    public final JsonCodec lazyTransactor;

    public ShizukuFileServiceProxy(IBinder binder, String string) {
        this.binder = binder;
        // The codec is built lazily, so its setup cost arises only when getInfo or listFiles first
        // decodes a reply.
        this.lazyTransactor = LazyKeyCache.lazy(new LazyJsonInitializer(28));
    }

    public final Serializable exists(String path) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.teldalor.shizuku.IFileService");
            parcel.writeString(path);
            // Flag 0 makes this a blocking two-way call, so the reply parcel is filled by the time
            // transact returns.
            this.binder.transact(7, parcel, parcel2, 0);
            // readException rethrows any exception the service wrote into the reply, so the catch
            // below turns remote failures into a Failure just as it does local ones.
            parcel2.readException();
            // The reply int is read as a boolean, where nonzero means true; the boxed Boolean and
            // the Failure are both Serializable, which is why the return type is Serializable.
            return parcel2.readInt() != 0;
        }
        catch (Throwable throwable) {
            return new Failure(throwable);
        }
        finally {
            // The parcels are recycled only after the reply has been read, because reading from a
            // recycled parcel is invalid.
            parcel.recycle();
            parcel2.recycle();
        }
    }

    public final Serializable isHidden(String path) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.teldalor.shizuku.IFileService");
            parcel.writeString(path);
            this.binder.transact(13, parcel, parcel2, 0);
            parcel2.readException();
            return parcel2.readInt() != 0;
        }
        catch (Throwable throwable) {
            return new Failure(throwable);
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    public final Serializable lastModified(String path) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.teldalor.shizuku.IFileService");
            parcel.writeString(path);
            this.binder.transact(11, parcel, parcel2, 0);
            parcel2.readException();
            return parcel2.readLong();
        }
        catch (Throwable throwable) {
            return new Failure(throwable);
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    public final Object getInfo(String path) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.teldalor.shizuku.IFileService");
            parcel.writeString(path);
            this.binder.transact(3, parcel, parcel2, 0);
            parcel2.readException();
            String string = parcel2.readString();
            CharSequence charSequence = string;
            // A null reply string is replaced with an empty string, so the decoder always receives
            // a non-null argument.
            if (charSequence == null) {
                charSequence = "";
            }
            return this.lazyTransactor.decode((kotlinx.serialization.DeserializationStrategy)FileSimpleInfo.Companion.serializer(), (String)charSequence);
        }
        catch (Throwable throwable) {
            return new Failure(throwable);
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    public final Object listFiles(String path) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.teldalor.shizuku.IFileService");
            parcel.writeString(path);
            this.binder.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            String string = parcel2.readString();
            CharSequence decodable = string;
            if (decodable == null) {
                decodable = "";
            }
            // The reply is decoded as a JSON array of FileSimpleInfo entries; a decoding error is
            // caught below and returned as a Failure.
            return this.lazyTransactor.decode(new ArrayListSerializer(FileSimpleInfo.Companion.serializer(), 0), (String)decodable);
        }
        catch (Throwable throwable) {
            return new Failure(throwable);
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    public final Object openFileDescriptor(int mode, String path) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.teldalor.shizuku.IFileService");
            // The path is written before the mode, and the service must read them in that same
            // order because parcel values are read back positionally.
            parcel.writeString(path);
            parcel.writeInt(mode);
            this.binder.transact(14, parcel, parcel2, 0);
            parcel2.readException();
            ParcelFileDescriptor parcelFileDescriptor = parcel2.readParcelable(ParcelFileDescriptor.class.getClassLoader());
            // A null descriptor does not throw; instead it is turned into a Failure that carries a
            // localized IllegalStateException.
            if (parcelFileDescriptor != null) {
                return parcelFileDescriptor;
            }
            // Error message for the current language, falling back to the default text
            StringTable table = (StringTable) StringTables.byLanguage.get(LanguageTags.current());
            String message;
            if (table != null) {
                switch (table.variant) {
                    case 0:
                        message = StringTable.readError;
                        break;
                    default:
                        message = StringTable.readErrorAlternate;
                        break;
                }
                // For example, a table whose variant is 2 and whose alternate text is null ends up
                // with readError.
                if (message == null) {
                    message = StringTable.readError;
                }
            } else {
                message = StringTable.readError;
            }
            return new Failure(new IllegalStateException(message));
        }
        catch (Throwable throwable) {
            return new Failure(throwable);
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    public final Serializable getFreeSpace(String path) {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.teldalor.shizuku.IFileService");
            parcel.writeString(path);
            this.binder.transact(10, parcel, parcel2, 0);
            parcel2.readException();
            // The reply long is returned boxed, or a Failure is returned if the transaction or the
            // reply fails.
            return parcel2.readLong();
        }
        catch (Throwable throwable) {
            return new Failure(throwable);
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }
}
