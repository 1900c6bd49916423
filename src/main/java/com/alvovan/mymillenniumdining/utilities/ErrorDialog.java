package com.alvovan.mymillenniumdining.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog with a title, a message and one button that closes it.
 */
public class ErrorDialog extends AlertDialog {

    public ErrorDialog(Context context, String title, String details, String buttonText) {
        super(context);
        setTitle(title);
        setMessage(details);
        setButton(BUTTON_POSITIVE, buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
