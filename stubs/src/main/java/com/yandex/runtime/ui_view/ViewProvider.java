// Stand-in for Yandex MapKit's view provider (not served by any registry): a placemark drawn from a view.
package com.yandex.runtime.ui_view;

import android.view.View;

public class ViewProvider {
    private final View view;

    public ViewProvider(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
