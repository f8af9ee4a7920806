// Stand-in for JPush (cn.jpush.android.api) NotificationMessage: only the members this app calls.
package cn.jpush.android.api;

/**
 * A notification as the receiver gets it: its text and its extras (a JSON string).
 */
public class NotificationMessage {

    public String notificationContent;

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
