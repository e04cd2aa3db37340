/*
 * Supplies one position per day of the week, starting from the calendar's first day of the week.
 * Each view shows the narrow or short day name, with the long name as its content description. A
 * position maps to a Calendar DAY_OF_WEEK value by wrapping past the last day, and the shared UTC
 * calendar is set to that day before its names are read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.magicmotorsport.dynoroad.R;

import java.util.Calendar;
import java.util.Locale;

/** An adapter that shows each day of the week as a column header of the calendar. */
public class WeekDayAdapter extends BaseAdapter {

  /**
   * Narrow names are used from API 26 onward, short names before that.
   */
  public static final int DAY_NAME_STYLE =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;

  public final Calendar calendar;
  public final int daysInWeek;
  public final int firstDayOfWeek;

  public WeekDayAdapter() {
    calendar = CalendarFactory.getUtcCalendar();
    // The highest DAY_OF_WEEK value, 7 for a Gregorian calendar, serves as both the item count and
    // the wrap point.
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Object getItem(int position) {
    // Positions at or past the day count return null instead of a day value.
    return position >= daysInWeek ? null : getFirstDayOfWeek(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @SuppressLint("WrongConstant")
  @Override
  public View getView(int position, View view, ViewGroup parent) {
    TextView dayOfWeekTextView = (TextView) view;

    // A recycled TextView is reused; only a null view inflates a new one.
    if (view == null) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

      dayOfWeekTextView =
          (TextView)
              layoutInflater.inflate(R.layout.mtrl_calendar_day_of_week, parent, /* attachToRoot= */ false);
    }

    // Set the day of the week name in text
    calendar.set(Calendar.DAY_OF_WEEK, this.getFirstDayOfWeek(position));
    Locale locale = dayOfWeekTextView.getResources().getConfiguration().locale;
    // The visible name uses the view's configured locale, while the content description below uses
    // the default locale.
    dayOfWeekTextView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_NAME_STYLE, locale));

    // Set an appropriate content description
    String dayOfWeekText =
        String.format(
            parent.getContext()
                    .getString(R.string.mtrl_picker_day_of_week_column_header),
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
    dayOfWeekTextView.setContentDescription(dayOfWeekText);

    return dayOfWeekTextView;
  }

  private int getFirstDayOfWeek(int position) {
    int dayOfWeek = position + firstDayOfWeek;
    // Values past the last day wrap to the start. With first day 2 (Monday) and 7 days, position 6
    // gives 8, which wraps to 1 (Sunday).
    return (dayOfWeek > daysInWeek) ? dayOfWeek - daysInWeek : dayOfWeek;
  }
}
