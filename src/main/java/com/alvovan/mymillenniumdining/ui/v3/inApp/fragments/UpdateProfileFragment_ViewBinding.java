/*
 * Binds an UpdateProfileFragment to its layout: the constructor assigns the title, three edit
 * fields, two buttons and loading view by id and sends clicks from both buttons to
 * onViewClicked(View), which tells them apart by id. Unbind undoes all of this. The fragment's
 * view fields are usable only between the two calls, and unbind may run only once, since a second
 * call throws.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

public class UpdateProfileFragment_ViewBinding implements Unbinder {

    /**
     * Set to null in unbind, which marks the binding as cleared.
     */
    private UpdateProfileFragment target;

    /**
     * Held only so unbind can take the listener off this view.
     */
    private View updateButtonView;

    private View nextButtonView;

    @UiThread
    public UpdateProfileFragment_ViewBinding( UpdateProfileFragment target, View source ) {
        this.target = target;

        target.screenTitleTextView = Utils.findRequiredViewAsType( source, R.id.screen_title_text_view, "field 'screenTitleTextView'", NexaBoldTextView.class);
        // Each lookup throws with the quoted description if the id is missing or the view is not a
        // NexaLightEditText, so the layout must contain all of them.
        target.firstNameEditText = Utils.findRequiredViewAsType( source, R.id.first_name_edit_text, "field 'firstNameEditText'", NexaLightEditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType( source, R.id.last_name_edit_text, "field 'lastNameEditText'", NexaLightEditText.class);
        target.emailEditText = Utils.findRequiredViewAsType( source, R.id.email_edit_text, "field 'emailEditText'", NexaLightEditText.class);
        View view;
        // Looked up untyped first so the same object can be cast into the field and also kept for
        // unbinding.
        view = Utils.findRequiredView( source, R.id.update_button, "field 'updateButton' and method 'onViewClicked'");
        target.updateButton = Utils.castView( view, R.id.update_button, "field 'updateButton'", NexaBoldTextView.class);
        updateButtonView = view;
        // The debouncing wrapper ignores a tap that comes before the main thread has re-enabled
        // clicks after the last one, so a quick double tap sends one update request.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onViewClicked( clickedView );
            }
        });
        view = Utils.findRequiredView( source, R.id.next_button, "field 'nextButton' and method 'onViewClicked'");
        target.nextButton = Utils.castView( view, R.id.next_button, "field 'nextButton'", NexaBoldTextView.class);
        nextButtonView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onViewClicked( clickedView );
            }
        });
        // Bound last; the fragment's callbacks treat this field turning null as the sign that the
        // view is gone.
        target.loadingView = Utils.findRequiredViewAsType( source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateProfileFragment target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.screenTitleTextView = null;
        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.emailEditText = null;
        target.updateButton = null;
        target.nextButton = null;
        target.loadingView = null;

        // Removing the listeners means the views no longer reach the fragment through target once
        // it drops them.
        updateButtonView.setOnClickListener( null );
        updateButtonView = null;
        nextButtonView.setOnClickListener( null );
        nextButtonView = null;
    }
}
