// Stand-in for the ExpandableLayout library's ExpandableRelativeLayout, which no registry here serves.
// The app only names it as a field type, so a plain RelativeLayout is all it needs.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Here this is a plain RelativeLayout with only the XML constructor; the library's expand,
 * collapse and toggle behaviour is absent.
 */
public class ExpandableRelativeLayout extends RelativeLayout {

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
