// Stand-in for the MBridge ad SDK, which is not rebuilt here: it holds its MBridgeVideoView as
// this$0 and sets MBridgeVideoView$1$1 as the click listener of the view's play control.
package com.mbridge.msdk.video.module;

final class MBridgeVideoView$1 {
    final MBridgeVideoView this$0;

    MBridgeVideoView$1(MBridgeVideoView view) {
        this$0 = view;
        view.playControl.setOnClickListener(new MBridgeVideoView$1$1(this));
    }
}
