package com.galnotor.whatsapplock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class OnOffButton extends View{

	private Bitmap bmpOff, bmpOn;
	private boolean checked;
	
	public OnOffButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		bmpOn = BitmapFactory.decodeResource(getResources(), R.drawable.btn_on);
		bmpOff = BitmapFactory.decodeResource(getResources(), R.drawable.btn_off);
	}

	public OnOffButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		bmpOn = BitmapFactory.decodeResource(getResources(), R.drawable.btn_on);
		bmpOff = BitmapFactory.decodeResource(getResources(), R.drawable.btn_off);
	}

	public OnOffButton(Context context) {
		super(context);
		bmpOn = BitmapFactory.decodeResource(getResources(), R.drawable.btn_on);
		bmpOff = BitmapFactory.decodeResource(getResources(), R.drawable.btn_off);
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if(isInEditMode()){
			setMeasuredDimension(200, 50);
		} else{
			setMeasuredDimension(bmpOn.getWidth(), bmpOn.getHeight());
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (!isInEditMode()){
			Bitmap bmp;
			if (checked){
				bmp = bmpOn;
			}else{
				bmp = bmpOff;
			}
			canvas.drawBitmap(bmp, 0, 0, null);
		}
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		invalidate();
	}
}
