/*
 * Fills the view fields of a MenuAdapter.ViewHolder from a view tree and later clears them again.
 * The constructor looks up each view by its resource id under the given root and assigns it
 * straight into the holder's package-private fields, so every field is set before the constructor
 * returns. unbind reverses that by nulling the same fields and dropping the held target. The two
 * methods share only the target reference, and unbind works once per binding: a second call
 * throws.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

/**
 * Implements the ButterKnife Unbinder contract, so a caller that holds this object only as an
 * Unbinder can release the holder's views without knowing the field list.
 */
public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder
{
    /**
     * Holder being bound; the constructor sets it and the first unbind call sets it to null, which
     * is how a repeated unbind is detected.
     */
    private MenuAdapter.ViewHolder target;

    /**
     * Must run on the UI thread because it reads views. Every lookup is required: if an id is
     * missing under source, or the view found is not of the requested class, ButterKnife throws an
     * exception that names the field through the quoted description string. Adding a field here
     * therefore needs the matching id in the layout first.
     */
    @UiThread
    public MenuAdapter$ViewHolder_ViewBinding( MenuAdapter.ViewHolder target, View source )
    {
        this.target = target;

        // No lookup depends on another; each line reads only source and writes one field. A line
        // can be reordered, or removed together with its field and its nulling line in unbind.
        target.helpBtn = Utils.findRequiredViewAsType( source, R.id.helpBtn, "field 'helpBtn'", LinearLayout.class );
        target.legalsBtn = Utils.findRequiredViewAsType( source, R.id.legalsBtn, "field 'legalsBtn'", LinearLayout.class );
        target.followUsBtn = Utils.findRequiredViewAsType( source, R.id.followUsBtn, "field 'followUsBtn'", LinearLayout.class );
        target.followUsTextView = Utils.findRequiredViewAsType( source, R.id.followUsTextView, "field 'followUsTextView'", TextView.class );
        target.settingsBtn = Utils.findRequiredViewAsType( source, R.id.settingsBtn, "field 'settingsBtn'", LinearLayout.class );
        // The field buyCoinsBtn is found under the id buyPointsBtn. Field name and layout id
        // differ here, so renaming either side must keep this pairing, and the holder's BindView
        // annotation uses the same id.
        target.buyCoinsBtn = Utils.findRequiredViewAsType( source, R.id.buyPointsBtn, "field 'buyCoinsBtn'", LinearLayout.class );
        target.redeemPointsBtn = Utils.findRequiredViewAsType( source, R.id.redeemPointsBtn, "field 'redeemPointsBtn'", LinearLayout.class );
        target.storeBtn = Utils.findRequiredViewAsType( source, R.id.storeBtn, "field 'storeBtn'", LinearLayout.class );
        target.profileBtn = Utils.findRequiredViewAsType( source, R.id.profileBtn, "field 'profileBtn'", LinearLayout.class );
        target.membershipBtn = Utils.findRequiredViewAsType( source, R.id.membershipBtn, "field 'membershipBtn'", LinearLayout.class );
        // rateAppBtn is requested as a RelativeLayout while the other buttons are LinearLayout. If
        // the layout changes that container's class, the lookup fails at bind time rather than at
        // click time.
        target.rateAppBtn = Utils.findRequiredViewAsType( source, R.id.rateAppBtn, "field 'rateAppBtn'", RelativeLayout.class );
        target.upgradeBtn = Utils.findRequiredViewAsType( source, R.id.upgradeBtn, "field 'upgradeBtn'", LinearLayout.class );
        target.inviteBtn = Utils.findRequiredViewAsType( source, R.id.inviteBtn, "field 'inviteBtn'", LinearLayout.class );
        target.homeBtn = Utils.findRequiredViewAsType( source, R.id.homeBtn, "field 'homeBtn'", LinearLayout.class );
        target.vouchersBtn = Utils.findRequiredViewAsType( source, R.id.vouchersBtn, "field 'vouchersBtn'", LinearLayout.class );
        target.contactUsBtn = Utils.findRequiredViewAsType( source, R.id.contactUsBtn, "field 'contactUsBtn'", LinearLayout.class );
        target.shareBtn = Utils.findRequiredViewAsType( source, R.id.shareBtn, "field 'shareBtn'", LinearLayout.class );
        target.connectToFacebookBtn = Utils.findRequiredViewAsType( source, R.id.connectToFacebookBtn, "field 'connectToFacebookBtn'", LinearLayout.class );
        target.languageNameTextView = Utils.findRequiredViewAsType( source, R.id.languageNameTextView, "field 'languageNameTextView'", TextView.class );
        // Recycler views are only found here. MenuAdapter attaches their layout managers and
        // adapters later, so at this point they hold no items.
        target.languagesRecyclerView = Utils.findRequiredViewAsType( source, R.id.languagesRecyclerView, "field 'languagesRecyclerView'", RecyclerView.class );
        target.countriesRecyclerView = Utils.findRequiredViewAsType( source, R.id.countriesRecyclerView, "field 'countriesRecyclerView'", RecyclerView.class );
        target.countryNameTextView = Utils.findRequiredViewAsType( source, R.id.countryNameTextView, "field 'countryNameTextView'", TextView.class );
        target.homeTextView = Utils.findRequiredViewAsType( source, R.id.homeTextView, "field 'homeTextView'", TextView.class );
        target.vouchersTextView = Utils.findRequiredViewAsType( source, R.id.vouchersTextView, "field 'vouchersTextView'", TextView.class );
        target.programTextView = Utils.findRequiredViewAsType( source, R.id.programTextView, "field 'programTextView'", TextView.class );
        target.membershipTextView = Utils.findRequiredViewAsType( source, R.id.membershipTextView, "field 'membershipTextView'", TextView.class );
        target.upgradeTextView = Utils.findRequiredViewAsType( source, R.id.upgradeTextView, "field 'upgradeTextView'", TextView.class );
        target.myAccountTextView = Utils.findRequiredViewAsType( source, R.id.myAccountTextView, "field 'myAccountTextView'", TextView.class );
        target.membershipUsageTextView = Utils.findRequiredViewAsType( source, R.id.membershipUsageTextView, "field 'membershipUsageTextView'", TextView.class );
        target.rateAppTextView = Utils.findRequiredViewAsType( source, R.id.rateAppTextView, "field 'rateAppTextView'", TextView.class );
        target.shareContactsTextView = Utils.findRequiredViewAsType( source, R.id.shareContactsTextView, "field 'shareContactsTextView'", TextView.class );
        target.connectToFacebookTextView = Utils.findRequiredViewAsType( source, R.id.connectToFacebookTextView, "field 'connectToFacebookTextView'", TextView.class );
        target.inviteFriendsTextView = Utils.findRequiredViewAsType( source, R.id.inviteFriendsTextView, "field 'inviteFriendsTextView'", TextView.class );
        target.buyPointsTextView = Utils.findRequiredViewAsType( source, R.id.buyPointsTextView, "field 'buyPointsTextView'", TextView.class );
        target.redeemPointsTextView = Utils.findRequiredViewAsType( source, R.id.redeemPointsTextView, "field 'redeemPointsTextView'", TextView.class );
        target.helpTextView = Utils.findRequiredViewAsType( source, R.id.helpTextView, "field 'helpTextView'", TextView.class );
        target.legalsTextView = Utils.findRequiredViewAsType( source, R.id.legalsTextView, "field 'legalsTextView'", TextView.class );
        target.contactUsTextView = Utils.findRequiredViewAsType( source, R.id.contactUsTextView, "field 'contactUsTextView'", TextView.class );
        target.languageHeaderTextView = Utils.findRequiredViewAsType( source, R.id.languageHeaderTextView, "field 'languageHeaderTextView'", TextView.class );
        target.countriesHeaderTextView = Utils.findRequiredViewAsType( source, R.id.countriesHeaderTextView, "field 'countriesHeaderTextView'", TextView.class );
        target.membershipValueTextView = Utils.findRequiredViewAsType( source, R.id.membershipValueTextView, "field 'membershipValueTextView'", TextView.class );
        target.programValueTextView = Utils.findRequiredViewAsType( source, R.id.programValueTextView, "field 'programValueTextView'", TextView.class );
        target.referFriendTextView = Utils.findRequiredViewAsType( source, R.id.referFriendTextView, "field 'referFriendTextView'", TextView.class );
        target.programRecyclerView = Utils.findRequiredViewAsType( source, R.id.programRecyclerView, "field 'programRecyclerView'", RecyclerView.class );
        target.membershipRecyclerView = Utils.findRequiredViewAsType( source, R.id.membershipRecyclerView, "field 'membershipRecyclerView'", RecyclerView.class );
        // Separators use findRequiredView without a class because the holder types them as plain
        // View, so any view class at that id is accepted and only a missing id fails.
        target.rateAppSeparator = Utils.findRequiredView( source, R.id.rate_app_separator, "field 'rateAppSeparator'" );
        target.referFriendBtn = Utils.findRequiredViewAsType( source, R.id.referFriendBtn, "field 'referFriendBtn'", LinearLayout.class );
        target.ratePointsTextView = Utils.findRequiredViewAsType( source, R.id.ratePointsTextView, "field 'ratePointsTextView'", TextView.class );
        target.sharePointsTextView = Utils.findRequiredViewAsType( source, R.id.sharePointsTextView, "field 'sharePointsTextView'", TextView.class );
        target.referPointsTextView = Utils.findRequiredViewAsType( source, R.id.referPointsTextView, "field 'referPointsTextView'", TextView.class );
        target.facebookPointsTextView = Utils.findRequiredViewAsType( source, R.id.facebookPointsTextView, "field 'facebookPointsTextView'", TextView.class );
        target.inviteFriendTextView = Utils.findRequiredViewAsType( source, R.id.inviteFriendTextView, "field 'inviteFriendTextView'", TextView.class );
        target.storeTextView = Utils.findRequiredViewAsType( source, R.id.storeTextView, "field 'storeTextView'", TextView.class );
        // promoCodeBtn is bound as a TextView, not a layout, because MenuAdapter both sets its
        // text and gives it a click listener.
        target.promoCodeBtn = Utils.findRequiredViewAsType( source, R.id.promoCodeBtn, "field 'promoCodeBtn'", TextView.class );
        target.settingsTextView = Utils.findRequiredViewAsType( source, R.id.settingsTextView, "field 'settingsTextView'", TextView.class );
        target.buyCoinsSeparator = Utils.findRequiredView( source, R.id.buy_coins_separator, "field 'buyCoinsSeparator'" );
        target.buyPointsSeparator = Utils.findRequiredView( source, R.id.buy_points_separator, "field 'buyPointsSeparator'" );
        target.vouchersSeparator = Utils.findRequiredView( source, R.id.vouchers_separator, "field 'vouchersSeparator'" );
        target.membershipUsageSeparator = Utils.findRequiredView( source, R.id.membership_usage_separator, "field 'membershipUsageSeparator'" );
    }

    /**
     * CallSuper obliges a subclass that overrides unbind to call this version; otherwise the
     * holder fields would stay set.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        // Copies the target into a local before the field is cleared, so the nulling below still
        // reaches the holder after this.target is null.
        MenuAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran; the exception stops a double release from
        // passing silently.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Cleared first so this binding keeps no reference to the holder afterwards, and a second
        // call reaches the exception above.
        this.target = null;

        // Nulls each field set in the constructor, one for one, so the holder no longer references
        // the views of the old tree. Any field added to the constructor needs a matching line
        // here.
        target.helpBtn = null;
        target.legalsBtn = null;
        target.followUsBtn = null;
        target.followUsTextView = null;
        target.settingsBtn = null;
        target.buyCoinsBtn = null;
        target.redeemPointsBtn = null;
        target.storeBtn = null;
        target.profileBtn = null;
        target.membershipBtn = null;
        target.rateAppBtn = null;
        target.upgradeBtn = null;
        target.inviteBtn = null;
        target.homeBtn = null;
        target.vouchersBtn = null;
        target.contactUsBtn = null;
        target.shareBtn = null;
        target.connectToFacebookBtn = null;
        target.languageNameTextView = null;
        target.languagesRecyclerView = null;
        target.countriesRecyclerView = null;
        target.countryNameTextView = null;
        target.homeTextView = null;
        target.vouchersTextView = null;
        target.programTextView = null;
        target.membershipTextView = null;
        target.upgradeTextView = null;
        target.myAccountTextView = null;
        target.membershipUsageTextView = null;
        target.rateAppTextView = null;
        target.shareContactsTextView = null;
        target.connectToFacebookTextView = null;
        target.inviteFriendsTextView = null;
        target.buyPointsTextView = null;
        target.redeemPointsTextView = null;
        target.helpTextView = null;
        target.legalsTextView = null;
        target.contactUsTextView = null;
        target.languageHeaderTextView = null;
        target.countriesHeaderTextView = null;
        target.membershipValueTextView = null;
        target.programValueTextView = null;
        target.referFriendTextView = null;
        target.programRecyclerView = null;
        target.membershipRecyclerView = null;
        target.rateAppSeparator = null;
        target.referFriendBtn = null;
        target.ratePointsTextView = null;
        target.sharePointsTextView = null;
        target.referPointsTextView = null;
        target.facebookPointsTextView = null;
        target.inviteFriendTextView = null;
        target.storeTextView = null;
        target.promoCodeBtn = null;
        target.settingsTextView = null;
        target.buyCoinsSeparator = null;
        target.buyPointsSeparator = null;
        target.vouchersSeparator = null;
        target.membershipUsageSeparator = null;
    }
}
