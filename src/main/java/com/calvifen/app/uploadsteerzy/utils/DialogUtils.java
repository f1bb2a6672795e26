/*
 * Builds the loading dialog and the confirm and message dialogs, and records each one in a single
 * static list that track keeps in step with dismissals. A dialog joins the list when it is built
 * and leaves it from its dismiss listener. dismissAll closes whatever is still showing and empties
 * the list. The message builders show their dialog at once, while the loading dialog is returned
 * unshown for the caller to show and dismiss.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutProgressDialogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The loading dialog and the message dialogs of every screen. Each dialog made here is kept until
 * it is dismissed, so dismissAll can close the ones still open.
 */
public class DialogUtils {
    private static final List<Dialog> openDialogs = new ArrayList<>();

    /**
     * A non-cancelable loading dialog (layout_progress_dialog), not yet shown. Null when the
     * activity is gone or finishing, since no window can be attached to it then.
     */
    public static Dialog getCustomDialogg(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutProgressDialogBinding binding = LayoutProgressDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the layout's own drawing visible instead
            // of the default window background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        track(dialog);
        return dialog;
    }

    /**
     * Asks to confirm: Yes runs the listener, No only closes.
     */
    public static void showAlertDialog(Context context, String message, final OnDialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.yes, (d, which) -> listener.onPositiveClick())
                .setNegativeButton(R.string.no, null)
                .create();
        track(dialog);
        dialog.show();
    }

    /**
     * Shows a message with an OK button that only closes it.
     */
    public static void showAlertDialog(Context context, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
        track(dialog);
        dialog.show();
    }

    /**
     * Shows a message with an OK button that runs the listener.
     */
    public static void showAlertDialogWithSingleButton(Context context, String message, final OnDialogClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (d, which) -> listener.onPositiveClick())
                .create();
        track(dialog);
        dialog.show();
    }

    /**
     * Dismisses every dialog made here that is still open.
     */
    public static void dismissAll() {
        // Iterates over a copy because dismiss runs the dismiss listener, which removes the dialog
        // from openDialogs mid-loop; looping over the list itself would throw
        // ConcurrentModificationException.
        for (Dialog dialog : new ArrayList<>(openDialogs)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Dialogs that are not showing are dropped as well, so an unshown loading dialog is
        // forgotten here.
        openDialogs.clear();
    }

    private static void track(Dialog dialog) {
        openDialogs.add(dialog);
        // This replaces any dismiss listener already on the dialog, and a listener a caller sets
        // later replaces this one, which leaves the dialog in the list until dismissAll clears it.
        dialog.setOnDismissListener(d -> openDialogs.remove(dialog));
    }
}
