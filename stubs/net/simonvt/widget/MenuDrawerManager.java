// A small working replacement for MenuDrawer's MenuDrawerManager, which is not served here.
package net.simonvt.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// The menu lies over the window, hidden at the left: a drag from the left edge shows it, a drag back or a tap beside hides it.
public class MenuDrawerManager {

	private final Activity activity;
	private View menu;

	public MenuDrawerManager(Activity activity, int dragMode) {
		this.activity = activity;
	}

	public void setMenuView(int layoutId) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		final float edge = 24 * activity.getResources().getDisplayMetrics().density;
		final int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
		FrameLayout frame = new FrameLayout(activity) {
			private float downX;

			private boolean grabs(float x) {
				return menu.isShown() ? x > menu.getWidth() : x < edge;
			}

			@Override
			public boolean onInterceptTouchEvent(MotionEvent event) {
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
					downX = event.getX();
					return grabs(downX);
				}
				return menu.isShown() && downX - event.getX() > slop;
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				float dx = event.getX() - downX;
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					return grabs(downX);
				case MotionEvent.ACTION_MOVE:
					if (Math.abs(dx) > slop) {
						menu.setVisibility(dx > 0 ? VISIBLE : GONE);
					}
					break;
				case MotionEvent.ACTION_UP:
					if (Math.abs(dx) <= slop && downX > menu.getWidth()) {
						menu.setVisibility(GONE);
					}
				}
				return true;
			}
		};
		View content = decor.getChildAt(0);
		decor.removeView(content);
		frame.addView(content);
		menu = LayoutInflater.from(activity).inflate(layoutId, frame, false);
		menu.setVisibility(View.GONE);
		frame.addView(menu);
		decor.addView(frame);
	}
}
