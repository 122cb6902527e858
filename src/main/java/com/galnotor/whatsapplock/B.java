/*
 * LinearLayout that paints a translucent black rounded rectangle over its full bounds before
 * drawing its children.
 */
package com.galnotor.whatsapplock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galnotor.whatsapplock.utils.Utils;

public class B extends LinearLayout {

	private Paint p = new Paint();
	/**
	 * Corner radius of 25 dp converted to pixels; field initializers run after the super
	 * constructor, so getContext is already set.
	 */
	private int arc = Utils.getPxofDp(getContext(), 25);

	public B(Context context) {
		super(context);
	}

	public B(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public B(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		p.setColor(Color.BLACK);
		// Alpha 140 of 255 gives about 55 percent opacity; drawing before super.dispatchDraw keeps
		// the children on top.
		p.setAlpha(140);
		canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), arc,
				arc, p);

		super.dispatchDraw(canvas);

	}
}
