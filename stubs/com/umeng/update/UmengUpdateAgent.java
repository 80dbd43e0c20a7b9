// Stand-in for the Umeng update SDK (an update service, not rebuilt here): there is no update
// server, so it never finds a newer version and shows nothing.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
