package com.alvovan.mymillenniumdining.utilities;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;

import retrofit2.Response;

/**
 * Small helpers for forms: the soft keyboard, empty and e-mail checks, rounding, and the message of
 * a refused reply.
 */
public class Helpers {

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Touching any view of the tree other than a text field hides the keyboard. The touch is not
     * consumed, so clicks still reach the view.
     */
    public static void setupUI(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupUI(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isValidEmailAddress(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. round(2.345, 2) gives 2.35.
     */
    public static double round(double value, int places) {
        return new BigDecimal(Double.toString(value)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The first message of an unsuccessful reply, which Retrofit keeps in the error body, or the
     * HTTP status message when that body holds none.
     */
    public static String errorMessage(Response<?> response) {
        try {
            return new Gson().fromJson(response.errorBody().string(), MessageResponse.class).getMessages().get(0);
        } catch (Exception e) {
            return response.message();
        }
    }
}
