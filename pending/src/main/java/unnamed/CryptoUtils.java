/*
 * Static byte-array helpers for an HMAC named HMACT64, MD5 and RC4, each turning
 * CipherFailureException into ql0. Each method first calls getClass on the context, so a null
 * context throws NullPointerException before any work. Parts are fed to the MAC or digest in
 * argument order.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CryptoUtils {
	public static final Charset CHARSET = CharsetConstants.DEFAULT;

	public static byte[] hmac(ContentAccess context, byte[] key, byte[]... parts) {
		try {
			context.getClass();
		   MacEngine mac = ContentAccess.createHmac("HMACT64");
			mac.initKey(key);
			for (byte[] part : parts) {
			   mac.update(part);
			}
			return mac.computeMac();
		} catch (CipherFailureException ex) {
			throw new ql0(ex);
		}
	}

	public static byte[] md5(ContentAccess context, byte[]... parts) {
		try {
			// keeps the catch clause legal when nothing below declares the exception
			if (false) {
				throw (CipherFailureException) null;
			}
			context.getClass();

	   MessageDigester digester = new MessageDigester("MD5");
			for (byte[] part : parts) {
			   digester.append(part);
			}
			return digester.computeDigest();
		} catch (CipherFailureException ex) {
			throw new ql0(ex);
		}
	}

	/**
	 * The output has the input's length. RC4 is looked up in CipherRegistry by name, and a missing
	 * entry throws IllegalArgumentException rather than ql0.
	 */
	public static byte[] rc4Transform(ContentAccess context, byte[] key, byte[] data) {
		byte[] out = new byte[data.length];
		try {
			context.getClass();
			CipherFactory factory = (CipherFactory)CipherRegistry.CIPHERS.get("RC4");
			if (factory == null) throw new IllegalArgumentException("Unknown Cipher RC4");
			CipherHandle cipher = (CipherHandle)factory.create();

			cipher.setKey(key);
			int len = data.length;
			switch (cipher.kind) {
				case 0: {
			   BufferedCipherEngine c = (BufferedCipherEngine)cipher.engine;
				// For the buffered engine, len becomes the count processChunk wrote, and
				// finishBlock then writes from that offset. The stream engine handles all bytes at
				// once and is reset afterwards.
				len = c.processChunk(data, 0, len, out, 0);
				break;
			}
			default: {
			   StreamEngine c = (StreamEngine)cipher.engine;
				c.processBytes(data, 0, len, out, 0);
			}
			}
			switch (cipher.kind) {
				case 0: {
					try {
						BufferedCipherEngine c = (BufferedCipherEngine)cipher.engine;
						c.finishBlock(out, len);
					} catch (AppException ex) {
						throw new CipherFailureException(ex);
					}
					break;
				}
				default: {
			   StreamEngine c = (StreamEngine)cipher.engine;
				c.reset();
			}
			}
			return out;
		} catch (CipherFailureException ex) {
			throw new ql0(ex);
		}
	}
}
