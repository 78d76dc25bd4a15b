package unnamed;

/**
 * Pairs a conversion with the class reported by getTargetClass.
 */
public abstract interface ValueConverter {
   Class getTargetClass();

   ConvertedValue convert(Object value);
}
