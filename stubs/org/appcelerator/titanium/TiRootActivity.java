// Stand-in for the mobile SDK's root activity.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity {
}
