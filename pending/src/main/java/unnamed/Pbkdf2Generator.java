/*
 * Derives key bytes with HMAC in the PBKDF2 block scheme, using the inherited primary bytes as the
 * MAC key, secondary as the salt and mode as the iteration count. createHandle and createPacket
 * return a key of the requested bit length. createRange derives one run of bytes and splits it
 * into a key part followed by a second part.
 */
package unnamed;

public final class Pbkdf2Generator extends CharEncoder
  {
  public final HmacEngine hmac;
  public final byte[] outBuffer;

  public Pbkdf2Generator(DigestAlgorithm digest)
    {
    this.hmac = new HmacEngine(digest);
    // Sized to one MAC output and reused by every call to hold the running U value.
    this.outBuffer = new byte[this.hmac.macSize];
    }

  @Override
  public final KeyBytes createPacket(int length)
    {
    return createHandle(length);
    }

  @Override
  public final KeyBytes createHandle(int bits)
    {
    // The bit count is divided by 8 with truncation, so 100 bits gives 12 bytes.
    int bytes = bits / 8;
    byte[] dk = generateBlock(bytes);
    return new KeyBytes(dk, 0, bytes);
    }

  @Override
  public final CopiedByteSource createRange(int length, int size)
    {
    int offset = length / 8;
    int keySize = size / 8;
    // Both parts come from one derivation: createRange(128, 64) generates 24 bytes, uses the first
    // 16 as the key and the next 8 after it.
    byte[] dk = generateBlock(offset + keySize);
    KeyBytes chunk = new KeyBytes(dk, 0, offset);
    return new CopiedByteSource(chunk, dk, offset, keySize);
    }

  public final byte[] generateBlock(int keySize)
    {
    HmacEngine hTemp = this.hmac;
    int digestSize = hTemp.macSize;
    // Ceiling division: 20 wanted bytes with a 32-byte MAC gives one block. The result holds whole
    // blocks, and callers read only the prefix they need.
    int l = (keySize + digestSize - 1) / digestSize;

    byte[] buf = new byte[4];
    byte[] dig = this.outBuffer;
    byte[] result = new byte[l * digestSize];
    int pos = 0;

    // The primary bytes are set as the MAC key once, and the loop relies on doFinal keeping that
    // key for the next message.
    hTemp.init(new KeyBytes(this.primary));

    for (int i = 1; i <= l; i++)
      {
      // Big-endian block counter
      for (int j = 3; ++buf[j] == 0; j--)
        {
        }

      byte[] salt = this.secondary;
      int iterations = this.mode;
      if (iterations == 0)
        {
        // A zero count is reported through Logger4.fail, and null is returned instead of a key.
        Logger4.fail("iteration count must be at least 1.");
        return null;
        }

      if (salt != null)
        {
        hTemp.update(salt, 0, salt.length);
        }
      hTemp.update(buf, 0, 4);
      hTemp.doFinal(dig, 0);
      System.arraycopy(dig, 0, result, pos, dig.length);

      // Each round MACs the previous output and XORs it into this block's slot, so a block ends as
      // U1 xor U2 and so on up to the iteration count.
      for (int round = 1; round < iterations; round++)
        {
        hTemp.update(dig, 0, dig.length);
        hTemp.doFinal(dig, 0);
        for (int k = 0; k != dig.length; k++)
          {
          result[pos + k] ^= dig[k];
          }
        }

      pos += digestSize;
      }
    return result;
    }
  }
