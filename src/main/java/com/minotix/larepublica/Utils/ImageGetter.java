/*
 * Supplies drawables for images in HTML text shown in a TextView. Each image source gets a
 * placeholder drawable that is returned at once, and Picasso fills it later with its loading
 * drawable, the loaded bitmap or the error drawable. The placeholder scales its inner drawable to
 * fit the TextView's width, keeps its aspect ratio and centres it. Whenever its size changes, it
 * re-sets the TextView's text so the text is laid out again around the new height.
 */
package com.minotix.larepublica.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class ImageGetter implements Html.ImageGetter {
    private Context context;
    private TextView textView;

    public ImageGetter(@NonNull Context context, @NonNull TextView textView) {
        this.context  = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        BitmapDrawablePlaceHolder bitmapDrawablePlaceHolder = new BitmapDrawablePlaceHolder();

        // A null or empty source skips loading, so the returned placeholder keeps a null drawable
        // and draws nothing.
        if(source != null && source.length() != 0) {
            Picasso.with(context)
                    .load(source)
                    .into(bitmapDrawablePlaceHolder);
        }

        return bitmapDrawablePlaceHolder;
    }

    private class BitmapDrawablePlaceHolder extends BitmapDrawable implements Target {
        protected Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            if (drawable != null) {
                checkBounds();
                drawable.draw(canvas);
            }
        }

        public void setDrawable(@Nullable Drawable drawable) {
            // A null drawable is ignored, so any drawable set earlier stays in place.
            if(drawable != null) {
                this.drawable = drawable;
                checkBounds();
            }
        }

        private void checkBounds() {
            // Example: a 200x100 image in a 300-pixel-wide TextView gives ratio 2, width 200 and
            // height 100. The placeholder becomes 0..300 by 100, with offc 150 and off 100, so the
            // image spans 50..250.
            float ratio = (float)drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            float width = Math.min(textView.getWidth(), drawable.getIntrinsicWidth());
            int height = (int) (width / ratio);

            // The check lets later draw calls skip the text reset once the bounds already match.
            if (getBounds().right != textView.getWidth() || getBounds().bottom != height) {
                setBounds(0, 0, textView.getWidth(), height);
                int offc = (int)(getBounds().right / 2f);
                int off = (int) (width / 2f);
                drawable.setBounds(offc - off, 0, offc + off, height);

                // Setting the same text again makes the TextView lay itself out using the
                // placeholder's new height.
                textView.setText(textView.getText());
            }
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            setDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            setDrawable(errorDrawable);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            setDrawable(placeHolderDrawable);
        }
    }
}
