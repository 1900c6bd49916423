/*
 * Connects a CardViewHolder to the views of one inflated card layout. The constructor looks up
 * each required view by id, casts it to the holder's field type and stores it there. It also
 * attaches click listeners on the code image and the card switch icon, and both call the holder's
 * onViewClicker. unbind reverses this by clearing the holder's fields and both listeners.
 * ButterKnife.bind in the holder's constructor reaches this class by the holder's name.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class CardsSwipeStackAdapter$CardViewHolder_ViewBinding implements Unbinder {
    private CardsSwipeStackAdapter.CardViewHolder target;
    /**
     * Held so unbind can remove the click listener from this view.
     */
    private View quCodeImageClickView;
    /**
     * The holder has no field for the switch icon, so this reference is how unbind reaches that
     * view to clear its listener.
     */
    private View cardSwitchIconView;

    @UiThread
    public CardsSwipeStackAdapter$CardViewHolder_ViewBinding(final CardsSwipeStackAdapter.CardViewHolder target,
                                                             View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source lacks the id or the view is not of the given
        // class; the quoted text names the field in that error.
        target.cardIcon = Utils.findRequiredViewAsType(source, R.id.cardIcon, "field 'cardIcon'", ImageView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        // Found as a plain View first because this one view both fills a field and takes a click
        // listener; castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.quCodeImageView, "field 'quCodeImageView' and method 'onViewClicker'");
        target.quCodeImageView = Utils.castView(view, R.id.quCodeImageView, "field 'quCodeImageView'", ImageView.class);
        quCodeImageClickView = view;
        // DebouncingOnClickListener ignores a click that follows another before the main thread
        // has moved on, so a quick double tap reaches onViewClicker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicker tells the two click targets apart by the view's id, so the clicked
                // view is passed through unchanged.
                target.onViewClicker(p0);
            }
        });
        target.cardNumberValueTextView =
                Utils.findRequiredViewAsType(source, R.id.cardNumberValueTextView, "field 'cardNumberValueTextView'",
                                             NexaBoldTextView.class);
        target.cardNumberLabelTextView =
                Utils.findRequiredViewAsType(source, R.id.cardNumberLabelTextView, "field 'cardNumberLabelTextView'",
                                             NexaLightTextView.class);
        target.cardFullNameValueTextView =
                Utils.findRequiredViewAsType(source, R.id.cardFullNameValueTextView, "field 'cardFullNameValueTextView'", NexaBoldTextView.class);
        target.cardFullNameLabelTextView =
                Utils.findRequiredViewAsType(source, R.id.cardFullNameLabelTextView,
                                             "field 'cardFullNameLabelTextView'",
                                             NexaLightTextView.class);
        target.cardMemberShipValueTextView =
                Utils.findRequiredViewAsType(source, R.id.cardMemberShipValueTextView, "field 'cardMemberShipValueTextView'", NexaBoldTextView.class);
        target.cardMemberShipLabelTextView =
                Utils.findRequiredViewAsType(source, R.id.cardMemberShipLabelTextView,
                                             "field 'cardMemberShipLabelTextView'",
                                             NexaLightTextView.class);
        target.cardValidLabelTextView = Utils.findRequiredViewAsType(source, R.id.cardValidLabelTextView,
                                                                     "field 'cardValidLabelTextView'",
                                                                     NexaLightTextView.class);
        target.cardValidValueTextView =
                Utils.findRequiredViewAsType(source, R.id.cardValidValueTextView, "field 'cardValidValueTextView'",
                                             NexaBoldTextView.class);
        target.unMemberPanel = Utils.findRequiredViewAsType(source, R.id.unMemberPanel, "field 'unMemberPanel'",
                                                            RelativeLayout.class);
        target.cardCodeImageView = Utils.findRequiredViewAsType(source, R.id.cardCodeImageView, "field 'cardCodeImageView'", ImageView.class);
        target.codeImagePanel = Utils.findRequiredViewAsType(source, R.id.codeImagePanel, "field 'codeImagePanel'",
                                                             CardView.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'",
                                                            CardView.class);
        target.cardImagePanel = Utils.findRequiredViewAsType(source, R.id.card_image_panel, "field 'cardImagePanel'",
                                                             RelativeLayout.class);
        target.codeTextView = Utils.findRequiredViewAsType(source, R.id.code_text_view, "field 'codeTextView'",
                                                           NexaBoldTextView.class);
        // Only the click listener is needed for this view, so no cast is made and no holder field
        // is set.
        view = Utils.findRequiredView(source, R.id.card_switch_icon, "method 'onViewClicker'");
        cardSwitchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicker(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is copied to a local and then nulled before anything is cleared, so a second
        // unbind hits the null check and throws instead of clearing twice.
        CardsSwipeStackAdapter.CardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields drops its references to the layout's views.
        target.cardIcon = null;
        target.logo = null;
        target.quCodeImageView = null;
        target.cardNumberValueTextView = null;
        target.cardNumberLabelTextView = null;
        target.cardFullNameValueTextView = null;
        target.cardFullNameLabelTextView = null;
        target.cardMemberShipValueTextView = null;
        target.cardMemberShipLabelTextView = null;
        target.cardValidLabelTextView = null;
        target.cardValidValueTextView = null;
        target.unMemberPanel = null;
        target.cardCodeImageView = null;
        target.codeImagePanel = null;
        target.mainContainer = null;
        target.cardImagePanel = null;
        target.codeTextView = null;

        // Each listener reaches the holder through target, so removing them stops the views from
        // keeping the holder reachable.
        quCodeImageClickView.setOnClickListener(null);
        quCodeImageClickView = null;
        cardSwitchIconView.setOnClickListener(null);
        cardSwitchIconView = null;
    }
}
