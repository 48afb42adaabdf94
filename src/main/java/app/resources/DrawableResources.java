package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.j0_2;
import androidx.core.content.ContextCompat;

@SuppressLint("RestrictedAPI")
public final class DrawableResources {

    public static Drawable getDrawable(Context context, int resId) {
        return j0_2.h().j(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
