/*
 * Keeps the drawn path as a StringBuilder of cell digits, which onTouchEvent fills and onDraw and
 * isSelected read back. Geometry follows the current view size: each dot sits in the middle of its
 * third of width and height, and a hit counts within a ninth of the shorter side. The listener
 * receives the string on ACTION_UP and may call clearPattern to reset the grid.
 */
package com.galnotor.whatsapplock.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galnotor.whatsapplock.utils.Utils;

/**
 * A 3x3 grid of dots spread over the view, joined by a finger. Each dot the finger passes is taken
 * once; the pattern, the dots' numbers 0 to 8 row by row, is handed on when the finger is lifted.
 */
public class LockPatternView extends View {

	public interface OnPatternListener {
		void onPatternDetected(String pattern);
	}

	/**
	 * Digits in the order taken; a digit is added only when isSelected finds it absent, so none
	 * repeats.
	 */
	private final StringBuilder pattern = new StringBuilder();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float fingerX, fingerY;
	private boolean drawing;
	private OnPatternListener listener;

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(Utils.getPxofDp(context, 6));
	}

	public void setOnPatternListener(OnPatternListener listener) {
		this.listener = listener;
	}

	public void clearPattern() {
		pattern.setLength(0);
		invalidate();
	}

	private boolean isSelected(int cell) {
		// A plain substring search works because every cell is a single digit, 0 to 8.
		return pattern.indexOf(String.valueOf(cell)) >= 0;
	}

	private float centerX(int cell) {
		// Width 300, cell 5: column 5 % 3 = 2, so x = 2.5 * 300 / 3 = 250.
		return (cell % 3 + 0.5f) * getWidth() / 3;
	}

	private float centerY(int cell) {
		return (cell / 3 + 0.5f) * getHeight() / 3;
	}

	private float radius() {
		// For a 300 by 600 view the hit radius is 300 / 9 = 33.3 px; onDraw paints dots at half
		// that.
		return Math.min(getWidth(), getHeight()) / 9f;
	}

	/** Takes the dot whose centre lies within radius() of (x, y). */
	private void addCellAt(float x, float y) {
		// The third the point falls in; a point left of or beyond the view gives a column or row
		// outside 0 to 2 and is ignored.
		int col = (int) (x * 3 / getWidth()), row = (int) (y * 3 / getHeight());
		if (col < 0 || col > 2 || row < 0 || row > 2)
			return;
		int cell = row * 3 + col;
		// Being in a cell's third isn't enough: the point must lie within radius() of the centre,
		// so crossing a third near its corner takes no dot.
		if (!isSelected(cell) && Math.hypot(x - centerX(cell), y - centerY(cell)) <= radius())
			pattern.append(cell);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Every new touch starts a fresh pattern, dropping anything left from before.
			pattern.setLength(0);
			drawing = true;
			addCellAt(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			// Walks from the last point in steps of half a radius, so no dot on the way is missed.
			int steps = (int) (Math.hypot(x - fingerX, y - fingerY) * 2 / radius()) + 1;
			// Radius 33 and a 100 px move: 100 * 2 / 33 gives 6, plus one makes 7 samples about 14
			// px apart, ending on the new point.
			for (int i = 1; i <= steps; i++)
				addCellAt(fingerX + (x - fingerX) * i / steps, fingerY + (y - fingerY) * i / steps);
			break;
		case MotionEvent.ACTION_UP:
			drawing = false;
			// A lift that took no dot reports nothing; a listener must be set before any pattern
			// completes.
			if (pattern.length() > 0)
				listener.onPatternDetected(pattern.toString());
			break;
		}
		// Kept for the next MOVE's interpolation and for the trailing line onDraw paints while
		// drawing.
		fingerX = x;
		fingerY = y;
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int cell = 0; cell < 9; cell++) {
			paint.setColor(isSelected(cell) ? Color.GREEN : Color.GRAY);
			canvas.drawCircle(centerX(cell), centerY(cell), radius() / 2, paint);
		}
		paint.setColor(Color.GREEN);
		for (int i = 1; i < pattern.length(); i++) {
			// Characters back to cell numbers by subtracting '0'.
			int from = pattern.charAt(i - 1) - '0', to = pattern.charAt(i) - '0';
			canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
		}
		// While the finger is down, a line trails from the last dot taken to the finger.
		if (drawing && pattern.length() > 0) {
			int last = pattern.charAt(pattern.length() - 1) - '0';
			canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
		}
	}
}
