// Stand-in for JPush (cn.jpush.android.api) CmdMessage: only the members this app calls (none beyond the type).
package cn.jpush.android.api;

public class CmdMessage {
}
