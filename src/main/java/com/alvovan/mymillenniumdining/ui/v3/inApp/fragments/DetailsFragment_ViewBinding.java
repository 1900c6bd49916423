/*
 * Wires DetailsFragment to its inflated layout in the Butter Knife style: the constructor looks up
 * each view by resource id, stores it in a field of the fragment, and gives each clickable view a
 * debouncing listener that forwards the click to the fragment's onViewClicked. Some views are
 * required, and a missing one makes the lookup throw while the binding is built. Others are
 * optional and leave their field null when the layout lacks them. The binding keeps its own
 * references to each view that got a listener, so unbind can detach those listeners after clearing
 * the fragment's fields. The expected order is one construction with the inflated root, then
 * exactly one call to unbind.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.utilities.views.viewpagerindicator.CirclePageIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the fragment while it is bound, plus one reference per view that got a click listener,
 * because unbind nulls the fragment's fields before it detaches the listeners.
 */
public class DetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses a null here to tell that the
   * bindings were already cleared.
   */
  private DetailsFragment target;

  /**
   * Set when the menu button gets its listener; unbind uses it to remove that listener after
   * target.menuButton has already been nulled.
   */
  private View menuButtonView;

  private View backButtonView;

  private View searchButtonView;

  private View imagesViewPagerNextButtonView;

  private View imagesViewPagerPreviousButtonView;

  private View videoButtonView;

  private View imagesButtonView;

  /**
   * Stays null when the layout has no favorite_button, since the listener is only attached when
   * the view exists; unbind checks for that.
   */
  private View favoriteButtonView;

  private View callButtonView;

  private View locationButtonView;

  private View shareButtonView;

  private View taxiButtonView;

  private View tripAdvisorButtonView;

  private View bookNowButtonView;

  /**
   * Null unless the layout contains expand_text_icon, because the lookup that fills it is
   * optional.
   */
  private View expandTextIconView;

  /**
   * Null unless the layout contains terms_and_conditions_button; unbind skips it in that case.
   */
  private View termsAndConditionsButtonView;

  /**
   * Null unless the layout contains redeem_button, for the same reason as the other optional click
   * targets above.
   */
  private View redeemButtonView;

  /**
   * Runs on the UI thread with source being the root of the fragment's inflated layout; it must
   * complete before the fragment reads any of these fields, and it throws if a required view is
   * absent or has an unexpected type.
   */
  @UiThread
  public DetailsFragment_ViewBinding(final DetailsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that both gets a field and a click listener, so the
    // raw view can be kept in the matching *ButtonView field.
    View view;
    // Optional lookup: if addressView is not in this layout, the field is simply left null instead
    // of failing.
    target.addressView = Utils.findOptionalViewAsType(source, R.id.addressView, "field 'addressView'", RelativeLayout.class);
    // Required lookup: a missing view makes it throw, and the quoted field description is used to
    // name the field in the error.
    target.screenTitleImageView = Utils.findRequiredViewAsType(source, R.id.screen_title_image_view, "field 'screenTitleImageView'", ImageView.class);
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screen_title_text_view, "field 'screenTitleTextView'", NexaBoldTextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    // Click targets are looked up untyped first and cast afterwards, so the same View object can
    // be kept for listener removal and stored in the typed field.
    view = Utils.findRequiredView(source, R.id.menu_button, "field 'menuButton'");
    target.menuButton = Utils.castView(view, R.id.menu_button, "field 'menuButton'", ImageButton.class);
    menuButtonView = view;
    // All listeners call the same onViewClicked, which must tell the views apart by the clicked
    // view, for example by its id. The debouncing listener drops a second click that arrives
    // before the first is processed, so a double tap on menu does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same find, cast, store and listen sequence as the menu button; a missing back_button throws
    // here.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton'");
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", ImageButton.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager and its indicator are bound but get no listener here; only the next and previous
    // arrows below forward clicks.
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.images_view_pager, "field 'imagesViewPager'", ViewPager.class);
    target.imagesViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.images_view_pager_indicator, "field 'imagesViewPagerIndicator'", CirclePageIndicator.class);
    // The arrow is cast to ImageView, not ImageButton, so a layout that declares it as another
    // type fails the cast with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.images_view_pager_next_button, "field 'imagesViewPagerNextButton'");
    target.imagesViewPagerNextButton = Utils.castView(view, R.id.images_view_pager_next_button, "field 'imagesViewPagerNextButton'", ImageView.class);
    imagesViewPagerNextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.images_view_pager_previous_button, "field 'imagesViewPagerPreviousButton'");
    target.imagesViewPagerPreviousButton = Utils.castView(view, R.id.images_view_pager_previous_button, "field 'imagesViewPagerPreviousButton'", ImageView.class);
    imagesViewPagerPreviousButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field binding with no click handling; the fragment gets the FrameLayout that holds the
    // image pager.
    target.imagesViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.images_view_pager_layout, "field 'imagesViewPagerLayout'", FrameLayout.class);
    target.videoImageView = Utils.findRequiredViewAsType(source, R.id.video_image_view, "field 'videoImageView'", ImageView.class);
    // The clickable target is the RelativeLayout container, while videoImageView above is only
    // bound and receives no listener of its own.
    view = Utils.findRequiredView(source, R.id.video_button, "field 'videoButton'");
    target.videoButton = Utils.castView(view, R.id.video_button, "field 'videoButton'", RelativeLayout.class);
    videoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imagesImageView = Utils.findRequiredViewAsType(source, R.id.images_image_view, "field 'imagesImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.images_button, "field 'imagesButton'");
    target.imagesButton = Utils.castView(view, R.id.images_button, "field 'imagesButton'", RelativeLayout.class);
    imagesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the favorite icon and button are optional, unlike the neighbouring call, location
    // and share buttons, which are all required.
    target.favoriteImageView = Utils.findOptionalViewAsType(source, R.id.favorite_image_view, "field 'favoriteImageView'", ImageView.class);
    // Plain findViewById returns null when the id is absent instead of throwing; castView then
    // yields null too, so favoriteButton may be null.
    view = source.findViewById(R.id.favorite_button);
    target.favoriteButton = Utils.castView(view, R.id.favorite_button, "field 'favoriteButton'", RelativeLayout.class);
    // The listener and the saved reference are only set when the view exists, so
    // favoriteButtonView stays null otherwise and unbind must check it.
    if (view != null) {
      favoriteButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    // Each action button below follows the same pattern: a required icon, then a required
    // RelativeLayout container that receives the click.
    target.phoneImageView = Utils.findRequiredViewAsType(source, R.id.phone_image_view, "field 'phoneImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.call_button, "field 'callButton'");
    target.callButton = Utils.castView(view, R.id.call_button, "field 'callButton'", RelativeLayout.class);
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.location_image_view, "field 'locationImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.location_button, "field 'locationButton'");
    target.locationButton = Utils.castView(view, R.id.location_button, "field 'locationButton'", RelativeLayout.class);
    locationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shareImageView = Utils.findRequiredViewAsType(source, R.id.share_image_view, "field 'shareImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", RelativeLayout.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.taxiImageView = Utils.findRequiredViewAsType(source, R.id.taxi_image_view, "field 'taxiImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.taxi_button, "field 'taxiButton'");
    target.taxiButton = Utils.castView(view, R.id.taxi_button, "field 'taxiButton'", RelativeLayout.class);
    taxiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field and id names are used exactly as declared, tripAdvisoeImageView with
    // trip_advisoe_image_view, even though the button beside it is spelled trip_advisor.
    target.tripAdvisoeImageView = Utils.findRequiredViewAsType(source, R.id.trip_advisoe_image_view, "field 'tripAdvisoeImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.trip_advisor_button, "field 'tripAdvisorButton'");
    target.tripAdvisorButton = Utils.castView(view, R.id.trip_advisor_button, "field 'tripAdvisorButton'", RelativeLayout.class);
    tripAdvisorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The book-now target is a NexaBoldTextView, so its field is typed as that text view subclass
    // rather than as a button.
    view = Utils.findRequiredView(source, R.id.book_now_button, "field 'bookNowButton'");
    target.bookNowButton = Utils.castView(view, R.id.book_now_button, "field 'bookNowButton'", NexaBoldTextView.class);
    bookNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Item header fields follow; dateView and item_date_name are optional, while the name,
    // location and description views are required.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", NexaBoldTextView.class);
    target.dateView = Utils.findOptionalViewAsType(source, R.id.dateView, "field 'dateView'", RelativeLayout.class);
    target.item_date_name = Utils.findOptionalViewAsType(source, R.id.item_date_name, "field 'item_date_name'", NexaLightTextView.class);
    target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
    target.itemLocationName = Utils.findRequiredViewAsType(source, R.id.item_location_name, "field 'itemLocationName'", NexaLightTextView.class);
    // No type is given, so verticalSeparator is stored as a plain View and no cast can fail for
    // it.
    target.verticalSeparator = Utils.findRequiredView(source, R.id.vertical_separator, "field 'verticalSeparator'");
    target.locationDistanceNumber = Utils.findRequiredViewAsType(source, R.id.location_distance_number, "field 'locationDistanceNumber'", NexaBoldTextView.class);
    target.locationDistanceUnit = Utils.findRequiredViewAsType(source, R.id.location_distance_unit, "field 'locationDistanceUnit'", NexaLightTextView.class);
    // The rating bar is optional, so the fragment must handle a null itemRatingBar on layouts that
    // omit it.
    target.itemRatingBar = Utils.findOptionalViewAsType(source, R.id.item_rating_bar, "field 'itemRatingBar'", RatingBar.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'itemDescription'", NexaLightTextView.class);
    // Assigned straight from findViewById with no field description, so gradientView is null when
    // the layout lacks it and no error is raised.
    target.gradientView = source.findViewById(R.id.gradient_view);
    // Optional click target: looked up without the required check, so the cast and listener only
    // take effect when expand_text_icon exists.
    view = source.findViewById(R.id.expand_text_icon);
    target.expandTextIcon = Utils.castView(view, R.id.expand_text_icon, "field 'expandTextIcon'", ImageView.class);
    if (view != null) {
      expandTextIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    // Most lookups from here to the end are optional, so a layout without these views leaves the
    // fields null, and the fragment must null-check them before use.
    target.tabsIndicator = Utils.findOptionalViewAsType(source, R.id.tabs_indicator, "field 'tabsIndicator'", MagicIndicator.class);
    target.itemRelatedDataViewPager = Utils.findOptionalViewAsType(source, R.id.item_data_view_pager, "field 'itemRelatedDataViewPager'", ViewPager.class);
    target.contentLayout = Utils.findOptionalViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // One of the few required views in this block: loadingView, and later buttonsHolderLayout,
    // hintLayout and hintTextView, must exist in every layout this binding is used with.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", RelativeLayout.class);
    // Like gradientView, this is a raw findViewById result with no type and no presence check.
    target.textGradientView = source.findViewById(R.id.text_gradient_view);
    target.relatedDataContentHolder = Utils.findOptionalViewAsType(source, R.id.related_content_holder, "field 'relatedDataContentHolder'", LinearLayout.class);
    target.buttonsHolderLayout = Utils.findRequiredViewAsType(source, R.id.buttons_holder_layout, "field 'buttonsHolderLayout'", LinearLayout.class);
    target.relatedDataLayoutHolder = Utils.findOptionalViewAsType(source, R.id.related_data_layout_holder, "field 'relatedDataLayoutHolder'", LinearLayout.class);
    target.dealCoinPrice = Utils.findOptionalViewAsType(source, R.id.deal_coin_price, "field 'dealCoinPrice'", NexaBoldTextView.class);
    target.coinIcon = Utils.findOptionalViewAsType(source, R.id.coin_icon, "field 'coinIcon'", ImageView.class);
    target.dealOriginalPrice = Utils.findOptionalViewAsType(source, R.id.deal_original_price, "field 'dealOriginalPrice'", NexaLightTextView.class);
    target.dealCurrentPrice = Utils.findOptionalViewAsType(source, R.id.deal_current_price, "field 'dealCurrentPrice'", NexaBoldTextView.class);
    target.numberOfItemsInDeals = Utils.findOptionalViewAsType(source, R.id.number_of_items_in_deals, "field 'numberOfItemsInDeals'", NexaBoldTextView.class);
    target.ticketIcon = Utils.findOptionalViewAsType(source, R.id.ticket_icon, "field 'ticketIcon'", ImageView.class);
    target.instantIcon = Utils.findOptionalViewAsType(source, R.id.instant_icon, "field 'instantIcon'", ImageView.class);
    target.calendarIcon = Utils.findOptionalViewAsType(source, R.id.calendar_icon, "field 'calendarIcon'", ImageView.class);
    target.dealDate = Utils.findOptionalViewAsType(source, R.id.deal_date, "field 'dealDate'", NexaLightTextView.class);
    // The recycler view is only bound here; any adapter or layout manager has to be attached by
    // the fragment.
    target.availableDatesRecyclerView = Utils.findOptionalViewAsType(source, R.id.available_dates_recycler_view, "field 'availableDatesRecyclerView'", RecyclerView.class);
    target.validAtAnyDayTextView = Utils.findOptionalViewAsType(source, R.id.valid_at_any_day_text_view, "field 'validAtAnyDayTextView'", NexaLightTextView.class);
    target.peopleIcon = Utils.findOptionalViewAsType(source, R.id.people_icon, "field 'peopleIcon'", ImageView.class);
    target.personDetails = Utils.findOptionalViewAsType(source, R.id.person_details, "field 'personDetails'", NexaLightTextView.class);
    // Optional click target with the same null handling as favorite_button: the listener and the
    // saved reference are only set when the view is present.
    view = source.findViewById(R.id.terms_and_conditions_button);
    target.termsAndConditionsButton = Utils.castView(view, R.id.terms_and_conditions_button, "field 'termsAndConditionsButton'", NexaBoldTextView.class);
    if (view != null) {
      termsAndConditionsButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.pageContentLayout = Utils.findOptionalViewAsType(source, R.id.page_content_layout, "field 'pageContentLayout'", LinearLayout.class);
    // The hint layout and its text are required even though the neighbouring views are optional.
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hint_layout, "field 'hintLayout'", RelativeLayout.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_text_view, "field 'hintTextView'", NexaLightTextView.class);
    target.availableCoinsTextView = Utils.findOptionalViewAsType(source, R.id.available_coins_text_view, "field 'availableCoinsTextView'", NexaLightTextView.class);
    // Optional redeem button; when it is absent, redeemButton and redeemButtonView both stay null.
    view = source.findViewById(R.id.redeem_button);
    target.redeemButton = Utils.castView(view, R.id.redeem_button, "field 'redeemButton'", NexaBoldTextView.class);
    if (view != null) {
      redeemButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    // The last four bindings are optional and have no click handling.
    target.coinsTextView = Utils.findOptionalViewAsType(source, R.id.coinsTextView, "field 'coinsTextView'", NexaBoldTextView.class);
    target.itemMainImage = Utils.findOptionalViewAsType(source, R.id.item_main_image, "field 'itemMainImage'", ImageView.class);
    target.selectableRoundedImageView = Utils.findOptionalViewAsType(source, R.id.selectableRoundedImageView, "field 'selectableRoundedImageView'", SelectableRoundedImageView.class);
    target.bestSellerContainer = Utils.findOptionalViewAsType(source, R.id.bestSellerContainer, "field 'bestSellerContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails at the check above instead of touching
    // fields that are already null.
    this.target = null;

    // Nulls every bound field, in the same order the constructor set them, so the fragment no
    // longer holds views from a destroyed layout.
    target.addressView = null;
    target.screenTitleImageView = null;
    target.screenTitleTextView = null;
    target.searchEditText = null;
    target.menuButton = null;
    target.backButton = null;
    target.searchButton = null;
    target.imagesViewPager = null;
    target.imagesViewPagerIndicator = null;
    target.imagesViewPagerNextButton = null;
    target.imagesViewPagerPreviousButton = null;
    target.imagesViewPagerLayout = null;
    target.videoImageView = null;
    target.videoButton = null;
    target.imagesImageView = null;
    target.imagesButton = null;
    target.favoriteImageView = null;
    target.favoriteButton = null;
    target.phoneImageView = null;
    target.callButton = null;
    target.locationImageView = null;
    target.locationButton = null;
    target.shareImageView = null;
    target.shareButton = null;
    target.taxiImageView = null;
    target.taxiButton = null;
    target.tripAdvisoeImageView = null;
    target.tripAdvisorButton = null;
    target.bookNowButton = null;
    target.itemName = null;
    target.dateView = null;
    target.item_date_name = null;
    target.locationIcon = null;
    target.itemLocationName = null;
    target.verticalSeparator = null;
    target.locationDistanceNumber = null;
    target.locationDistanceUnit = null;
    target.itemRatingBar = null;
    target.itemDescription = null;
    target.gradientView = null;
    target.expandTextIcon = null;
    target.tabsIndicator = null;
    target.itemRelatedDataViewPager = null;
    target.contentLayout = null;
    target.loadingView = null;
    target.textGradientView = null;
    target.relatedDataContentHolder = null;
    target.buttonsHolderLayout = null;
    target.relatedDataLayoutHolder = null;
    target.dealCoinPrice = null;
    target.coinIcon = null;
    target.dealOriginalPrice = null;
    target.dealCurrentPrice = null;
    target.numberOfItemsInDeals = null;
    target.ticketIcon = null;
    target.instantIcon = null;
    target.calendarIcon = null;
    target.dealDate = null;
    target.availableDatesRecyclerView = null;
    target.validAtAnyDayTextView = null;
    target.peopleIcon = null;
    target.personDetails = null;
    target.termsAndConditionsButton = null;
    target.pageContentLayout = null;
    target.hintLayout = null;
    target.hintTextView = null;
    target.availableCoinsTextView = null;
    target.redeemButton = null;
    target.coinsTextView = null;
    target.itemMainImage = null;
    target.selectableRoundedImageView = null;
    target.bestSellerContainer = null;

    // Each listener is an anonymous class that holds target and this binding, so removing it
    // breaks the reference from the view back to them. Required click targets are dereferenced
    // without a null check because construction would have thrown if any were missing.
    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    imagesViewPagerNextButtonView.setOnClickListener(null);
    imagesViewPagerNextButtonView = null;
    imagesViewPagerPreviousButtonView.setOnClickListener(null);
    imagesViewPagerPreviousButtonView = null;
    videoButtonView.setOnClickListener(null);
    videoButtonView = null;
    imagesButtonView.setOnClickListener(null);
    imagesButtonView = null;
    // Optional target: the constructor only set this reference when favorite_button existed, so it
    // may be null here.
    if (favoriteButtonView != null) {
      favoriteButtonView.setOnClickListener(null);
      favoriteButtonView = null;
    }
    // The remaining required targets are detached in the order the constructor attached them.
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    locationButtonView.setOnClickListener(null);
    locationButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    taxiButtonView.setOnClickListener(null);
    taxiButtonView = null;
    tripAdvisorButtonView.setOnClickListener(null);
    tripAdvisorButtonView = null;
    bookNowButtonView.setOnClickListener(null);
    bookNowButtonView = null;
    // Guarded like the favorite button, because the expand icon was an optional lookup.
    if (expandTextIconView != null) {
      expandTextIconView.setOnClickListener(null);
      expandTextIconView = null;
    }
    // Terms-and-conditions button: optional, so its listener is only removed if one was attached.
    if (termsAndConditionsButtonView != null) {
      termsAndConditionsButtonView.setOnClickListener(null);
      termsAndConditionsButtonView = null;
    }
    // The redeem button is the last optional target; after this block no view keeps a listener set
    // by this binding.
    if (redeemButtonView != null) {
      redeemButtonView.setOnClickListener(null);
      redeemButtonView = null;
    }
  }
}
