package com.ellevik.camera.livephoto.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellevik.camera.livephoto.R;

import options.CameraOption;

/**
 * A row with the option's icon and one label per value; the current value is shown selected. A
 * tap on a value hands that value to the listener, a tap on the icon hands null.
 */
public class MyOptionChooser extends LinearLayout {

    public interface OnOptionSelectedListener {
        void onOptionSelected(CameraOption option);
    }

    public MyOptionChooser(Context context) {
        super(context);
    }

    public MyOptionChooser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showOptions(OnOptionSelectedListener listener, int iconRes, String currentLabel, CameraOption[] values) {
        // Clears the previous row, so repeated calls do not stack labels.
        removeAllViews();
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.option_padding);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        icon.setPadding(padding, padding, padding, padding);
        // The icon reports null, which listeners treat as "nothing chosen".
        icon.setOnClickListener(v -> listener.onOptionSelected(null));
        addView(icon);
        for (CameraOption value : values) {
            TextView label = new TextView(getContext());
            label.setText(value.getLabel());
            label.setTextColor(getResources().getColorStateList(R.color.option_text));
            label.setPadding(padding, padding, padding, padding);
            // Matching is by label text, so a null currentLabel selects nothing and equal labels
            // both show selected.
            label.setSelected(value.getLabel().equals(currentLabel));
            // Each lambda captures its own loop value.
            label.setOnClickListener(v -> listener.onOptionSelected(value));
            addView(label);
        }
        // Shown here; hiding it is left to the listener.
        setVisibility(View.VISIBLE);
    }
}
