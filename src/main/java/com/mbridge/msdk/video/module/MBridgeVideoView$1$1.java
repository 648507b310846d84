/*
 * A click handler that forwards each view click to MBridgeVideoView.access$34600 with the label
 * "video_play_click".
 */
package com.mbridge.msdk.video.module;

import android.view.View;

import com.mbridge.msdk.widget.ViewClickListener;

final class MBridgeVideoView$1$1 extends ViewClickListener {
    final MBridgeVideoView$1 this$1;

    MBridgeVideoView$1$1(MBridgeVideoView$1 outer) {
        super();
        this$1 = outer;
    }

    @Override
    protected final void onViewClick(View view) {
        // The clicked view argument is ignored; only this$1.this$0 and the label are passed.
        MBridgeVideoView.access$34600(this$1.this$0, "video_play_click");
    }
}
