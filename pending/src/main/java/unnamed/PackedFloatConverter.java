/*
 * Converter that packs three float inputs into a long and reads floats back out of it. evaluate
 * packs its arguments and then unpacks the first value from the result. createConverter wraps this
 * converter in a ConfigurableHolder.
 */
package unnamed;

public interface PackedFloatConverter extends ConverterBase {

   @Override
   default VectorConverter createConverter(final ConverterFactory converterFactory) {
      return new ConfigurableHolder(this);
   }

   default float evaluate(float targetValue, float offset, float scaleFactor) {
      return this.unpackFirst(this.pack(targetValue, offset, scaleFactor), targetValue, offset, scaleFactor);
   }

   float unpackFirst(long scaledValueSum, float variable1, float variable2, float var3);

   long pack(float variable1, float variable2, float var3);

   float unpackSecond(long scaledValueSum, float variable1, float variable2, float var3);
}
