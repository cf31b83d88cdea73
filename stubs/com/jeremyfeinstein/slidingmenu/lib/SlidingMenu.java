// Stand-in for the sliding menu library (not served): a side menu that holds the activity's
// content and the menu layout in one view tree. Dragging and fading are only stored settings.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** Modes: the menu on the left or on the right. */
    public static final int LEFT = 0, RIGHT = 1;
    /** Touch mode: a drag anywhere above opens the menu. */
    public static final int TOUCHMODE_FULLSCREEN = 1;
    /** Slide style: the menu slides the activity's content, not the whole window. */
    public static final int SLIDING_CONTENT = 1;

    int mode = LEFT;
    int touchModeAbove;
    int behindOffset;
    float fadeDegree;
    boolean slidingEnabled = true;
    View menu;

    public SlidingMenu(Activity activity) {
        super(activity);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
        touchModeAbove = touchMode;
    }

    /** The part of the screen that the open menu leaves uncovered. */
    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    /**
     * This is the only menu, placed by mode; the library shows it only on the right in LEFT_RIGHT
     * mode.
     */
    public void setSecondaryMenu(int layout) {
        menu = LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    public void setSlidingEnabled(boolean enabled) {
        slidingEnabled = enabled;
    }

    /** Moves the activity's content into this view, with the closed menu above it. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        while (root.getChildCount() > 0) {
            View child = root.getChildAt(0);
            root.removeViewAt(0);
            addView(child);
        }
        int width = getResources().getDisplayMetrics().widthPixels - behindOffset;
        addView(menu, new LayoutParams(width, LayoutParams.MATCH_PARENT, mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT));
        menu.setVisibility(GONE);
        root.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isMenuShowing() {
        return menu.getVisibility() == VISIBLE;
    }

    /**
     * Shows the menu at once and ignores animate, where the library slides it in.
     */
    public void showMenu(boolean animate) {
        menu.setVisibility(VISIBLE);
    }

    public void showContent(boolean animate) {
        menu.setVisibility(GONE);
    }
}
