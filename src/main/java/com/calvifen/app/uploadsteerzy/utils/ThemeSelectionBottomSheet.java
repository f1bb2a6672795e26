/*
 * Builds its content in code: a vertical layout with a title and a two-button radio group. The
 * constructor checks the button for the current theme before adding the change listener, so that
 * initial check reports nothing. After that, checking the other button dismisses the sheet and
 * tells the listener whether dark was chosen.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet offering the light and the dark theme, the current one checked (the dark flag kept
 * by SharePrefrence.PreferenceManager). Picking one closes the sheet and tells the listener;
 * the listener applies and stores the choice.
 */
public class ThemeSelectionBottomSheet extends BottomSheetDialog {

    public interface ThemeSelectionListener {
        void onThemeChanged(boolean isDarkTheme);
    }

    public ThemeSelectionBottomSheet(Context context, ThemeSelectionListener listener) {
        super(context);
        // Converts 16 dp to pixels; with density 2.0 this gives 32.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(R.string.theme);
        root.addView(title);

        RadioGroup radioGroup = new RadioGroup(context);
        RadioButton rbLight = new RadioButton(context);
        // Generated ids keep the two buttons distinct, which RadioGroup needs in order to check
        // one and clear the other.
        rbLight.setId(View.generateViewId());
        rbLight.setText(R.string.light);
        RadioButton rbDark = new RadioButton(context);
        rbDark.setId(View.generateViewId());
        rbDark.setText(R.string.dark);
        radioGroup.addView(rbLight);
        radioGroup.addView(rbDark);
        radioGroup.check(PreferenceManager.getBoolean(context) ? rbDark.getId() : rbLight.getId());
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Tapping the button that is already checked fires no change, so the sheet then stays
            // open.
            dismiss();
            listener.onThemeChanged(checkedId == rbDark.getId());
        });
        root.addView(radioGroup);

        setContentView(root);
    }
}
