/*
 * Block cipher contract: initialise with parameters, report the block size and process one block
 * into out at offset.
 */
package unnamed;

public interface BlockCipherEngine {
   void init(StyleSource params);

   int getBlockSize();

   void processBlock(StyleSource params, byte[] out, int offset);
}
