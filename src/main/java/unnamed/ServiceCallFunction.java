/*
 * Applies one fixed string to an input object, with kind choosing the operation. The operations
 * are matching a DeviceInfo id, file operations on a ShizukuFileServiceProxy, setting an HTTP
 * proxy on an HttpClientEngineConfig, and binding the string at index 0 of a ColumnBinder. File
 * operations return a Result holding either the value or a Failure with the caught error. The
 * config and binder kinds return UnitValue.INSTANCE, and the device kinds return the comparison
 * result. Kinds with no case here make transform return null.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.Result.Failure;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.http.Url;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ServiceCallFunction implements Transformer {
   /**
    * Selects the operation. Kinds 2 to 15, 19 to 24 and 26 to 28 have a case here; any other value
    * makes transform return null.
    */
   public final int kind;
   /**
    * The single argument: an id to compare, the string sent to the proxy, a proxy URL, or a value
    * to bind.
    */
   public final String cmd;

   public ServiceCallFunction(String cmd, int kind) {
      this.kind = kind;
      this.cmd = cmd;
   }

   @Override
   public final Object transform(Object input) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      String cmd = this.cmd;
      switch (kind) {
         // kinds 0 and 1: see ServiceCallFunctionOtherKinds
         case 2: {
            // Kinds 2 to 10 behave the same way: each compares the device id with cmd through
            // Equality.nullSafeEquals and returns that result.
            DeviceInfo device = (DeviceInfo)input;
            // getClass() is called only to throw a NullPointerException at once on a null input.
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 3: {
            DeviceInfo device = (DeviceInfo)input;
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 4: {
            DeviceInfo device = (DeviceInfo)input;
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 5: {
            DeviceInfo device = (DeviceInfo)input;
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 6: {
            DeviceInfo device = (DeviceInfo)input;
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 7: {
            DeviceInfo device = (DeviceInfo)input;
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 8: {
            DeviceInfo device = (DeviceInfo)input;
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 9: {
            DeviceInfo device = (DeviceInfo)input;
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 10: {
            DeviceInfo device = (DeviceInfo)input;
            device.getClass();
            return Equality.nullSafeEquals(device.id, cmd);
         }
         case 11: {
            // Kinds 11 to 14 wrap whatever openFileDescriptor returns, a descriptor or a Failure,
            // in a Result; the descriptor is neither read nor closed here.
            Object descriptor = ((ShizukuFileServiceProxy)input).openFileDescriptor(268435456, cmd);
            return new Result(descriptor);
         }
         case 12: {
            Object descriptor = ((ShizukuFileServiceProxy)input).openFileDescriptor(268435456, cmd);
            return new Result(descriptor);
         }
         case 13: {
            Object descriptor = ((ShizukuFileServiceProxy)input).openFileDescriptor(268435456, cmd);
            return new Result(descriptor);
         }
         case 14: {
            Object descriptor = ((ShizukuFileServiceProxy)input).openFileDescriptor(268435456, cmd);
            return new Result(descriptor);
         }
         case 15: {
            HttpClientEngineConfig holder = (HttpClientEngineConfig)input;
            holder.getClass();
            // cmd must parse as a URL; its host and port become the address of an HTTP proxy, so a
            // URL with port 8080 gives a proxy on port 8080.
            Url url = AppContextStore.parse(cmd).build();
            Proxy proxy = new Proxy(
               Proxy.Type.HTTP, new InetSocketAddress(url.getHost(), url.getPort())
            );
            holder.setProxy(proxy);
            return unit;
         }
         // kinds 16, 17 and 18: see ServiceCallFunctionOtherKinds
         case 19: {
            ColumnBinder binder = (ColumnBinder)input;
            binder.getClass();
            // Kinds 19 and 20 bind cmd as a string at index 0 and return unit.
            binder.bindString(0, cmd);
            return unit;
         }
         case 20: {
            ColumnBinder binder = (ColumnBinder)input;
            binder.getClass();
            binder.bindString(0, cmd);
            return unit;
         }
         case 21: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            // Kinds 21 to 24 each call one proxy method with cmd and wrap its return value in a
            // Result.
            Object info = proxy.getInfo(cmd);
            return new Result(info);
         }
         case 22: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            Serializable exists = proxy.exists(cmd);
            return new Result(exists);
         }
         case 23: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            Serializable freeSpace = proxy.getFreeSpace(cmd);
            return new Result(freeSpace);
         }
         case 24: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            Serializable lastModified = proxy.lastModified(cmd);
            return new Result(lastModified);
         }
         // kind 25: see ServiceCallFunctionOtherKinds
         case 26: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            cmd.getClass();
            Parcel data = Parcel.obtain();
            data.getClass();
            Parcel reply = Parcel.obtain();
            reply.getClass();

            Object value;
            try {
               // Kinds 26 and 27 make the binder call directly: the interface token, then cmd,
               // then transaction code 8 or 6.
               data.writeInterfaceToken("com.teldalor.shizuku.IFileService");
               data.writeString(cmd);
               proxy.binder.transact(8, data, reply, 0);
               // readException throws here any error the service wrote into the reply, before the
               // int is read.
               reply.readException();
               // The reply int is read as a boolean, so any non-zero value counts as true.
               value = reply.readInt() != 0;
            } catch (Throwable e) {
               // Any Throwable, from the transaction, the remote side or the reply read, becomes a
               // Failure in the Result.
               value = new Failure(e);
            } finally {
               // Both parcels are recycled whether or not the call succeeded.
               data.recycle();
               reply.recycle();
            }

            return new Result(value);
         }
         case 27: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            cmd.getClass();
            Parcel data = Parcel.obtain();
            data.getClass();
            Parcel reply = Parcel.obtain();
            reply.getClass();

            Object value;
            try {
               data.writeInterfaceToken("com.teldalor.shizuku.IFileService");
               data.writeString(cmd);
               proxy.binder.transact(6, data, reply, 0);
               reply.readException();
               value = reply.readInt() != 0;
            } catch (Throwable e) {
               value = new Failure(e);
            } finally {
               data.recycle();
               reply.recycle();
            }

            return new Result(value);
         }
         case 28: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            // Kind 28 reads the whole file only if the open succeeded; a Failure from the open is
            // returned unchanged.
            Object value = proxy.openFileDescriptor(268435456, cmd);
            if (!(value instanceof Failure)) {
               try {
                  ParcelFileDescriptor descriptor = (ParcelFileDescriptor)value;
                  try {
                     // The AutoCloseInputStream wraps the descriptor, and readByteArray drains the
                     // buffered source to the end of the stream.
                     Source source = Okio.source(new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
                     BufferedSource buffered = Okio.buffer(source);
                     try {
                        value = buffered.readByteArray();
                     } catch (Throwable t) {
                        // On error the failing layer is closed with the error attached and the
                        // error is rethrown, so the buffered source and the descriptor are both
                        // closed before the outer catch.
                        ShareHelpers.closeFinally(buffered, t);
                        throw t;
                     }

                     buffered.close();
                  } catch (Throwable t) {
                     ShareHelpers.closeFinally(descriptor, t);
                     throw t;
                  }

                  descriptor.close();
               } catch (Throwable e) {
                  // Errors from reading or closing become a Failure; on success, value holds the
                  // bytes.
                  value = new Failure(e);
               }
            }

            return new Result(value);
         }
         // the default: see ServiceCallFunctionOtherKinds
      }
      // Reached only for kinds that have no case above.
      return null;
   }
}
