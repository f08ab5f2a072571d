// Stand-in for handmark Android-PullToRefresh: m, the refresh listener under its obfuscated name (a = onRefresh).
package com.handmark.pulltorefresh.library;

import android.view.View;

public interface m<V extends View> {
    void a(PullToRefreshBase<V> refreshView);
}
