/*
 * Stand-in for JPush's InstrumentedActivity (cn.jpush.android.api), a push SDK no registry serves.
 * A plain stand-in that lets the code run: an ordinary Activity.
 */
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
