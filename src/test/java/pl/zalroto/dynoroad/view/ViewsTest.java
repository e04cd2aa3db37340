/*
 * Robolectric tests of the app's custom views, each built inside a plain Activity given AppTheme
 * so that themed attributes and styles resolve. Views are attached through show, which makes them
 * the content view and drains the main looper so layout and posted work are done before the
 * assertions; animated views instead move the looper clock forward with idleFor. Listener and
 * callback results are gathered in local lists or one-element arrays so the order and count of
 * calls can be asserted.
 */
package pl.zalroto.dynoroad.view;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.magicmotorsport.dynoroad.R;

import pl.zalroto.dynoroad.utils.FullHeightLinearLayoutManager;

import io.github.florent37.shapeofview.ShapeOfView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsTest {
    /**
     * Rebuilt before every test, so no view state carries over from one test to the next.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set after setup, so it affects the views the tests create later with this
        // activity as their context.
        activity.setTheme(R.style.AppTheme);
    }

    private void show(View view) {
        activity.setContentView(view);
        // idle runs everything already queued on the main looper, such as layout passes and posted
        // runnables, so the view is measured and laid out when show returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toggleSwitchesOnAndOffOnTapsAndTellsItsListener() {
        // A null attribute set, so the view runs on its defaults plus the labels set below.
        Toggle toggle = new Toggle(activity, null);
        List<String> events = new ArrayList<>();
        toggle.setClickListener(new Toggle.ToggleListener() {
            @Override public void onSwitchedOn() { events.add("on"); }
            @Override public void onSwitchedOff() { events.add("off"); }
        });
        toggle.setLabels(R.string.today, R.string.yesterday);
        show(toggle);
        ViewAnimator switcher = toggle.findViewById(R.id.vs_background);
        // Child 0 is the starting state before any tap.
        assertEquals(0, switcher.getDisplayedChild());
        assertEquals("Yesterday", ((TextView) toggle.findViewById(R.id.tv_off_right)).getText().toString());
        // once laid out, the border layers are the switcher's background
        assertTrue(switcher.getBackground() instanceof LayerDrawable);

        // Tapping the right label shows child 1 and reports "on"; tapping the left label shows
        // child 0 again and reports "off", giving the list order on, off.
        toggle.findViewById(R.id.tv_off_right).performClick();
        assertEquals(1, switcher.getDisplayedChild());
        toggle.findViewById(R.id.tv_on_left).performClick();
        assertEquals(0, switcher.getDisplayedChild());
        assertEquals(Arrays.asList("on", "off"), events);

        // flipToNext changes the state without telling the listener
        toggle.flipToNext();
        assertEquals(1, switcher.getDisplayedChild());
        // Still two events: the flip did not add a third.
        assertEquals(2, events.size());
    }

    @Test
    public void polyToggleReportsTheTappedSegmentAndShowsTheSelectedRow() {
        // toggleTypeCount 3 gives three rows in vf_background, one per possible selection.
        PolyToggle toggle = new PolyToggle(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.toggleTypeCount, "3").build());
        List<Integer> selected = new ArrayList<>();
        toggle.setClickListener(selected::add);
        show(toggle);
        ViewAnimator rows = toggle.findViewById(R.id.vf_background);
        assertEquals(3, rows.getChildCount());

        // The third segment of row 0, which is the row shown at first, so this tap reports 2.
        segmentLabel(rows, 0, 2).performClick();
        // the segment that is already on is not clickable
        segmentLabel(rows, 0, 0).performClick();
        assertEquals(Arrays.asList(2), selected);

        // setSelected changes the displayed row without reporting, which is why the list holds
        // only the taps.
        toggle.setSelected(2);
        assertEquals(2, rows.getDisplayedChild());
        segmentLabel(rows, 2, 1).performClick();
        assertEquals(Arrays.asList(2, 1), selected);
    }

    @Test
    public void polyToggleLabelsEverySegmentOfEveryRow() {
        // With no attributes the row count comes from setTexts: four texts give four rows, and
        // every row labels its segments in list order, so segment 3 of row 3 and segment 1 of row
        // 0 carry the fourth and second text.
        PolyToggle toggle = new PolyToggle(activity, null);
        toggle.setTexts(Arrays.asList(R.string.english, R.string.polish, R.string.italian, R.string.german));
        ViewAnimator rows = toggle.findViewById(R.id.vf_background);
        assertEquals(4, rows.getChildCount());
        assertEquals("Deutsch", segmentLabel(rows, 3, 3).getText().toString());
        assertEquals("Polski", segmentLabel(rows, 0, 1).getText().toString());
    }

    /**
     * Counts only ShapeOfView children, so other children of the row are skipped; found++ compares
     * before it increments, so segment 0 is the first ShapeOfView, and for children ShapeOfView,
     * View, ShapeOfView, segment 1 is child 2. The label is that ShapeOfView's first child.
     */
    private static TextView segmentLabel(ViewAnimator rows, int row, int segment) {
        ViewGroup entry = (ViewGroup) rows.getChildAt(row);
        int found = 0;
        for (int i = 0; i < entry.getChildCount(); i++) {
            if (entry.getChildAt(i) instanceof ShapeOfView && found++ == segment) {
                return (TextView) ((ViewGroup) entry.getChildAt(i)).getChildAt(0);
            }
        }
        // Reached when the row has fewer ShapeOfView children than segment + 1.
        throw new AssertionError("no segment " + segment);
    }

    @Test
    public void numberPickerStylesItsInputAndKeepsItsValue() {
        // An empty attribute set rather than null, so the constructor still gets an AttributeSet
        // to read.
        CustomFontNumberPicker picker = new CustomFontNumberPicker(activity, Robolectric.buildAttributeSet().build());
        picker.setMinValue(0);
        picker.setMaxValue(9);
        picker.setValue(7);
        assertEquals(7, picker.getValue());
        EditText input = null;
        // The input is looked up among the picker's direct children; if several EditTexts exist
        // the last one wins.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) input = (EditText) picker.getChildAt(i);
        }
        assertNotNull(input);
        assertEquals(ContextCompat.getColor(activity, R.color.grey_dark), input.getCurrentTextColor());
        // getTextSize reports pixels, so the expected 15 dp is converted with the same display
        // metrics before comparing within 0.01 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, activity.getResources().getDisplayMetrics());
        assertEquals(px, input.getTextSize(), 0.01f);
        assertNotNull(input.getTypeface());
    }

    @Test
    public void blurredViewRunsQueuedCallbacksAndHidesWhenFadedOut() {
        BlurredView blur = new BlurredView(activity, null);
        show(blur);
        View overlay = blur.findViewById(R.id.rbv_overlay);
        blur.fadeIn();
        // Moving the looper clock 500 ms lets the fade-in run to its end before the overlay's
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, overlay.getVisibility());

        int[] calls = {0};
        // The callback is a Kotlin function, so the Java lambda returns Unit.INSTANCE; the
        // one-element array lets the lambda change the count.
        blur.fadeOut(() -> { calls[0]++; return kotlin.Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, calls[0]);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void fullHeightManagerCentresTheLastItemInTheSpaceLeft() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new FullHeightLinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(item) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 2; }
        });
        FrameLayout root = new FrameLayout(activity);
        // A fixed 1000 px height leaves a known amount of space: two 100 px items use 200, so 800
        // px are left.
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
        show(root);
        // The first item is not moved; only the last one is shifted, from 100 to 100 + 800 / 2 =
        // 500.
        assertEquals(0, list.getChildAt(0).getTop());
        // the last item ends at 200 without the manager: half of the 800 px left moves it down
        assertEquals(500, list.getChildAt(1).getTop());
    }

    @Test
    public void progressOverlayRunsItsCallbacksOnlyWhenAHideWasAsked() {
        // Inflated from its layout with no parent, so the view gets the attributes and children
        // that layout gives it.
        BlurredProgressBarView progress = (BlurredProgressBarView) activity.getLayoutInflater()
                .inflate(R.layout.view_blur_progress_bar_loading_container, null, false);
        show(progress);
        View overlay = progress.findViewById(R.id.rbv_overlay);
        int[] calls = {0};
        progress.getCallbacks().add(() -> { calls[0]++; return kotlin.Unit.INSTANCE; });
        // Running the blur forward alone must not run the queued callbacks, since no hide was
        // asked for.
        progress.getBlurAnimator().start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, calls[0]);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // The hide flag is set before reversing; the reversed run then hides the overlay, runs
        // each callback once and empties the list, as the checks below expect.
        progress.setHidePending(true);
        progress.getBlurAnimator().reverse();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, calls[0]);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(progress.getCallbacks().isEmpty());
    }

    @Test
    public void checkBoxBackgroundFollowsItsState() {
        CheckBox box = new CheckBox(activity, null);
        // getCreatedFromResId tells which drawable resource built the background, so the check
        // follows the resource and not the drawable's pixels.
        assertEquals(R.drawable.check_box_unselected, shadowOf(box.getBackground()).getCreatedFromResId());
        box.setChecked(true);
        assertEquals(R.drawable.check_box_selected, shadowOf(box.getBackground()).getCreatedFromResId());
        assertTrue(box.isChecked());
    }
}
