/*
 * Holds the parts of an Android notification as it is built up: titles, intent, style, channel,
 * actions and people, plus a backing Notification. The constructor stamps that Notification with
 * the current time and sets its audio stream field. setStyle links the builder and the style to
 * each other, and truncateText caps character sequences at 5120 characters.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class NotificationBuilder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public NotificationStyle style;
    public Bundle extras;
    public String channelId;
    public ArrayList<NotificationAction> actions = new ArrayList<>();
    public ArrayList<Person> persons = new ArrayList<>();
    public ArrayList<NotificationAction> invisibleActions = new ArrayList<>();
    public boolean showWhen = true;
    public boolean useChronometer = false;
    public Notification notification;
    public Context context;
    public int priority = 0;
    @Deprecated
    public ArrayList<String> people;
    public boolean autoCancel;

    @Deprecated
    public NotificationBuilder(Context context) {
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = null;
        // The timestamp defaults to the moment the builder is created.
        notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList<>();
        this.autoCancel = true;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        // The identity check ends the two-way linking: after style.a is set to this, the recursive
        // call finds this.style already equal and returns.
        if (this.style != style) {
            this.style = style;
            if (style.a != this) {
                style.a = this;
                setStyle(style);
            }
        }
        return this;
    }

    public static CharSequence truncateText(CharSequence text) {
        // Null is returned as is. Text longer than 5120 characters is cut to its first 5120, so
        // 6000 characters become 5120 and exactly 5120 stay unchanged.
        return text == null ? text : text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
