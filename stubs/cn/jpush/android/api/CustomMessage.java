// Stand-in for JPush (cn.jpush.android.api) CustomMessage: only the members this app calls (none beyond the type).
package cn.jpush.android.api;

public class CustomMessage {
}
