/*
 * RecyclerView adapter that lists one year per row for the calendar picker. It starts at the
 * constraints' start year and shows yearCount rows. Binding sets the year text and content
 * description, picks a style (today, selected or plain day) from the picker's styles, and attaches
 * a click listener that carries the year.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;

import java.util.Calendar;
import java.util.Locale;

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.YearViewHolder> {

  @NonNull public final CalendarPicker<?> calendarPicker;

  public YearAdapter(@NonNull CalendarPicker<?> calendarPicker) {
    this.calendarPicker = calendarPicker;
  }

  @Override
  public int getItemCount() {
    // The row count comes straight from the constraints, so row positions run from 0 to yearCount
    // - 1.
    return calendarPicker.calendarConstraints.yearCount;
  }

  @NonNull
  @Override
  public YearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    return new YearViewHolder(
        (TextView) layoutInflater.inflate(R.layout.mtrl_calendar_year, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull YearViewHolder holder, int position) {
    // With start year S, position 3 shows year S + 3.
    int year = calendarPicker.calendarConstraints.start.year + position;
    String yearContentDescription = holder.yearText.getContext().getString(
        R.string.mtrl_picker_navigate_to_year_description);
    // Formats the year with the default locale, so the digits follow the device's locale.
    holder.yearText.setText(String.format(Locale.getDefault(), "%d", year));
    holder.yearText.setContentDescription(String.format(yearContentDescription, year));

    CalendarStyles calendarStyles = calendarPicker.styles;
    // This calendar is reused in the loop below to read each selected day, so the current-year
    // check must happen first, before it is overwritten.
    Calendar today = UtcCalendar.getInstance();
    CalendarItemStyle yearStyle = today.get(Calendar.YEAR) == year
        ? calendarStyles.today
        : calendarStyles.day;

    // Any selected day in this year switches to the selected style, which overrides the today
    // style. Days are epoch milliseconds read on this calendar.
    for (Long day : calendarPicker.selector.getSelectedDays()) {
      today.setTimeInMillis(day);
      if (today.get(Calendar.YEAR) == year) {
        yearStyle = calendarStyles.selected;
      }
    }

    yearStyle.apply(holder.yearText);
    // A new listener is created on each bind, so a recycled holder clicks through to the year it
    // currently shows.
    holder.yearText.setOnClickListener(new YearClickListener(this, year));
  }

  /** Converts a year to its position in the list of years. */
  public int positionToYear(int year) {
    // Despite its name, this maps a year to its row index, the inverse of the binding formula:
    // year S + 3 gives 3.
    return year - calendarPicker.calendarConstraints.start.year;
  }

  public static class YearViewHolder extends RecyclerView.ViewHolder {

    /**
     * The whole row is this TextView, inflated from mtrl_calendar_year.
     */
    public final TextView yearText;

    public YearViewHolder(TextView textView) {
      super(textView);
      this.yearText = textView;
    }
  }
}
