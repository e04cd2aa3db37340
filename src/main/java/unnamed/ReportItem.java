/*
 * Parcelable report entry that builds its own view, wired to a value listener and limited by
 * calendar constraints. It gives a colour and title for a context, and exposes its item, id
 * collection, id pairs and selection controls.
 */
package unnamed;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface ReportItem<S> extends Parcelable {

	View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, CalendarConstraints constraints, ValueConsumer2<S> listener);

	int getColor(Context context);

	S getItem();

	Collection<Long> getIds();

	/**
	 * Each entry pairs two Long values.
	 */
	Collection<Pair<Long, Long>> getRanges();

	String getTitle(Context context);

	boolean isSelectable();

	void setSelectedId(long id);
}
