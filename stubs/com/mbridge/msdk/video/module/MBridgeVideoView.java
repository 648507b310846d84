// Stand-in for the MBridge ad SDK's video ad view, which is not rebuilt here: it holds a play
// control, and a tag handed to it through access$34600 becomes the view's tag. It holds no
// anonymous class, whose name would clash with MBridgeVideoView$1.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MBridgeVideoView extends FrameLayout {

    public final View playControl;

    public MBridgeVideoView(Context context) {
        super(context);
        playControl = new View(context);
        addView(playControl);
        new MBridgeVideoView$1(this);
    }

    static void access$34600(MBridgeVideoView view, String tag) {
        view.setTag(tag);
    }
}
