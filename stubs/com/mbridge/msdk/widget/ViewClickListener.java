// Stand-in for the MBridge ad SDK, which is not rebuilt here: a click listener whose clicks go to
// onViewClick.
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class ViewClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    protected abstract void onViewClick(View view);
}
