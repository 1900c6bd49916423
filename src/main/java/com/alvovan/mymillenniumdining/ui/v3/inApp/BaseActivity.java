/*
 * Hosts the in-app screens: a drawer menu driven by MenuAdapter, one content container swapped by
 * replaceContent, and the routing of launch and push extras to the first screen. It is on EventBus
 * from onResume to onDestroy for menu refreshes and the Facebook graph reply. It relays every
 * activity result to all attached fragments after the Facebook callback manager and its own image
 * picks. An image pick runs in order: pickImage records the requester, the picker returns through
 * onActivityResult, and the path goes to AppRecord with an event. Back goes to the
 * ActivityListener, then an open drawer, else the system.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.widget.LoginButton;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.MenuAdapter;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.delegates.AppRatedEvent;
import com.alvovan.mymillenniumdining.delegates.GraphRequestResponse;
import com.alvovan.mymillenniumdining.delegates.MenuOpenedEvent;
import com.alvovan.mymillenniumdining.delegates.ProfilePictureRemovedEvent;
import com.alvovan.mymillenniumdining.delegates.UpdateDiscountPhotoEvent;
import com.alvovan.mymillenniumdining.delegates.UpdateMenuEvent;
import com.alvovan.mymillenniumdining.delegates.UpdatePhotoEvent;
import com.alvovan.mymillenniumdining.jobs.ConnectToFacebookJob;
import com.alvovan.mymillenniumdining.models.benefits.Benefits;
import com.alvovan.mymillenniumdining.models.checkpin.CheckpinResponseDataCurrency;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetails;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetails;
import com.alvovan.mymillenniumdining.models.notifications.NotificationItem;
import com.alvovan.mymillenniumdining.models.profile.update.UpdateResponse;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetails;
import com.alvovan.mymillenniumdining.models.shareContacts.SharedContact;
import com.alvovan.mymillenniumdining.models.store.data.items.coins.CoinsStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteClubStoreItem;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItem;
import com.alvovan.mymillenniumdining.models.ticketingSystem.Ticket;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketType;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateListingItem;
import com.alvovan.mymillenniumdining.models.vouchers.RequestedCertificate;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.BuyCoinsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ContactsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DataListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.DetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HelpFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.HomeFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.InviteFriendsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.LegalsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.NotificationDetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.NotificationsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.NotificationsSettingsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.OutletBookingFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.RateFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ReferFriendsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.RequestProjectFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ShareContactsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.SocialMediaFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.StoreFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.UpdatePasswordFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.UpdateProfileFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ViewImageFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.WebViewFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform.ECPlatformFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotdeals.DealBookingFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.hotelBooking.HotelBookingFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.membershipUsage.MembershipUsageFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.restaurants.RestaurantBookingFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.CheckoutFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.GongrateFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.SelectCountryStoreFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.StoreListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.WishListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details.CoinStoreItemDetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details.EliteClubItemDetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.store.details.GiftStoreItemDetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem.AddNewTicketFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ticketingSystem.MyTicketsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.VoucherDetailsFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.VouchersListFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.vouchers.store.StoreVouchersListFragment;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.FacebookLoginHelper;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main in-app activity: the side menu in a drawer, and a content container whose fragment each
 * open... method replaces. Fragments reach it by casting their activity.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set for a new sign-up. HomeFragment shows the promo code dialog once and clears it.
     */
    public static boolean shouldShowPromoCode = false;

    /**
     * A fragment installs one through setActivityListener to take over back; only one is held at a
     * time, and a later call replaces the earlier one.
     */
    public interface ActivityListener {
        void onBackClick();
    }

    /**
     * ButterKnife fills these bound views in onCreate after setContentView; they are null before
     * that bind.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.containerFrame)
    LinearLayout containerFrame;
    @BindView(R.id.facebookLoginHiddenBtn)
    LoginButton facebookLoginHiddenBtn;
    @BindView(R.id.left_view)
    View leftView;
    @BindView(R.id.upper_view)
    View upperView;
    @BindView(R.id.transparent_logo)
    ImageView transparentLogo;
    @BindView(R.id.right_view)
    View rightView;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.intro_layout)
    RelativeLayout introLayout;

    /**
     * Created in onCreate; onResume, onDestroy and both menu events use it, so none of them may
     * run before onCreate.
     */
    public MenuAdapter menuAdapter;

    /**
     * Null means back follows the drawer-then-system order in onBackPressed.
     */
    private ActivityListener activityListener;

    /**
     * The same list instance is returned to every caller of getSelectedContacts, so a change made
     * by one screen is seen by the others for as long as this activity lives.
     */
    private ArrayList<SharedContact> selectedContacts = new ArrayList<>();

    /**
     * A single shared helper from getInstance; its callback manager is fed every activity result
     * in onActivityResult, which a Facebook login needs in order to finish.
     */
    FacebookLoginHelper facebookLoginHelper;

    /**
     * True from a tap on the menu's connect row until its GraphRequestResponse arrives, so a
     * Facebook login of another screen does not connect the account.
     */
    private boolean connectingToFacebook = false;

    /**
     * The view that asked for an image; its id tells a discount invoice from the profile photo.
     * Null when the picker was started by a fragment for its own use.
     */
    private View imageRequester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the bound views up in this
        // layout.
        setContentView(R.layout.activity_base);
        ButterKnife.bind(this);

        facebookLoginHelper = FacebookLoginHelper.getInstance();

        // Built before the connect row's listener below is set, because MenuAdapter sets its own
        // listener on that row and only the last listener set takes effect.
        menuAdapter = new MenuAdapter(this, drawer);
        // Replaces MenuAdapter's listener on the connect row, which only closes the menu, so the
        // tap also starts the Facebook login that ends in onGraphRequestResponse.
        drawer.findViewById(R.id.connectToFacebookBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
                // Raised before the login starts, so the graph reply cannot arrive while the flag
                // is still down and be ignored.
                connectingToFacebook = true;
                facebookLoginHelper.doFacebookLogin(facebookLoginHiddenBtn);
            }
        });

        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Posted on every open, not only the first, so subscribers hear of each one.
                EventBus.getDefault().post(new MenuOpenedEvent());
            }
        });

        // Only the exact extra value new_sign_up raises the flag. The flag is static, so it
        // outlives this activity until HomeFragment clears it.
        if ("new_sign_up".equals(getIntent().getStringExtra("login_type"))) {
            shouldShowPromoCode = true;
        }

        // A restored activity keeps the fragments it had.
        if (savedInstanceState == null) {
            // A member who must complete the profile goes on to the password from there, and
            // from the password to home.
            if ("1".equals(getIntent().getStringExtra("update_profile"))) {
                // Not put on the back stack, so back from the profile form leaves the activity
                // instead of showing an empty container.
                replaceContent(UpdateProfileFragment.newInstance(), false);
            } else if ("1".equals(getIntent().getStringExtra("update_password"))) {
                // Also kept off the back stack, like the profile form above; unlike
                // openHomeFragment, it does not clear the stack.
                openUpdatePasswordFragment();
            } else {
                openHomeFragment();
            }
            // A push about a support ticket opens its chat over the first screen, one about a
            // voucher request the member's requests.
            if (getIntent().hasExtra("ticket_id")) {
                // The chat starts as its own activity over the first screen committed above, so
                // closing it lands there. When both extras are present, only the chat opens.
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("ticket_id", getIntent().getStringExtra("ticket_id"));
                startActivity(intent);
            } else if (getIntent().hasExtra("request_id")) {
                // Pushed on the back stack over the first screen, so back from the request list
                // returns to it.
                openFragment(VouchersListFragment.newInstance(1));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        menuAdapter.onResume();
        // Checked because onResume runs on every return to the screen while unregistering happens
        // only in onDestroy, and EventBus throws when an object is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the guarded register in onResume; events posted after this no longer reach
        // the activity.
        EventBus.getDefault().unregister(this);
        // The menu adapter registers itself in onResume and leaves the bus with this activity.
        if (EventBus.getDefault().isRegistered(menuAdapter))
            EventBus.getDefault().unregister(menuAdapter);
        // The menu's Realm lists give back their Realm references and listeners with this activity.
        for (int id : new int[]{R.id.programRecyclerView, R.id.membershipRecyclerView, R.id.countriesRecyclerView})
            ((RecyclerView) findViewById(id)).setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A fragment that set itself as listener handles back; it clears the listener before
        // calling onBackPressed again to leave.
        if (activityListener != null) {
            // Only the listener runs, so an open drawer stays open while a listener is set; the
            // listener alone decides whether to leave.
            activityListener.onBackClick();
        } else if (drawer.isDrawerOpen(GravityCompat.START)) {
            closeMenu();
        } else {
            // Pops the back stack when it holds entries; otherwise it finishes the activity.
            super.onBackPressed();
        }
    }

    /**
     * Every attached fragment gets every result (PayFort 222, tickets 99, privacy policy 5, the
     * image picker, Facebook), so each one filters by requestCode itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes here first, so a Facebook login started from any screen completes
        // before the fragments see the result.
        facebookLoginHelper.getCallbackManager().onActivityResult(requestCode, resultCode, data);

        // Picks that a fragment started for itself skip this block and reach that fragment in the
        // loop below.
        if (requestCode == ImagePicker.IMAGE_PICKER_REQUEST_CODE && imageRequester != null) {
            View requester = imageRequester;
            // Cleared before the result is read, so a cancelled or failed pick leaves no stale
            // requester for the next one.
            imageRequester = null;
            if (resultCode == RESULT_OK && data != null) {
                // With multiple images turned off in pickImage, only the first path is used; an
                // empty or missing list posts no event.
                List<String> paths = data.getStringArrayListExtra("EXTRA_IMAGE_PATH");
                if (paths != null && paths.size() > 0) {
                    // For example, a pick from mainDiscountContainer posts
                    // UpdateDiscountPhotoEvent, while a pick from any other view, such as the
                    // profile photo, posts UpdatePhotoEvent.
                    if (requester.getId() == R.id.mainDiscountContainer) {
                        AppRecord.put("discount.photo.path", paths.get(0));
                        EventBus.getDefault().post(new UpdateDiscountPhotoEvent());
                    } else {
                        AppRecord.put("photo.path", paths.get(0));
                        EventBus.getDefault().post(new UpdatePhotoEvent());
                    }
                }
            }
        }

        // Fragments get the result even when the block above has handled it, so a fragment must
        // check requestCode and the data it expects before acting.
        for (Fragment frag : getSupportFragmentManager().getFragments()) {
            if (frag != null)
                frag.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Runs on the main thread because the menu adapter redraws views; AppRatedEvent below leads to
     * the same refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMenu(UpdateMenuEvent event) {
        menuAdapter.updateData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppRated(AppRatedEvent event) {
        menuAdapter.updateData();
    }

    /**
     * Links the Facebook id of a login started from the menu to the account. A null response is
     * a cancelled or failed login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGraphRequestResponse(GraphRequestResponse event) {
        if (!connectingToFacebook)
            return;
        // Cleared before the response is checked, so a failed or cancelled login also ends the
        // attempt and later replies are ignored.
        connectingToFacebook = false;
        if (event.getResponse() != null) {
            // The id is read with getString, which throws JSONException when the key is missing;
            // in that case no job is queued. Otherwise the job is queued in the background with
            // the onboarding priority.
            try {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager()
                        .addJobInBackground(new ConnectToFacebookJob(OnBoardingActivity.getPriority(), event.getResponse().getString("id")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passing null gives back handling back to the activity.
     */
    public void setActivityListener(ActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    public ArrayList<SharedContact> getSelectedContacts() {
        return selectedContacts;
    }

    /**
     * Picks one image from the camera or the gallery. The path is stored under
     * "discount.photo.path" for the discount invoice (mainDiscountContainer), else under
     * "photo.path" for the profile photo, and the matching event is posted. The profile photo
     * is first offered to be added or removed.
     */
    public void selectImage(final View view) {
        // The discount invoice goes straight to the picker, with no add-or-remove dialog.
        if (view.getId() == R.id.mainDiscountContainer) {
            pickImage(view);
            return;
        }
        new MaterialDialog.Builder(this)
                .items(LanguageDictionary.getInstance().getText(LanguageDictionary.ADD_PHOTO_POPUP_TEXT),
                        LanguageDictionary.getInstance().getText(LanguageDictionary.REMOVE_PHOTO_POPUP_TEXT))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // The items are listed add first, then remove, so position 0 picks an
                        // image and any other position removes the photo.
                        if (position == 0) {
                            pickImage(view);
                        } else {
                            removePhoto();
                        }
                    }
                })
                .show();
    }

    private void pickImage(View view) {
        // Set before the picker starts so that onActivityResult can route the result; a second
        // pick made before the first returns overwrites it.
        imageRequester = view;
        // build() launches the picker for one PNG from the camera or the gallery, with medium
        // compression and scale(600, 600).
        new ImagePicker.Builder(this)
                .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.MEDIUM)
                .directory(ImagePicker.Directory.DEFAULT)
                .extension(ImagePicker.Extension.PNG)
                .scale(600, 600)
                .allowMultipleImages(false)
                .enableDebuggingMode(true)
                .build();
    }

    /**
     * Removes the account's photo, the one read with the profile or one picked since; a picked one
     * is forgotten too, so that the next profile update does not upload it again.
     */
    private void removePhoto() {
        // Nothing can be removed when neither the server photo nor a picked path is stored, so the
        // toast takes the place of the network call.
        if (AppRecord.get("account.photo", "").isEmpty() && AppRecord.get("photo.path", "").isEmpty()) {
            Toast.makeText(this, LanguageDictionary.getInstance().getText(LanguageDictionary.REMOVE_PHOTO_NO_PHOTO_SET_TOAST_TEXT), Toast.LENGTH_SHORT).show();
            return;
        }
        NetworkService.getInstance().getAPI().removeProfilePhoto(AppRecord.get("token", ""), "").enqueue(new Callback<UpdateResponse>() {
            @Override
            public void onResponse(Call<UpdateResponse> call, Response<UpdateResponse> response) {
                // The stored keys change only after the server reports success; a refused request
                // leaves both keys as they were and shows nothing.
                if (response.isSuccessful() && response.body().getSuccess()) {
                    AppRecord.put("account.photo", "");
                    AppRecord.put("photo.path", null);
                    // Screens that show the photo can redraw on this event.
                    EventBus.getDefault().post(new ProfilePictureRemovedEvent());
                }
            }

            @Override
            public void onFailure(Call<UpdateResponse> call, Throwable t) {
                // A network failure shows a retry toast and leaves the stored photo keys
                // untouched.
                Toast.makeText(BaseActivity.this, LanguageDictionary.getInstance().getText("no_complete_request_try_again"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * START is the left edge in left-to-right layouts and the right edge in right-to-left ones.
     */
    public void openMenu() {
        drawer.openDrawer(GravityCompat.START);
    }

    public void closeMenu() {
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Puts fragment in the content container. With addToBackStack, back returns to the screen it
     * replaced.
     */
    private void replaceContent(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The four animations are for enter, exit, pop enter and pop exit.
        transaction.setCustomAnimations(R.anim.pull_in_right, R.anim.push_out_left, R.anim.pull_in_left, R.anim.push_out_right);
        // With the back stack, popping reverses the transaction and plays the two pop animations.
        if (addToBackStack)
            transaction.addToBackStack(null);
        // replace removes whatever fragment the container holds, so only one screen is shown there
        // at a time.
        transaction.replace(R.id.containerFrame, fragment);
        // Some screens are opened from network callbacks, which may come after the state is saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Every screen opened through this method goes on the back stack; only the home,
     * profile-completion and password screens skip it. No check is made for the screen already
     * showing, so opening the same screen twice stacks two entries.
     */
    private void openFragment(Fragment fragment) {
        replaceContent(fragment, true);
    }

    /**
     * Home is the root: the back stack is cleared, so back from home leaves the app.
     */
    public void openHomeFragment() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued before the
        // replace below, so home ends up as the only screen.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceContent(new HomeFragment(), false);
    }

    public void openUpdatePasswordFragment() {
        // Not on the back stack, so back from the password screen leaves the activity; the stack
        // is also not cleared, unlike home.
        replaceContent(UpdatePasswordFragment.newInstance(), false);
    }

    public void openProfileFragment() {
        // Delegates with page -1 when no page is chosen.
        openProfileFragment(-1);
    }

    public void openProfileFragment(int page) {
        openFragment(ProfileFragment.newInstance(page));
    }

    public void openMemberShipUsageFragment() {
        openFragment(new MembershipUsageFragment());
    }

    public void openHelpFragment() {
        openFragment(HelpFragment.newInstance());
    }

    public void openSocialMediaFragment() {
        openFragment(new SocialMediaFragment());
    }

    public void openLegalsFragment() {
        openFragment(new LegalsFragment());
    }

    public void openSettingsFragment() {
        openFragment(new NotificationsSettingsFragment());
    }

    public void openDataListFragment(int screenType) {
        openFragment(DataListFragment.newInstance(screenType));
    }

    public void openDataListFragment(int screenType, String itemId) {
        openFragment(DataListFragment.newInstance(screenType, itemId));
    }

    public void openStoreFragment() {
        openFragment(StoreFragment.newInstance());
    }

    public void openRateFragment() {
        openFragment(new RateFragment());
    }

    /**
     * The membership store is where a member upgrades.
     */
    public void openUpgradeFragment() {
        // Opens the same screen as openStoreFragment; only the method name differs.
        openFragment(StoreFragment.newInstance());
    }

    public void openInviteFriendsFragment() {
        openFragment(new InviteFriendsFragment());
    }

    public void openShareContactsFragment() {
        openFragment(new ShareContactsFragment());
    }

    public void openVouchersFragment() {
        // Uses the no-argument constructor, unlike the push route in onCreate, which passes 1 to
        // newInstance.
        openFragment(new VouchersListFragment());
    }

    public void openReferFriendsFragment() {
        openFragment(new ReferFriendsFragment());
    }

    public void openContactsFragment() {
        openFragment(new ContactsFragment());
    }

    public void openStoreListFragment() {
        openFragment(StoreListFragment.newInstance());
    }

    public void openStoreListFragment(String storeType) {
        openFragment(StoreListFragment.newInstance(storeType));
    }

    /**
     * Buying a membership from the vouchers and the booking screens goes to the membership store.
     */
    public void openStoreFromVouchersFragment() {
        // Also the same screen as openStoreFragment and openUpgradeFragment.
        openFragment(StoreFragment.newInstance());
    }

    public void openWishListFragment() {
        openFragment(new WishListFragment());
    }

    public void openSelectCountryStoreFragment() {
        openFragment(new SelectCountryStoreFragment());
    }

    public void openStoreVouchersListFragment(String itemId) {
        openFragment(StoreVouchersListFragment.newInstance(itemId));
    }

    public void openBuyCoinsFragment() {
        // Always passes true; no method of this activity passes false.
        openFragment(BuyCoinsFragment.newInstance(true));
    }

    public void openItemDetailsFragment(Object item, int screenType) {
        openFragment(DetailsFragment.newInstance(item, screenType));
    }

    public void openVouchersDetailsFragment(CertificateListingItem certificateListingItem) {
        openFragment(VoucherDetailsFragment.newInstance(certificateListingItem));
    }

    public void openVouchersDetailsFragment(RequestedCertificate requestedCertificate) {
        openFragment(VoucherDetailsFragment.newInstance(requestedCertificate));
    }

    public void openOutletBookingFragment(Object itemDetails) {
        openFragment(OutletBookingFragment.newInstance(itemDetails));
    }

    public void openHotelBookingFragment(HotelDetails hotelDetails) {
        openFragment(HotelBookingFragment.newInstance(hotelDetails));
    }

    public void openRestaurantBookingFragment(RestaurantDetails restaurantDetails) {
        openFragment(RestaurantBookingFragment.newInstance(restaurantDetails));
    }

    public void openHotDealBookingFragment(HotDealDetails hotDealDetails) {
        openFragment(DealBookingFragment.newInstance(hotDealDetails));
    }

    /**
     * item is a CoinsStoreItem, EliteClubStoreItem or GiftStoreItem; selectedPrice indexes its
     * prices (coins items pass -1).
     */
    public void openCheckoutFragment(Object item, int selectedPrice) {
        openFragment(CheckoutFragment.newInstance(item, selectedPrice));
    }

    public void openGongrateFragment() {
        openFragment(GongrateFragment.newInstance());
    }

    public void openEliteClubItemDetailsFragment(EliteClubStoreItem item) {
        openFragment(EliteClubItemDetailsFragment.newCardsInstance(item));
    }

    public void openCoinStoreItemDetailsFragment(CoinsStoreItem item) {
        openFragment(CoinStoreItemDetailsFragment.newCardsInstance(item));
    }

    public void openGiftStoreItemDetailsFragment(GiftStoreItem item) {
        openFragment(GiftStoreItemDetailsFragment.newCardsInstance(item));
    }

    public void openECPlatformFragment(String code, ArrayList<Benefits> benefits, ArrayList<CheckpinResponseDataCurrency> currencyData, boolean isHotel, String outletName) {
        openFragment(ECPlatformFragment.newInstance(code, benefits, currencyData, isHotel, outletName));
    }

    public void openRequestProjectFragment(String bookerBenefits, int hotelId) {
        openFragment(RequestProjectFragment.newInstance(bookerBenefits, hotelId));
    }

    public void openMyTicketsFragment(ArrayList<Ticket> tickets) {
        openFragment(MyTicketsFragment.newInstance(tickets));
    }

    public void openAddNewTicketFragment(ArrayList<TicketType> ticketTypes) {
        openFragment(AddNewTicketFragment.newInstance(ticketTypes));
    }

    public void openNotificationsFragment() {
        openFragment(new NotificationsFragment());
    }

    public void openNotificationDetailsFragment(NotificationItem notificationItem) {
        openFragment(NotificationDetailsFragment.newInstance(notificationItem));
    }

    public void openViewImageFragment(String imageUrl) {
        openFragment(ViewImageFragment.newInstance(imageUrl));
    }

    public void openWebViewFragment(String title, String url) {
        // Without the flag, the URL is shown as a document.
        openFragment(WebViewFragment.newInstance(title, url, false));
    }

    /**
     * isWebPage true loads url as a web page, false shows it as a document.
     */
    public void openWebViewFragment(String title, String url, boolean isWebPage) {
        openFragment(WebViewFragment.newInstance(title, url, isWebPage));
    }

    public void openWebViewFragment(String url, boolean isWebPage) {
        // No title is given; the fragment receives null for it.
        openFragment(WebViewFragment.newInstance(null, url, isWebPage));
    }
}
