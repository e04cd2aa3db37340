/*
 * Calendar RecyclerView item decoration that walks the days selected in calendarState during
 * onDraw. It does so only when the adapter is a YearAdapter and the layout manager is a
 * GridLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Objects;

public class CalendarGridDecoration extends RecyclerView.ItemDecoration {
    public final CalendarState calendarState;
    public final Calendar maxDate = CalendarFactory.create();
    public final Calendar minDate = CalendarFactory.create();

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Any other adapter or layout manager, such as a LinearLayoutManager, leaves onDraw
        // without effect.
        if (recyclerView.getAdapter() instanceof YearAdapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            YearAdapter yearAdapter = (YearAdapter) recyclerView.getAdapter();
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            for (Iterator iterator = this.calendarState.selector.getSelectedDays().iterator(); iterator.hasNext();) {
                // A null entry in the selected days makes requireNonNull throw
                // NullPointerException during drawing.
                CalendarDay day = (CalendarDay) iterator.next();
                Objects.requireNonNull(day);
            }
        }
    }

    public CalendarGridDecoration(CalendarState calendarState2) {
        this.calendarState = calendarState2;
    }
}
