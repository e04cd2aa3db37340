/*
 * Answers a layout helper's position and size queries along the vertical axis. It combines values
 * from the RecyclerView layout manager with each view's margins and the manager's padding. Start
 * and end use the top and bottom margins, while the other axis uses the left and right margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalOrientationHelper extends LayoutOrientationHelper {
   public VerticalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
      super(layoutManager, null);
   }

   @Override
   public int getDecoratedEnd(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      // Adds the bottom margin to the layout manager's value, so the margin counts inside the
      // view's end.
      return this.layoutManager.I(view) + ((ViewGroup.MarginLayoutParams)params).bottomMargin;
   }

   @Override
   public int getDecoratedLeft(View view) {
      this.layoutManager.X(view, true, this.rect);
      // Reads the left edge from the rect field after handing it to the layout manager.
      // getDecoratedRight reuses the same rect, so take the result before the next such call.
      return this.rect.left;
   }

   @Override
   public int getDecoratedMeasurement(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      // Both vertical margins are added. For example, a value of 50 with topMargin 8 and
      // bottomMargin 4 gives 62.
      return this.layoutManager.G(view) + ((ViewGroup.MarginLayoutParams)params).topMargin + ((ViewGroup.MarginLayoutParams)params).bottomMargin;
   }

   @Override
   public int getDecoratedMeasurementInOther(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      // Same sum on the other axis. For example, a value of 40 with leftMargin 3 and rightMargin 5
      // gives 48.
      return this.layoutManager.H(view) + ((ViewGroup.MarginLayoutParams)params).leftMargin + ((ViewGroup.MarginLayoutParams)params).rightMargin;
   }

   @Override
   public int getDecoratedRight(View view) {
      this.layoutManager.X(view, true, this.rect);
      return this.rect.right;
   }

   @Override
   public int getDecoratedStart(View view) {
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      // Subtracting the top margin moves the start before the margin. For example, a value of 100
      // with topMargin 8 gives 92.
      return this.layoutManager.F(view) - ((ViewGroup.MarginLayoutParams)params).topMargin;
   }

   @Override
   public int getEnd() {
      return this.layoutManager.o;
   }

   @Override
   public int getEndAfterPadding() {
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      // Equals getTotalSpace minus getEndPadding, since both read the same p and R values.
      return layoutManager.p - layoutManager.R();
   }

   @Override
   public int getEndPadding() {
      return this.layoutManager.R();
   }

   @Override
   public int getStartAfterPadding() {
      return this.layoutManager.n;
   }

   @Override
   public int getStartPadding() {
      return this.layoutManager.Q();
   }

   @Override
   public int getTotalSpace() {
      return this.layoutManager.p;
   }

   @Override
   public int getTotalSpaceExcludingPadding() {
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      // Uses the same Q and R as getStartPadding and getEndPadding, so start padding plus this
      // plus end padding always equals getTotalSpace.
      return layoutManager.p - layoutManager.Q() - this.layoutManager.R();
   }

   @Override
   public void offsetChildren(int offset) {
      // The offset is passed straight to the layout manager, unchanged.
      this.layoutManager.d0(offset);
   }
}
