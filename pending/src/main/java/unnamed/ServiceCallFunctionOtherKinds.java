/*
 * Applies one fixed string to an input object whose type depends on kind. It can write the string
 * to an EventCallback sink, with the int 5 after it for kinds 16 and 17. It can set the string's
 * bytes as a Session body. It can send the string to a ShizukuFileServiceProxy to decode file info
 * or to read a whole file. The proxy branches return a Result holding either the value or a
 * Failure with the caught error, so errors come back as values. The other branches return
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KClassImpl;

import unnamed.results.Result;

import kotlin.Result.Failure;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.http.Url;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Cases of ServiceCallFunction for the kinds that nothing in the program constructs (kind 2 only
 * ScreenCoroutineAction constructs and kind 16 only LabeledTextComposables, which nothing calls);
 * kept out of the build. Kind 20 is in ServiceCallFunction.
 */
public final class ServiceCallFunctionOtherKinds implements Transformer {
   /**
    * Selects the branch in transform; any value not listed in the switch falls to the default
    * file-read branch.
    */
   public final int kind;
   /**
    * The single argument used by every branch: text to write, the body source, or the string sent
    * to the proxy.
    */
   public final String cmd;

   public ServiceCallFunctionOtherKinds(String cmd, int kind) {
      this.kind = kind;
      this.cmd = cmd;
   }

   @Override
   public final Object transform(Object input) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      String cmd = this.cmd;
      switch (kind) {
         case 0: {
            EventCallback callback = (EventCallback)input;
            // getClass() is called only to throw a NullPointerException at once on a null input.
            callback.getClass();
            ByteSinkUtils.writeString(callback, cmd);
            return unit;
         }
         case 1: {
            EventCallback callback = (EventCallback)input;
            callback.getClass();
            ByteSinkUtils.writeString(callback, cmd);
            return unit;
         }
         // Kinds 16 and 17 write the same two values: the string, then the int 5.
         case 16: {
            EventCallback callback = (EventCallback)input;
            ByteSinkUtils.writeString(callback, cmd);
            ByteSinkUtils.writeInt(callback, 5);
            return unit;
         }
         case 17: {
            EventCallback callback = (EventCallback)input;
            ByteSinkUtils.writeString(callback, cmd);
            ByteSinkUtils.writeInt(callback, 5);
            return unit;
         }
         case 18: {
            Session session = (Session)input;
            session.getClass();
            byte[] body = StringLengths.toBytes(cmd);
            boolean isMessage = (Object)body instanceof HttpMessageBase;
            KClassRef typeRef = null;
            if (isMessage) {
               session.body = body;
               session.setBodyType(null);
            } else {
               session.body = body;
               // The session is told that the body is a byte[], through its Kotlin class and, when
               // typeOf succeeds, its type reference.
               KClassImpl bodyClass = Companion3.getKotlinClass(byte[].class);

               try {
                  typeRef = Companion3.typeOf(byte[].class);
               } catch (Throwable ignored) {
                  // the type stays null when it cannot be resolved
               }

               // If typeOf failed, typeRef is still null when it is passed here.
               CursorValues.applyBodyType(bodyClass, false, typeRef, session);
            }

            return unit;
         }
         case 25: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            cmd.getClass();
            Parcel data = Parcel.obtain();
            data.getClass();
            Parcel reply = Parcel.obtain();
            reply.getClass();

            Object value;
            try {
               // The interface token goes first so the remote service can check the descriptor,
               // and cmd follows as the only argument.
               data.writeInterfaceToken("com.teldalor.shizuku.IFileService");
               data.writeString(cmd);
               // Transaction code 4 with flags 0 makes a blocking call; readException then throws
               // here any exception the service wrote into the reply.
               proxy.binder.transact(4, data, reply, 0);
               reply.readException();
               String json = reply.readString();
               // A null reply string is replaced with an empty one before decoding; a decoding
               // error is caught below and turned into a Failure.
               if (json == null) {
                  json = "";
               }

               value = proxy.lazyTransactor
                  .decodeFromString((ValueSerializer)FileInfo.Companion.serializer(), json);
            } catch (Throwable e) {
               // Catching Throwable means transport, remote and decoding errors all end up as a
               // Failure inside the Result.
               value = new Failure(e);
            } finally {
               // Both parcels are recycled on every path, whether the call succeeded or failed.
               data.recycle();
               reply.recycle();
            }

            return new Result(value);
         }
         // Any kind not matched above reads a whole file into a byte array.
         default: {
            ShizukuFileServiceProxy proxy = (ShizukuFileServiceProxy)input;
            proxy.getClass();
            cmd.getClass();
            // A Failure from opening the file skips the read and is returned unchanged.
            Object value = proxy.openFileDescriptor(268435456, cmd);
            if (!(value instanceof Failure)) {
               try {
                  ParcelFileDescriptor descriptor = (ParcelFileDescriptor)value;
                  byte[] bytes;
                  try {
                     ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                     try {
                        // refuse the read when the file size check reports an error
                        Throwable sizeError = Result.exceptionOrNull(CounterUtils.checkFileSize(stream.getChannel().size()));
                        if (sizeError != null) {
                           throw sizeError;
                        }

                        Source source = Okio.source(stream);
                        BufferedSource buffered = Okio.buffer(source);
                        try {
                           Buffer buffer = buffered.getBuffer();
                           // The unbuffered source is drained into the buffered source's own
                           // buffer, and then the whole buffer is copied out, for example 10 bytes
                           // with size() equal to 10.
                           buffer.writeAll(source);
                           bytes = buffer.readByteArray(buffer.size());
                        } catch (Throwable t) {
                           // Each nested layer closes its own resource, with the error attached,
                           // and rethrows it outward, so the buffered source, the stream and the
                           // descriptor are all closed on failure.
                           CloseUtils.closeSafely(buffered, t);
                           throw t;
                        }

                        buffered.close();
                     } catch (Throwable t) {
                        CloseUtils.closeSafely(stream, t);
                        throw t;
                     }

                     // On success the resources are closed from the innermost outward: the
                     // buffered source, then the stream, then the descriptor.
                     stream.close();
                  } catch (Throwable t) {
                     CloseUtils.closeSafely(descriptor, t);
                     throw t;
                  }

                  descriptor.close();
                  value = bytes;
               } catch (Throwable e) {
                  // Any error from the size check, the read or a close replaces the value with a
                  // Failure.
                  value = new Failure(e);
               }
            }

            return new Result(value);
         }
      }
   }
}
