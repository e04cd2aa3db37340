/*
 * Constant true member of TruthValue that always reports itself active, returns itself from self
 * and keeps the inherited string form.
 */
package unnamed;

public final class TrueValue extends TruthValue implements ActiveState {
   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public TrueValue self() {
      return this;
   }

   @Override
   public String toString() {
      return super.toString();
   }
}
