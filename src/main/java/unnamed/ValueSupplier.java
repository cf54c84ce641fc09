/*
 * A Keyed type whose implementations hand out a value on request.
 */
package unnamed;

public interface ValueSupplier extends Keyed {
   Object provideValue();
}
