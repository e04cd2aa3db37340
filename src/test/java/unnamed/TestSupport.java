package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import pl.zalroto.dynoroad.db.models.TokenModel;
import pl.zalroto.dynoroad.rest.helpers.report.LineSize;
import pl.zalroto.dynoroad.rest.helpers.report.LineType;
import pl.zalroto.dynoroad.rest.helpers.result.DriveSystem;
import pl.zalroto.dynoroad.rest.model.LoginBodyModel;
import pl.zalroto.dynoroad.rest.model.VehiclesBrandLogoUrl;
import pl.zalroto.dynoroad.utils.Logger;
import retrofit2.Retrofit;

/** What the tests share: waiting on the main looper, the stand-in's account, the app's Retrofit client, a fresh Realm. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (about thirty seconds at most). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 3000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            step(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Moves the phone's clock on once the app's background threads (the device's, the backend
     * calls') have done what they were handed: none but this one runs Java code, or 100 ms passed.
     * So a busy machine slows a walk down without changing what the app sees.
     */
    public static void step(long millis) {
        long end = System.nanoTime() + 100_000_000L;
        boolean busy = true;
        while (busy && System.nanoTime() < end) {
            busy = false;
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                StackTraceElement[] stack = thread.getValue();
                busy |= thread.getKey() != Thread.currentThread() && thread.getKey().getState() == Thread.State.RUNNABLE
                        && stack.length > 0 && !stack[0].isNativeMethod();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A finger's tap at the middle of the view: down and up handed to its window as the phone does, so what is drawn
     * on top there takes it (a covered control gets nothing). The view must be shown and have a size.
     */
    public static void finger(View view) {
        for (int frame = 0; frame < 10 && (view.isLayoutRequested() || view.getWidth() == 0); frame++) {
            step(17);
        }
        float[] middle = middle(view);
        float x = middle[0];
        float y = middle[1];
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        step(10);
    }

    /** The view's middle in its window; it must be shown and have a size, as a finger finds it. */
    private static float[] middle(View view) {
        assertTrue("not shown or 0 px: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /**
     * A finger put down at the middle of the view, held there holdMs (past the long-press timeout: a drag), moved by
     * (dx, dy) over ten frames, held still a moment (no fling) and lifted, the events handed to its window; each frame
     * drawn as a phone draws it (a slid row is moved while drawn), and what the lift set going (a row settling) drawn
     * to its end.
     */
    public static void slide(View view, float dx, float dy, long holdMs) {
        float[] middle = middle(view);
        float x = middle[0];
        float y = middle[1];
        View window = view.getRootView();
        // frames come every 16 ms of the clock as on a phone, not at once (a row dragged to the list's edge asks for one each frame)
        boolean paused = ShadowChoreographer.isPaused();
        Duration delay = ShadowChoreographer.getFrameDelay();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        step(holdMs);
        for (int i = 1; i <= 10; i++) {
            frame(window);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        for (int i = 0; i < 10; i++) {
            frame(window);
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        for (int i = 0; i < 25; i++) {
            frame(window);
        }
        ShadowChoreographer.setPaused(paused);
        ShadowChoreographer.setFrameDelay(delay);
    }

    /**
     * The list's row at that position, its middle brought in sight (between the list's top and its bottom, or the top
     * of the cover laid over it, unless null) by a finger sliding the list half of that at a time; the list at rest (a
     * row's change shown to its end), as a user waits for it.
     */
    public static View rowInSight(RecyclerView list, int position, View cover) {
        for (int i = 0; i < 30; i++) {
            await(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !list.isAnimating());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            int[] at = new int[2];
            list.getLocationInWindow(at);
            int top = at[1];
            int bottom = at[1] + list.getHeight();
            if (cover != null && cover.isShown()) {
                cover.getLocationInWindow(at);
                bottom = Math.min(bottom, at[1]);
            }
            boolean below = position > ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            if (holder != null) {
                holder.itemView.getLocationInWindow(at);
                float middle = at[1] + holder.itemView.getHeight() / 2f;
                if (middle > top + 8 && middle < bottom - 8) return holder.itemView;
                below = middle >= bottom - 8;
            }
            slide(list, 0, (below ? -1 : 1) * (bottom - top) / 2f, 0);
        }
        throw new AssertionError("row " + position + " not brought in sight");
    }

    private static void frame(View window) {
        step(17);
        window.draw(new Canvas());
    }

    /** The account the backend stand-in holds (username, password). */
    public static Properties account() throws IOException {
        Properties account = new Properties();
        try (FileReader reader = new FileReader("stubs/backend/backend.properties")) {
            account.load(reader);
        }
        return account;
    }

    /** The app's Retrofit client, made by its own provider against the base URL set in dynoroad.api.url. */
    public static Retrofit retrofit(Logger logger) {
        ApiModule module = new ApiModule();
        return (Retrofit) new ApiClientProvider(module, new ApiBaseUrlProvider(module), Schedulers::io, () -> logger,
                DriveSystem.Adapter::new, LineSize.Adapter::new, LineType.Adapter::new, () -> new VehiclesBrandLogoUrl.Adapter("xhdpi")).get();
    }

    /** Logs the stand-in's account in and stores its token as the login screen does; returns the token. */
    public static String logIn(Application app, Retrofit retrofit) throws IOException {
        Properties account = account();
        String token = retrofit.create(AuthService.class)
                .login(new LoginBodyModel(account.getProperty("username"), account.getProperty("password"))).blockingGet().getToken();
        new TokenStoreFacade(new TokenStore(app, new DataSource()))
                .saveObservable(new TokenModel(token, account.getProperty("password"), account.getProperty("username"))).blockingFirst();
        return token;
    }

    /** Posts a measurement (JSON) to the backend stand-in as the given user; returns the id the backend gave it. */
    public static int postMeasurement(String baseUrl, String token, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "api/measurements").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, connection.getResponseCode());
        String reply = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        return Integer.parseInt(reply.replaceAll("(?s).*\"id\":\\s*(\\d+).*", "$1"));
    }

    /** A new empty in-memory database as the default one, at the app's schema version. */
    public static Application freshRealm() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID().toString()).schemaVersion(77L).build());
        return app;
    }
}
