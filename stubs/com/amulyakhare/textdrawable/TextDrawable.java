// Stand-in for the TextDrawable library (not served): a filled circle with a short text centred
// on it, as the list adapters put in their row badges.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class TextDrawable extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        // No size of its own (an ImageView draws nothing for a 0 size): it fills the view.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        textPaint.setTextSize(Math.min(r.width(), r.height()) / 2f);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    public static class Builder {
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color);
        }
    }
}
