/*
 * Feeds a swipeable stack of membership cards. getView inflates or reuses a card_layout view and
 * fills its name, card number, expiry and membership text from values stored in AppRecord. It then
 * loads the position's image and a stored QR image with Glide. Every card therefore shows the same
 * member data, and only the card image differs by position. Taps go through CardViewHolder: the
 * code icon requests a fresh membership code and, on reply, shows its QR image and text in the
 * code panel, while the switch icon hides that panel.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.membershipCode.MembershipCodeResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for the stack of membership cards; each item is a card image URL.
 */
public class CardsSwipeStackAdapter extends BaseAdapter {
    /**
     * Held by reference, so getCount and getItem read the caller's current list; a null list makes
     * getCount throw.
     */
    private List<String> mData;


    public CardsSwipeStackAdapter(List<String> data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if items are inserted or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        View v = contentView;
        CardViewHolder holder;

        // A null contentView means there is nothing to recycle, so a new card is inflated and its
        // holder is stored in the view's tag. Otherwise the holder saved in the tag earlier is
        // reused, which skips the view lookups.
        if (contentView == null) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false);
            // The holder binds its views in its constructor, so it must be built from the freshly
            // inflated card_layout view.
            holder = new CardViewHolder(v, parent.getContext());
            v.setTag(holder);
        } else {
            holder = (CardViewHolder) v.getTag();
        }
        // Text is set on every call, recycled views included, so a reused card never keeps another
        // bind's values.
        holder.cardFullNameValueTextView
                .setText(AppRecord.get("first.name", "") + " " +
                                 AppRecord.get("last.name", ""));
        holder.cardNumberValueTextView
                .setText(AppRecord.get("num.card", ""));
        // The expiry string is shown as stored, with no date parsing; an exception here is only
        // logged, so the rest of the card still binds.
        try {
            String expiryDate = AppRecord.get("membership.expiry.date", "");
            holder.cardValidValueTextView.setText(expiryDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.cardMemberShipValueTextView.setText(AppRecord.get("account.member", ""));
        // The placeholder shows a local image until the URL loads, and dontAnimate turns off
        // Glide's transition so the image swaps in directly.
        Glide.with(parent.getContext()).load(mData.get(position))
                .placeholder(R.drawable.placeholder_image).dontAnimate().into(holder.cardIcon);
        // The QR image comes from AppRecord rather than mData, so every card gets the same one.
        Glide.with(parent.getContext()).load(AppRecord.get("qr.code.card", "")).into(holder.cardCodeImageView);


        return v;
    }

    /**
     * Inner rather than static, so its click handler can call the outer adapter's
     * notifyDataSetChanged.
     */
    class CardViewHolder {
        @BindView(R.id.mainContainer)
        CardView mainContainer;
        @BindView(R.id.card_image_panel)
        RelativeLayout cardImagePanel;
        @BindView(R.id.cardIcon)
        ImageView cardIcon;
        @BindView(R.id.logo)
        ImageView logo;
        @BindView(R.id.quCodeImageView)
        ImageView quCodeImageView;
        @BindView(R.id.code_text_view)
        NexaBoldTextView codeTextView;
        @BindView(R.id.cardNumberValueTextView)
        NexaBoldTextView cardNumberValueTextView;
        @BindView(R.id.cardNumberLabelTextView)
        NexaLightTextView cardNumberLabelTextView;
        @BindView(R.id.cardFullNameValueTextView)
        NexaBoldTextView cardFullNameValueTextView;
        @BindView(R.id.cardFullNameLabelTextView)
        NexaLightTextView cardFullNameLabelTextView;
        @BindView(R.id.cardMemberShipValueTextView)
        NexaBoldTextView cardMemberShipValueTextView;
        @BindView(R.id.cardMemberShipLabelTextView)
        NexaLightTextView cardMemberShipLabelTextView;
        @BindView(R.id.cardValidLabelTextView)
        NexaLightTextView cardValidLabelTextView;
        @BindView(R.id.cardValidValueTextView)
        NexaBoldTextView cardValidValueTextView;
        @BindView(R.id.unMemberPanel)
        RelativeLayout unMemberPanel;
        @BindView(R.id.cardCodeImageView)
        ImageView cardCodeImageView;
        @BindView(R.id.codeImagePanel)
        CardView codeImagePanel;
        /**
         * Used for Glide loads and toasts in the network callback, which runs after the
         * constructor has returned.
         */
        private Context context;

        CardViewHolder(View view, Context context) {
            // bind fills every @BindView field and wires onViewClicker; it throws if the view
            // lacks any of these ids.
            ButterKnife.bind(this, view);
            this.context = context;
        }

        @OnClick({R.id.quCodeImageView, R.id.card_switch_icon})
        public void onViewClicker(View view) {
            // Both click ids route here; a view with any other id falls through the switch and
            // nothing happens.
            switch (view.getId()) {
                case R.id.quCodeImageView:
                    // getMembershipCode only queues the request and returns, so the redraw below
                    // runs before the reply; the panel is shown later from the callback.
                    getMembershipCode();
                    notifyDataSetChanged();
                    break;
                case R.id.card_switch_icon:
                    // Only a successful code response makes the panel visible again.
                    codeImagePanel.setVisibility(View.GONE);
                    notifyDataSetChanged();
                    break;
            }
        }

        private void getMembershipCode() {
            // Token and membership id are read from AppRecord at call time. enqueue runs the
            // request asynchronously, and Retrofit on Android delivers the callbacks on the main
            // thread, so views are touched directly.
            NetworkService.getInstance()
                    .getAPI()
                    .getMembershipCode(AppRecord.get("token", ""), AppRecord.get("member.ship.id", ""))
                    .enqueue(new Callback<MembershipCodeResponse>() {
                        @Override
                        public void onResponse(Call<MembershipCodeResponse> call,
                                               Response<MembershipCodeResponse> response) {

                            // An empty body shows the localized error toast; any other exception is
                            // only logged.
                            // Visibility is set last, so the panel keeps its prior state if an
                            // earlier step throws.
                            try {
                                if (response.body() == null) {
                                    Toast.makeText(CardViewHolder.this.context, LanguageDictionary.getInstance()
                                                           .getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The QR image goes into cardCodeImageView, the same view getView
                                // fills from the stored qr.code.card URL, so a later rebind of
                                // this card replaces it.
                                Glide.with(CardViewHolder.this.context).load(response.body().getQrCodeURL())
                                        .into(CardViewHolder.this.cardCodeImageView);
                                CardViewHolder.this.codeTextView.setText(response.body().getCode());
                                CardViewHolder.this.codeImagePanel.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Network errors and other call failures show the same localized message
                        // as an empty body, and the panel is left as it was.
                        @Override
                        public void onFailure(Call<MembershipCodeResponse> call, Throwable t) {
                            // The try keeps a failure in the dictionary lookup or the toast from
                            // escaping the callback; such a failure is only logged.
                            try {
                                Toast.makeText(CardViewHolder.this.context, LanguageDictionary.getInstance()
                                                       .getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

}
