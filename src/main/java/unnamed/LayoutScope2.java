/*
 * Gives layout code its density context, its constraints packed into a long, and its layout
 * direction.
 */
package unnamed;

public interface LayoutScope2 {
   LayoutContext getDensity();

   long getConstraints();

   LayoutDirection getLayoutDirection();
}
