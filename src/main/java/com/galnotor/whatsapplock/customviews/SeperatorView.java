/*
 * Sizes itself in code: LinearLayout params spanning the parent's width and one dp tall, converted
 * by Utils.getPxofDp, so it fits only inside a LinearLayout parent.
 */
package com.galnotor.whatsapplock.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.galnotor.whatsapplock.utils.Utils;

/**
 * A thin grey horizontal line between two rows.
 */
public class SeperatorView extends View {

	public SeperatorView(Context context) {
		super(context);
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				Utils.getPxofDp(context, 1)));
		setBackgroundColor(Color.GRAY);
	}
}
