// Stand-in for the Cocos2d-x engine's bridge to the game's scripts, which is not rebuilt here:
// each script it is handed goes to the log under this class's name.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
