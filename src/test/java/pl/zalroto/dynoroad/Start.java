package pl.zalroto.dynoroad;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import device.LinkedDeviceShadow;
import device.LinkedGattShadow;
import device.MeasuringDevice;
import device.PhoneGps;
import pl.zalroto.dynoroad.settings.ShadowLocationServices;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as a phone starts it: the launcher intent brings up App and SplashActivity under Robolectric, and
 * every activity the app starts is brought up in turn. The backend stand-in runs on loopback with the app's URL
 * settings pointed at it, and the measuring device stand-in (not activated) is paired with the phone. Then it follows the actions read from standard input, one a
 * line: {@code tap <id>} (or {@code <parent id>/<id>}, {@code <id>#n} the n-th shown one, or the words shown, as {@code tap Settings}: a finger where they are seen, on what is on top there), {@code type <id> <text>}, {@code pick <picker id> <value>} (the user turns a number picker to it), {@code back} (a dialog that is up takes it first), {@code wait <ms>}, {@code device off} / {@code device on} (the user switches the device off or on again). After each step it prints the
 * foreground activity, its visible fragments and the texts on screen (a dialog's, or an open dropdown list's, after its own heading; taps reach the
 * dropdown list and the dialog on top first), and saves a picture of the top window to target/screens/step-N.png. Location is on and its
 * permissions granted, as on a phone set up for the app; its GPS gives a fix every half second where the car is
 * (device.PhoneGps: a road north that climbs 2 %). An activity
 * started for a result hands its result back when it finishes; the phone's gallery (the system picker for images) holds
 * one picture, which it hands back when asked.
 */
public class Start {

    public static void main(String[] args) {
        JUnitCore.runClasses(Session.class).getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(0);   // the backend stand-in's and the app's worker threads would keep the JVM up
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {LinkedDeviceShadow.class, LinkedGattShadow.class, ShadowLocationServices.class, unnamed.DownloadServiceShadow.class})
    public static class Session {
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private LocationManager location;
        private MeasuringDevice switchedOff;
        private Bitmap frame;

        @Test
        public void run() throws Exception {
            BackendStandIn.startForApp();
            // the phone's Downloads are in its external storage (Robolectric keeps them apart)
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
            LinkedDeviceShadow.device = new MeasuringDevice("00a1b2c3", "24:0A:C4:00:00:01", "1.4.2");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
            shadowOf(location).setLocationEnabled(true);
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(true);
            shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("24:0A:C4:00:00:01")));
            // the device advertises itself, as the select-device dialog's scan expects
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(adapter.getRemoteDevice("24:0A:C4:00:00:01"),
                    ScanRecord.parseFromBytes(LinkedDeviceShadow.device.advertisement()), -60, 0));
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            stack.add(Robolectric.buildActivity(activityClass(launcher), launcher).setup());
            settle(0);
            int step = 0;
            report(step);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+", 3);
                if (words[0].isEmpty()) continue;
                long waitMs = 0;
                switch (words[0]) {
                    case "tap": tap(line.trim().substring(4).trim()); break;
                    case "type": type((EditText) view(words[1]), words.length > 2 ? words[2] : ""); break;
                    case "pick": ((android.widget.NumberPicker) view(words[1])).setValue(Integer.parseInt(words[2])); break;
                    case "back": back(); break;
                    case "wait": waitMs = Long.parseLong(words[1]); break;
                    case "device": switchDevice(words[1]); break;
                    default: System.out.println("unknown action: " + line); continue;
                }
                settle(waitMs);
                report(++step);
            }
        }

        /** The user switches the device off (it stops answering and its link closes) or on again. */
        private void switchDevice(String onOff) {
            if (onOff.equals("off") && LinkedDeviceShadow.device != null) {
                switchedOff = LinkedDeviceShadow.device;
                LinkedDeviceShadow.switchOff();
            } else if (onOff.equals("on") && switchedOff != null) {
                LinkedDeviceShadow.device = switchedOff;
            }
        }

        /** A click; on a text whose only tap target is a link (a ClickableSpan, no click listener), the link's. */
        private static void tap(View view) {
            if (!view.hasOnClickListeners() && view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
                Spanned text = (Spanned) ((TextView) view).getText();
                ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
                if (links.length > 0) {
                    links[0].onClick(view);
                    return;
                }
            }
            // a finger on a part that takes no taps (a list row's text) taps the row that holds it
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            // a disabled (dimmed) view takes no tap from a finger
            if (view.isEnabled()) view.performClick();
        }

        /** The phone's Back: its key goes to the window on top, a dialog that is up (the latest) before the activity. */
        private void back() {
            Dialog up = shownDialog();
            if (up == null) {
                top().onBackPressed();
                return;
            }
            long now = android.os.SystemClock.uptimeMillis();
            up.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
            up.dispatchKeyEvent(new android.view.KeyEvent(now, now, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
        }

        /** Typing goes into the field that has the focus, as a tap on it gives. */
        private static void type(EditText field, String text) {
            field.requestFocus();
            field.setText(text);
        }

        private Activity top() {
            return stack.get(stack.size() - 1).get();
        }

        /** Taps the view with that id, or else the shown text with those words (a list entry, or what holds the text). */
        private void tap(String target) {
            if (!target.matches("[a-z0-9_/#]+")) {
                Dialog up = shownDialog();
                for (View root : roots()) {
                    View text = shownText(root, target);
                    boolean onDialog = up != null && root == up.getWindow().getDecorView();
                    // a dialog that is up takes the finger: words only under it are not reached, as on a phone
                    if (onDialog && text == null) {
                        System.out.println("\"" + target + "\" is not on the dialog");
                        return;
                    }
                    if (text == null) continue;
                    // a finger at the words: the window hands it to what is drawn on top there (the words' row, a tab, a row's touch overlay, a drawer over Home)
                    if (finger(root, text)) return;
                    for (View v = text; v.getParent() instanceof View; v = (View) v.getParent()) {
                        if (v.getParent() instanceof android.widget.AdapterView) {
                            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                            int position = list.getPositionForView(v);
                            list.performItemClick(v, position, list.getItemIdAtPosition(position));
                            return;
                        }
                    }
                    // the dialog's words that take no touch: nothing under the dialog is reached either
                    if (onDialog) return;
                }
            }
            tap(view(target));
        }

        /** A finger's tap handed to the view (or a view it holds) at the middle of the shown one; whether something there took it. */
        private static boolean finger(View view, View at) {
            int[] viewAt = new int[2];
            int[] atAt = new int[2];
            view.getLocationInWindow(viewAt);
            at.getLocationInWindow(atAt);
            float x = atAt[0] - viewAt[0] + at.getWidth() / 2f;
            float y = atAt[1] - viewAt[1] + at.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            if (!view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))) return false;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
            return true;
        }

        /** The shown text with those words that another one's holder does not cover (a drawer's entry over a tile's), else the first one. */
        private static View shownText(View root, String text) {
            List<View> found = new ArrayList<>();
            shownTexts(root, text, found);
            for (View view : found) {
                if (!covered(root, view, found)) return view;
            }
            return found.isEmpty() ? null : found.get(0);
        }

        private static void shownTexts(View view, String text, List<View> found) {
            if (!view.isShown()) return;
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), text, found);
            }
        }

        /**
         * Whether the way down from the window at the view's middle (into the child drawn on top there at each step, the
         * last and highest one) leaves the view's holders for one that holds another of the texts found.
         */
        private static boolean covered(View root, View view, List<View> found) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            for (View top = root; top != view && top instanceof ViewGroup; ) {
                View next = null;
                for (int i = ((ViewGroup) top).getChildCount() - 1; i >= 0; i--) {
                    View child = ((ViewGroup) top).getChildAt(i);
                    child.getLocationInWindow(at);
                    boolean there = child.getVisibility() == View.VISIBLE && x >= at[0] && x < at[0] + child.getWidth() && y >= at[1] && y < at[1] + child.getHeight();
                    if (there && (next == null || child.getZ() > next.getZ())) next = child;
                }
                if (next == null) return false;
                if (!holds(next, view)) {
                    for (View other : found) {
                        if (holds(next, other)) return true;
                    }
                    return false;
                }
                top = next;
            }
            return false;
        }

        private static boolean holds(View holder, View view) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == holder) return true;
            }
            return false;
        }

        /** The view with that id path on screen; "id#n" is the n-th one shown (the rows of a list share their ids). */
        private View view(String idName) {
            // a shown view comes first: an id also used by hidden views (a closed drawer's rows) means the one on screen
            String[] path = idName.replaceAll("#\\d+$", "").split("/");
            int nth = idName.matches(".*#\\d+$") ? Integer.parseInt(idName.replaceAll(".*#", "")) : 1;
            for (View root : roots()) {
                List<View> shown = new ArrayList<>();
                shown(root, path, 0, shown);
                if (shown.size() >= nth) return shown.get(nth - 1);
            }
            Activity activity = top();
            View view = null;
            for (View root : nth > 1 ? new ArrayList<View>() : roots()) {
                // "parent/child" picks the child inside the given parent
                for (String name : path) {
                    int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                    root = id == 0 || root == null ? null : root.findViewById(id);
                }
                if (view == null) view = root;
            }
            if (view == null) throw new IllegalArgumentException("no view with id " + idName + " on screen");
            return view;
        }

        /** Adds the shown views under (or at) the given one that have the i-th id of the path, with the rest of the path inside them. */
        private void shown(View from, String[] path, int i, List<View> found) {
            if (!from.isShown()) return;
            boolean match = from.getId() != View.NO_ID && from.getId() == from.getResources().getIdentifier(path[i], "id", top().getPackageName());
            if (match && i == path.length - 1) {
                found.add(from);
                return;
            }
            if (from instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) from).getChildCount(); c++) {
                    shown(((ViewGroup) from).getChildAt(c), path, match ? i + 1 : i, found);
                }
            }
        }

        /** The latest dialog on screen, or null. */
        private static Dialog shownDialog() {
            Dialog up = null;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) up = dialog;
            }
            return up;
        }

        /** A dropdown's open list, the dialogs on screen (the latest first), then the activity's window. */
        private List<View> roots() {
            List<View> roots = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
            }
            // a dropdown's suggestions (an AutoCompleteTextView's list) are on top of them all
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing() && popup.getContentView() != null) roots.add(0, popup.getContentView().getRootView());
            roots.add(top().getWindow().getDecorView());
            return roots;
        }

        /** Runs the main looper for the given time, bringing up started activities and closing finished ones. */
        private void settle(long waitMs) throws Exception {
            // in steps, so that what the app's worker threads post meanwhile runs in its time too
            for (long waited = 0; waited < waitMs + 100; waited += 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                if (!stack.isEmpty()) drawFrame();
                Thread.sleep(2);
                if (waited % 500 == 0) gpsFix();
            }
            for (boolean changed = true; changed; ) {
                changed = false;
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() == null && Intent.ACTION_GET_CONTENT.equals(next.getAction())) {
                    shadowOf(top()).receiveResult(next, Activity.RESULT_OK, new Intent().setData(galleryPicture()));
                    changed = true;
                } else if (next != null && next.getComponent() == null) {
                    System.out.println("  (no app here answers " + next.getAction() + ")");
                    changed = true;
                } else if (next != null) {
                    Class<? extends Activity> type = activityClass(next);
                    if ((next.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)) != 0) {
                        for (ActivityController<? extends Activity> c : stack) if (!c.get().isFinishing()) c.get().finish();
                    }
                    if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
                    stack.add(Robolectric.buildActivity(type, next).setup());
                    changed = true;
                }
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> c = stack.get(i);
                    if (c.get().isFinishing()) {
                        c.pause().stop().destroy();
                        stack.remove(i);
                        if (i > 0) handBackResult(c.get(), stack.get(i - 1).get());
                        if (i == stack.size() && i > 0) stack.get(i - 1).restart().resume();
                        changed = true;
                    }
                }
                shadowOf(Looper.getMainLooper()).idle();
                if (stack.isEmpty()) return;
            }
        }

        /**
         * The windows that changed drawn, as a phone draws a frame: what moves on in a view's drawing (a drawer's
         * slide, a view animation) goes on to its end.
         */
        private void drawFrame() {
            for (View root : roots()) {
                if (!root.isDirty() || root.getWidth() == 0 || root.getHeight() == 0) continue;
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
        }

        /** A GPS fix where the phone is (it rides in the car), as its GPS gives one while location is on. */
        private void gpsFix() {
            shadowOf(location).simulateLocation(PhoneGps.fix());
        }

        /** The result of an activity started for one goes back to the activity that started it. */
        private static void handBackResult(Activity finished, Activity caller) {
            try {
                shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // started without a request code: nothing goes back
            }
        }

        /** The one picture in the phone's gallery (a plain grey image). */
        private static android.net.Uri galleryPicture() throws java.io.IOException {
            File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Pictures/picture.png");
            if (!picture.exists()) {
                picture.getParentFile().mkdirs();
                Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xFF808080);
                try (FileOutputStream out = new FileOutputStream(picture)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            return android.net.Uri.fromFile(picture);
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private void report(int step) throws Exception {
            if (stack.isEmpty()) {
                System.out.println("step " + step + ": the app has closed");
                return;
            }
            Activity activity = top();
            System.out.println("step " + step + ": " + activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) fragments(f, "  ");
            }
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                if (i < roots.size() - 1) System.out.println("  dialog:");
                texts(roots.get(i));
            }
            View root = roots.get(0);
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File file = new File("target/screens/step-" + step + ".png");
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  picture: " + file.getPath());
            }
        }

        private static void fragments(Fragment fragment, String indent) {
            if (!fragment.isVisible()) return;
            System.out.println(indent + "fragment: " + fragment.getClass().getName());
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) fragments(child, indent + "  ");
        }

        private static void texts(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
                System.out.println("  text " + id + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i));
            }
        }
    }
}
