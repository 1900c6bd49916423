/*
 * Declares the backend HTTP endpoints as a Retrofit service interface. A Retrofit instance
 * generates the implementation, and each method only builds a Call; nothing is sent until the
 * caller executes or enqueues that Call. Requests made for a signed-in member carry the session
 * token as the api_token query parameter. The payload travels as form fields, a JSON-converted
 * object, multipart parts or a ready-made RequestBody, depending on each method's annotations.
 * Paths resolve against the base URL of the Retrofit instance, except where a method takes a full
 * @Url. Several paths are reachable through more than one method that differs only in body or
 * response type, and the interface holds no state of its own.
 */
package com.alvovan.mymillenniumdining.api;

import com.alvovan.mymillenniumdining.models.Auth.AuthResponse;
import com.alvovan.mymillenniumdining.models.Auth.ConnectFacebookResponse;
import com.alvovan.mymillenniumdining.models.MarkNotificationResponse;
import com.alvovan.mymillenniumdining.models.activity.ActivityDetailsResponse;
import com.alvovan.mymillenniumdining.models.airports.AirportDetailsResponse;
import com.alvovan.mymillenniumdining.models.airports.AirportsResponse;
import com.alvovan.mymillenniumdining.models.appRate.AppRateForm;
import com.alvovan.mymillenniumdining.models.appRate.AppRateResponse;
import com.alvovan.mymillenniumdining.models.attractions.AttractionDetailsResponse;
import com.alvovan.mymillenniumdining.models.attractions.AttractionsResponse;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessDetailsResponse;
import com.alvovan.mymillenniumdining.models.beautyandfitness.BeautyFitnessResponse;
import com.alvovan.mymillenniumdining.models.bookerProgram.CreateProjectForm;
import com.alvovan.mymillenniumdining.models.bookerProgram.CreateProjectResponse;
import com.alvovan.mymillenniumdining.models.bookerProgram.RequestTypesResponse;
import com.alvovan.mymillenniumdining.models.changePassword.ChangePasswordForm;
import com.alvovan.mymillenniumdining.models.checkpin.CheckpinResponse;
import com.alvovan.mymillenniumdining.models.checkpin.add.AddResponse;
import com.alvovan.mymillenniumdining.models.coins.AddCoinsResponse;
import com.alvovan.mymillenniumdining.models.coins.BuyCoinsForm;
import com.alvovan.mymillenniumdining.models.coins.CoinsResponse;
import com.alvovan.mymillenniumdining.models.contacts.ContactsResponse;
import com.alvovan.mymillenniumdining.models.countries.CountriesResponse;
import com.alvovan.mymillenniumdining.models.countries.County;
import com.alvovan.mymillenniumdining.models.currency.CurrencyResponse;
import com.alvovan.mymillenniumdining.models.discount.DiscountResponse;
import com.alvovan.mymillenniumdining.models.discount.MemberValidateResponse;
import com.alvovan.mymillenniumdining.models.ecPlatform.ECPlatformCertificatesResponse;
import com.alvovan.mymillenniumdining.models.events.EventDetailsResponse;
import com.alvovan.mymillenniumdining.models.events.EventsResponse;
import com.alvovan.mymillenniumdining.models.filters.DetailsParameters;
import com.alvovan.mymillenniumdining.models.filters.ListParameters;
import com.alvovan.mymillenniumdining.models.forgetPassword.ForgetResponse;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.alvovan.mymillenniumdining.models.general.BaseResponse;
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.models.general.RegisterDeviceParameters;
import com.alvovan.mymillenniumdining.models.generalEntityRate.BeautyEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.HotDealsEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.HotelEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.OutletEntityRateForm;
import com.alvovan.mymillenniumdining.models.generalEntityRate.RestaurantEntityRateForm;
import com.alvovan.mymillenniumdining.models.heartbeat.LocationHeartbeatForm;
import com.alvovan.mymillenniumdining.models.help.HelpResponse;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealBookingForm;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealBookingResponse;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealDetailsResponse;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealInstantBookingForm;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealRedeemForm;
import com.alvovan.mymillenniumdining.models.hotDeals.HotDealsResponse;
import com.alvovan.mymillenniumdining.models.hotels.HotelBookingForm;
import com.alvovan.mymillenniumdining.models.hotels.HotelBookingResponse;
import com.alvovan.mymillenniumdining.models.hotels.HotelDetailsResponse;
import com.alvovan.mymillenniumdining.models.hotels.HotelsResponse;
import com.alvovan.mymillenniumdining.models.index.IndexResponse;
import com.alvovan.mymillenniumdining.models.languages.LanguagesResponse;
import com.alvovan.mymillenniumdining.models.legels.Legals;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.models.member.PromoCodeForm;
import com.alvovan.mymillenniumdining.models.member.UpdateUserInfoForm;
import com.alvovan.mymillenniumdining.models.member.UpdateUserPasswordForm;
import com.alvovan.mymillenniumdining.models.membershipCode.MembershipCodeResponse;
import com.alvovan.mymillenniumdining.models.membershipUsage.MembershipUsageResponse;
import com.alvovan.mymillenniumdining.models.notifications.NotificationsResponse;
import com.alvovan.mymillenniumdining.models.outlets.OutletBookingForm;
import com.alvovan.mymillenniumdining.models.outlets.OutletDetailsResponse;
import com.alvovan.mymillenniumdining.models.outlets.OutletsResponse;
import com.alvovan.mymillenniumdining.models.profile.ProfileResponse;
import com.alvovan.mymillenniumdining.models.profile.update.UpdateResponse;
import com.alvovan.mymillenniumdining.models.programs.ProgramsResponse;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantDetailsResponse;
import com.alvovan.mymillenniumdining.models.restaurants.RestaurantsResponse;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingForm;
import com.alvovan.mymillenniumdining.models.restaurants.booking.BookingResponse;
import com.alvovan.mymillenniumdining.models.sentences.SentencesResponse;
import com.alvovan.mymillenniumdining.models.shareContacts.CheckContactsResponseData;
import com.alvovan.mymillenniumdining.models.shareContacts.ShareResponse;
import com.alvovan.mymillenniumdining.models.shareContacts.SharedContactsParameters;
import com.alvovan.mymillenniumdining.models.spouse.SpouseResponse;
import com.alvovan.mymillenniumdining.models.spouse.data.SpouseResponseData;
import com.alvovan.mymillenniumdining.models.store.AddMembershipResponse;
import com.alvovan.mymillenniumdining.models.store.StoreResponse;
import com.alvovan.mymillenniumdining.models.store.TransactionStatus;
import com.alvovan.mymillenniumdining.models.store.buy.BuyStoreItemResponse;
import com.alvovan.mymillenniumdining.models.store.buy.confirm.ConfirmResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.coins.CoinStoreItemsResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.elitestore.EliteStoreItemsResponse;
import com.alvovan.mymillenniumdining.models.store.data.items.gifts.GiftStoreItemResponse;
import com.alvovan.mymillenniumdining.models.store.wishlist.WishListResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.CreateManualTicketParameters;
import com.alvovan.mymillenniumdining.models.ticketingSystem.CreateMemberTicketParameters;
import com.alvovan.mymillenniumdining.models.ticketingSystem.CreateTicketResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.ManualTicketDetailsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.MemberTicketsResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.SendMessageParameters;
import com.alvovan.mymillenniumdining.models.ticketingSystem.SendMessageResponse;
import com.alvovan.mymillenniumdining.models.ticketingSystem.TicketTypesResponse;
import com.alvovan.mymillenniumdining.models.tours.ToursResponse;
import com.alvovan.mymillenniumdining.models.vouchers.BookCertificateResponse;
import com.alvovan.mymillenniumdining.models.vouchers.BookInstantCertificateResponse;
import com.alvovan.mymillenniumdining.models.vouchers.BookingCertificateDetailsParameters;
import com.alvovan.mymillenniumdining.models.vouchers.CertificateDetailsResponse;
import com.alvovan.mymillenniumdining.models.vouchers.CertificatesListParameters;
import com.alvovan.mymillenniumdining.models.vouchers.CertificatesResponse;
import com.alvovan.mymillenniumdining.models.vouchers.EditRequestedCertificateForm;
import com.alvovan.mymillenniumdining.models.vouchers.HotelCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.InstantCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.InstantCertificateDetailsParameters;
import com.alvovan.mymillenniumdining.models.vouchers.NightCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.OutletCertificateBookingForm;
import com.alvovan.mymillenniumdining.models.vouchers.RedeemRequestedCertificateForm;
import com.alvovan.mymillenniumdining.noon.InitiateParameters;
import com.alvovan.mymillenniumdining.noon.InitiateResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.BillingInfoDialogFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ProfileFragment;
import com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.profile.SpouseFragment;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Each method's annotations fix the HTTP verb, the path and how each argument is encoded. Changing
 * a parameter annotation changes what goes over the wire, not just the Java signature.
 */
public interface ApiService {

    /**
     * Public lookup that sends no token. The language travels as a query parameter, and Retrofit
     * leaves out a null query value instead of sending an empty one.
     */
    @GET("v3/countries")
    Call<CountriesResponse> countries(@Query("lang") String lang);

    /**
     * Sends the platform string and installed app version without a token. The overload below uses
     * the same index path and adds api_token, so callers pick the arity that matches whether they
     * hold a token.
     */
    @GET("v3/index")
    Call<IndexResponse> callIndex(@Query("system") String system, @Query("current_app_version") String currentAppVersion);

    /**
     * Same request as the two-argument form plus api_token. Passing null for the token produces
     * the same URL as the shorter overload, because Retrofit drops null query parameters.
     */
    @GET("v3/index")
    Call<IndexResponse> callIndex(@Query("system") String system, @Query("current_app_version") String currentAppVersion,
                                  @Query("api_token") String api_token);

    /**
     * Sends only the stored token as a query parameter and parses the reply into AuthResponse. As
     * a GET, it carries no body.
     */
    @GET("v3/checkauth")
    Call<AuthResponse> checkAuth(@Query("api_token") String api_token);

    /**
     * No Content-Type header is declared and the caller builds the whole RequestBody. The
     * request's media type, for example JSON or multipart, therefore comes from that object.
     */
    @POST("v3/signup")
    Call<LoginResponse> signUp(@Body RequestBody requestBody);

    @GET
    Call<County> getCountry(@Url String url);

    /**
     * All six login values go in a form-encoded body, not in the URL. A null argument is left out
     * of the form rather than sent as an empty field.
     */
    @FormUrlEncoded
    @POST("v3/login")
    Call<LoginResponse> login(@Field("username") String username,
                              @Field("password") String password,
                              @Field("onesignal_id") String onesignal_id,
                              @Field("lang") String lang,
                              @Field("country") String country,
                              @Field("device_id") String device_id);

    /**
     * Seven-field social login. The overload below posts to the same path with mobile_country and
     * mobile inserted between email and onesignal_id. Every parameter is a String, so a swapped
     * argument still compiles and only the field order in the signature keeps values in the right
     * fields.
     */
    @FormUrlEncoded
    @POST("v3/social-login")
    Call<LoginResponse> socialLogin(@Field("socialid") String socialid,
                                    @Field("name") String name,
                                    @Field("email") String email,
                                    @Field("onesignal_id") String onesignal_id,
                                    @Field("lang") String lang,
                                    @Field("country") String country,
                                    @Field("device_id") String device_id);

    /**
     * Variant that also carries the mobile number and its country. Both overloads take only
     * Strings, so the argument count alone decides which one Java binds.
     */
    @FormUrlEncoded
    @POST("v3/social-login")
    Call<LoginResponse> socialLogin(@Field("socialid") String socialid,
                                    @Field("name") String name,
                                    @Field("email") String email,
                                    @Field("mobile_country") String mobile_country,
                                    @Field("mobile") String mobile,
                                    @Field("onesignal_id") String onesignal_id,
                                    @Field("lang") String lang,
                                    @Field("country") String country,
                                    @Field("device_id") String device_id);

    /**
     * Posts only the username and takes no token, unlike the member calls that follow.
     */
    @FormUrlEncoded
    @POST("v3/forget-password")
    Call<ForgetResponse> forgetPassword(@Field("username") String username);


    //Member

    @FormUrlEncoded
    @POST("v3/logout")
    Call<BaseResponse> logout(@Query("api_token") String api_token,
                              @Field("device_id") String device_id);

    @FormUrlEncoded
    @POST("v3/profile")
    Call<ProfileResponse> profile(@Query("api_token") String api_token,
                                  @Field("lang") String lang);

    @Multipart
    @POST("v3/profile-photo")
    Call<UpdateResponse> uploadImage(@Query("api_token") String api_token, @Part MultipartBody.Part image);

    /**
     * The String body goes through whichever converter the Retrofit instance is configured with.
     * No Content-Type header is declared for it here.
     */
    @POST("v3/remove-profile-photo")
    Call<UpdateResponse> removeProfilePhoto(@Query("api_token") String api_token, @Body String ph);

    /**
     * Returns the raw ResponseBody rather than a parsed model. The caller reads it directly and
     * must close it to release the underlying connection.
     */
    @FormUrlEncoded
    @POST("v3/settings-update")
    Call<ResponseBody> settingsUpdate(@Query("api_token") String api_token,
                                      @Field("lang") String lang,
                                      @Field("currency") String currency);

    /**
     * Two updateProfile overloads share this path and JSON header and differ only in the body
     * class. The compiler picks one from the static type of the request object, and the converter
     * serializes that object's fields into the JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/profile-update")
    Call<UpdateResponse> updateProfile(@Query("api_token") String api_token, @Body ProfileFragment.JsonRequest jsonRequest);

    /**
     * Billing-dialog variant of the profile update. It uses the same endpoint and reply type, but
     * the JSON is built from the fields of BillingInfoDialogFragment.JsonRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/profile-update")
    Call<UpdateResponse> updateProfile(@Query("api_token") String api_token, @Body BillingInfoDialogFragment.JsonRequest jsonRequest);


    /**
     * Form post that pairs the token with lang, program, country and membership. The help and
     * spouse calls below repeat this five-value shape on other paths, and checkpin and addCoins
     * extend it with one more field.
     */
    @FormUrlEncoded
    @POST("v3/programs")
    Call<ProgramsResponse> programs(@Query("api_token") String api_token,
                                    @Field("lang") String lang,
                                    @Field("program") String program,
                                    @Field("country") String country,
                                    @Field("membership") String membership);

    /**
     * Takes the same token and four context fields as programs, so values gathered for one call
     * fit the other unchanged.
     */
    @FormUrlEncoded
    @POST("v3/help")
    Call<HelpResponse> help(@Query("api_token") String api_token,
                            @Field("lang") String lang,
                            @Field("program") String program,
                            @Field("country") String country,
                            @Field("membership") String membership);

    /**
     * Like programs but without the membership field. The reply is read as NotificationsResponse.
     */
    @FormUrlEncoded
    @POST("v3/news")
    Call<NotificationsResponse> news(@Query("api_token") String api_token,
                                     @Field("lang") String lang,
                                     @Field("program") String program,
                                     @Field("country") String country);

    /**
     * Only lang goes in the form, which is enough to meet the rule that a form-encoded method has
     * at least one field.
     */
    @FormUrlEncoded
    @POST("v3/contacts")
    Call<ContactsResponse> contacts(@Query("api_token") String api_token,
                                    @Field("lang") String lang);

    /**
     * Sends mobile as a form field next to lang. As with every String field, a null value leaves
     * that field out of the body entirely.
     */
    @FormUrlEncoded
    @POST("v3/website/documents")
    Call<Legals> documents(@Query("api_token") String api_token,
                           @Field("lang") String lang,
                           @Field("mobile") String mobile);

    /**
     * Returns SpouseResponseData directly, while the update call below returns SpouseResponse.
     * Reading and writing spouse data therefore go through different models.
     */
    @FormUrlEncoded
    @POST("v3/spouse")
    Call<SpouseResponseData> spouse(@Query("api_token") String api_token,
                                    @Field("lang") String lang,
                                    @Field("program") String program,
                                    @Field("country") String country,
                                    @Field("membership") String membership);

    /**
     * No Content-Type header is declared. The body's media type is whatever the configured
     * converter produces for SpouseFragment.JsonRequest.
     */
    @POST("v3/spouse-update")
    Call<SpouseResponse> addSpouse(@Query("api_token") String api_token, @Body SpouseFragment.JsonRequest jsonRequest);

    //Spouse api
    @Headers("Content-Type: application/json")
    @POST("v3/spouse-activate")
    Call<MessageResponse> activateSpouse(@Query("api_token") String api_token, @Body BaseParameters baseParameters);

    /**
     * Uses the same BaseParameters body and MessageResponse type as spouse-activate. Only the path
     * tells the two calls apart.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/spouse-deactivate")
    Call<MessageResponse> deactivateSpouse(@Query("api_token") String api_token, @Body BaseParameters baseParameters);

    //Discount
    @FormUrlEncoded
    @POST("v3/discount/checkpin")
    Call<CheckpinResponse> checkpin(@Query("api_token") String api_token,
                                    @Field("lang") String lang,
                                    @Field("program") String program,
                                    @Field("country") String country,
                                    @Field("membership") String membership,
                                    @Field("pincode") String pincode);

    /**
     * Uses the v4 path prefix, while the checkpin call just above uses v3. The body is a
     * caller-built RequestBody, so its content type comes from that object.
     */
    @POST("v4/discount/add")
    Call<AddResponse> checkpinAdd(@Query("api_token") String api_token, @Body RequestBody requestBody);

    //Member Coins
    @GET("v3/coins")
    Call<CoinsResponse> getCoins();

    /**
     * Form-encoded add-coins: the context fields plus a type string. buyCoins below posts JSON to
     * the same path, so the server receives two different body formats there.
     */
    @FormUrlEncoded
    @POST("v3/member/add-coins")
    Call<AddCoinsResponse> addCoins(@Query("api_token") String api_token,
                                    @Field("lang") String lang,
                                    @Field("program") String program,
                                    @Field("country") String country,
                                    @Field("membership") String membership,
                                    @Field("type") String type);

    /**
     * JSON call on the same add-coins path, with a BuyCoinsForm body. It reads a plain
     * BaseResponse instead of AddCoinsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/member/add-coins")
    Call<BaseResponse> buyCoins(@Query("api_token") String api_token, @Body BuyCoinsForm buyCoinsForm);

    /**
     * Separate from updateUserPassword further down, which posts to member/update-password with
     * its own form class.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/member/change-password")
    Call<MessageResponse> changePassword(@Query("api_token") String api_token, @Body ChangePasswordForm changePasswordForm);

    //store
    @FormUrlEncoded
    @POST("v3/add-membership")
    Call<AddMembershipResponse> addMembership(@Query("api_token") String api_token,
                                    @Field("lang") String lang,
                                    @Field("program") String program,
                                    @Field("country") String country,
                                    @Field("membership_id") String membership_id,
                                    @Field("transaction_id") String transaction_id,
                                    @Field("fort_id") String fort_id,
                                    @Field("merchant_reference") String merchant_reference,
                                    @Field("authorization_code") String authorization_code);

    /**
     * The return type names store.list.StoreResponse in full because the imported StoreResponse is
     * a different class, used by getStore. No token is sent, only lang and country as query
     * parameters.
     */
    @GET("v3/stores")
    Call<com.alvovan.mymillenniumdining.models.store.list.StoreResponse> storeList(@Query("lang") String lang,
                                  @Query("country") String country);

    /**
     * Takes the same CertificatesListParameters body and returns the same CertificatesResponse as
     * getCertificates, but on the stores benefits path.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/stores/benefits/vouchers")
    Call<CertificatesResponse> storesBenefitsVouchers(@Query("api_token") String api_token, @Body CertificatesListParameters certificatesListParameters);

    /**
     * Paged list: page goes in the query string beside the token, while filters go in the JSON
     * ListParameters body. The header has no space after the colon, and Retrofit trims the value
     * so it parses the same.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/stores/benefits/hotels")
    Call<HotelsResponse> storesBenefitsHotels(@Query("api_token") String api_token,
                                              @Query("page") String page,
                                              @Body ListParameters listParameters);

    /**
     * Same paged layout as the hotel benefits call. It is parsed as RestaurantsResponse, the type
     * the ordinary restaurant list also returns.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/stores/benefits/restaurants")
    Call<RestaurantsResponse> storesBenefitsRestaurants(@Query("api_token") String api_token,
                                                        @Query("page") String page,
                                                        @Body ListParameters listParameters);

    /**
     * Parsed as BeautyFitnessResponse, the same type getBeautyList returns.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/stores/benefits/beauty")
    Call<BeautyFitnessResponse> storesBenefitsBeauty(@Query("api_token") String api_token,
                                                     @Query("page") String page,
                                                     @Body ListParameters listParameters);

    /**
     * Price and item id are sent as strings, so the caller decides how the number is formatted
     * before posting.
     */
    @FormUrlEncoded
    @POST("v3/stores/discount")
    Call<DiscountResponse> discount(@Query("api_token") String api_token,
                                    @Field("type") String type,
                                    @Field("itemId") String itemId,
                                    @Field("price") String price);

    /**
     * GET and POST share the wishlist path. This GET returns the WishListResponse, the POST below
     * adds an item, and removal uses a separate delete path.
     */
    @GET("v3/stores/member/wishlist")
    Call<WishListResponse> wishList(@Query("api_token") String api_token);

    /**
     * Adds an entry by itemId and type in a form body, with the token in the query.
     */
    @FormUrlEncoded
    @POST("v3/stores/member/wishlist")
    Call<BaseResponse> addItemWishList(@Query("api_token") String api_token,
                                       @Field("itemId") String itemId,
                                       @Field("type") String type);

    /**
     * Takes the same two fields as the add call but posts them to a distinct delete path, using
     * POST rather than an HTTP DELETE.
     */
    @FormUrlEncoded
    @POST("v3/stores/member/wishlist/delete")
    Call<BaseResponse> deleteItemWishList(@Query("api_token") String api_token,
                                          @Field("itemId") String itemId,
                                          @Field("type") String type);

    /**
     * Posts socialid together with mobile and mobile_country for the member identified by
     * api_token.
     */
    @FormUrlEncoded
    @POST("v3/connect-facebook")
    Call<ConnectFacebookResponse> connectToFacebook(@Query("api_token") String api_token,
                                                    @Field("lang") String lang,
                                                    @Field("mobile") String mobile,
                                                    @Field("mobile_country") String mobile_country,
                                                    @Field("socialid") String socialid);

    // Favorite
    @GET("v3/favorite-outlet")
    Call<MessageResponse> favoriteOutlet(@Query("api_token") String api_token, @Query("id") String id);

    /**
     * Like the other favorite calls, a GET that puts both the token and the entity id in the query
     * string. Each entity kind has its own path.
     */
    @GET("v3/favorite-hotel")
    Call<MessageResponse> favoriteHotel(@Query("api_token") String api_token, @Query("id") String id);

    @GET("v3/favorite-restaurant")
    Call<MessageResponse> favoriteRestaurant(@Query("api_token") String api_token, @Query("id") String id);

    /**
     * The path is spelled beauty-fiteness, the same spelling the list, details, booking and review
     * paths use. It has to stay as written to reach the same server route.
     */
    @GET("v3/favorite-beauty-fiteness")
    Call<MessageResponse> favoriteBeauty(@Query("api_token") String api_token, @Query("id") String id);

    @GET("v3/favorite-airports-lounges")
    Call<MessageResponse> favoriteAirport(@Query("api_token") String api_token, @Query("id") String id);

    @GET("v3/favorite-attractions-leisure")
    Call<MessageResponse> favoriteAttraction(@Query("api_token") String api_token, @Query("id") String id);


    // Ratings
    @Headers("Content-Type:application/json")
    @POST("v3/airports-lounges-review")
    Call<AppRateResponse> rateAirport(@Query("api_token") String api_token, @Body OutletEntityRateForm rateForm);

    /**
     * Attraction reviews reuse OutletEntityRateForm, the form class that airport and outlet
     * reviews also send.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/attractions-leisure-review")
    Call<AppRateResponse> rateAttraction(@Query("api_token") String api_token, @Body OutletEntityRateForm rateForm);

    /**
     * Beauty reviews use their own BeautyEntityRateForm rather than the outlet form.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/beauty-fiteness-review")
    Call<AppRateResponse> rateBeauty(@Query("api_token") String api_token, @Body BeautyEntityRateForm rateForm);

    /**
     * Hotel reviews send HotelEntityRateForm but share the AppRateResponse reply type with every
     * other review.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/hotel-review")
    Call<AppRateResponse> rateHotel(@Query("api_token") String api_token, @Body HotelEntityRateForm rateForm);

    /**
     * Restaurant reviews send RestaurantEntityRateForm on their own review path.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/restaurant-review")
    Call<AppRateResponse> rateRestaurant(@Query("api_token") String api_token, @Body RestaurantEntityRateForm rateForm);

    /**
     * The outlet review posts the same form class as the airport and attraction reviews, so one
     * form instance shape serves all three.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/outlet-review")
    Call<AppRateResponse> rateOutlet(@Query("api_token") String api_token, @Body OutletEntityRateForm rateForm);

    @Headers("Content-Type:application/json")
    @POST("v3/attractions-leisure-review")
    Call<AppRateResponse> rateHotDails(@Query("api_token") String api_token, @Body HotDealsEntityRateForm rateForm);

    /**
     * The app-level rating uses AppRateForm but reads the same AppRateResponse as the entity
     * reviews.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/app-review")
    Call<AppRateResponse> rateApp(@Query("api_token") String api_token, @Body AppRateForm appRateForm);


    //Outlets
    @Headers("Content-Type:application/json")
    @POST("v3/outlets")
    Call<OutletsResponse> getOutletsList(@Query("api_token") String api_token,@Query("page") String page, @Body ListParameters listParameters);
    /**
     * Detail calls send the token in the query and identify the item through the DetailsParameters
     * JSON body rather than a path segment.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/outlet-details")
    Call<OutletDetailsResponse> getOutletDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);
    /**
     * Outlet bookings return BookingResponse, the same type the restaurant, beauty, airport and
     * attraction bookings use.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/outlet-booking")
    Call<BookingResponse> outletBooking(@Query("api_token") String api_token, @Body OutletBookingForm outletBookingForm);

    //Reservations
    @Headers("Content-Type:application/json")
    @POST("v3/restaurants")
    Call<RestaurantsResponse> getRestaurantsList(@Query("api_token") String api_token,@Query("page") String page, @Body ListParameters listParameters);
    /**
     * Same details pattern as outlets, with a restaurant-specific response model.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/restaurant-details")
    Call<RestaurantDetailsResponse> getRestaurantDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);
    /**
     * Restaurant booking alone sends BookingForm. The outlet, beauty, airport and attraction
     * bookings all send OutletBookingForm.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/restaurant-booking")
    Call<BookingResponse> restaurantBooking(@Query("api_token") String api_token, @Body BookingForm bookingForm);

    //Beauty and Fitness
    @Headers("Content-Type:application/json")
    @POST("v3/beauty-fiteness")
    Call<BeautyFitnessResponse> getBeautyList(@Query("api_token") String api_token,@Query("page") String page, @Body ListParameters listParameters);
    /**
     * The details path appends -details to the hyphenated list path, the pattern most categories
     * here follow.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/beauty-fiteness-details")
    Call<BeautyFitnessDetailsResponse> getBeautyDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);
    /**
     * Reuses OutletBookingForm, so a beauty booking is built exactly like an outlet booking.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/beauty-fiteness-booking")
    Call<BookingResponse> beautyBooking(@Query("api_token") String api_token, @Body OutletBookingForm outletBookingForm);

    //Airports and Lounges
    @Headers("Content-Type:application/json")
    @POST("v3/airports-lounges")
    Call<AirportsResponse> getAirportsList(@Query("api_token") String api_token,@Query("page") String page, @Body ListParameters listParameters);
    /**
     * Airport details follow the same token-in-query, parameters-in-body layout as the other
     * categories.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/airports-lounges-details")
    Call<AirportDetailsResponse> getAirportDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);
    /**
     * Reuses OutletBookingForm and BookingResponse on the airport booking path.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/airports-lounges-booking")
    Call<BookingResponse> airportsBooking(@Query("api_token") String api_token, @Body OutletBookingForm outletBookingForm);

    //Attractions and Leisure
    @Headers("Content-Type:application/json")
    @POST("v3/attractions-leisure")
    Call<AttractionsResponse> getAttractionsList(@Query("api_token") String api_token,@Query("page") String page, @Body ListParameters listParameters);
    /**
     * Attraction details follow the shared DetailsParameters layout.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/attractions-leisure-details")
    Call<AttractionDetailsResponse> getAttractionDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);
    /**
     * Reuses OutletBookingForm and BookingResponse on the attraction booking path.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/attractions-leisure-booking")
    Call<BookingResponse> attractionBooking(@Query("api_token") String api_token, @Body OutletBookingForm outletBookingForm);

    //Activity
    @Headers("Content-Type:application/json")
    @POST("v3/activity-details")
    Call<ActivityDetailsResponse> getActivityDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);

    //Event
    @Headers("Content-Type:application/json")
    @POST("v3/events")
    Call<EventsResponse> getEventsList(@Query("api_token") String api_token,@Query("page") String page, @Body ListParameters listParameters);
    /**
     * Events have list and details calls in this interface but no booking call.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/event-details")
    Call<EventDetailsResponse> getEventDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);

    //Hotel
    @Headers("Content-Type:application/json")
    @POST("v3/hotels")
    Call<HotelsResponse> getHotelsList(@Query("api_token") String api_token,@Query("page") String page, @Body ListParameters listParameters);
    /**
     * Hotel details use the shared DetailsParameters body with a hotel-specific response.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/hotel-details")
    Call<HotelDetailsResponse> getHotelDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);
    /**
     * Hotel booking uses its own HotelBookingForm and HotelBookingResponse rather than the shared
     * booking types.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/hotel-booking")
    Call<HotelBookingResponse> bookHotel(@Query("api_token") String api_token, @Body HotelBookingForm hotelBookingForm);

    //HotDeals
    @Headers("Content-Type:application/json")
    @POST("v3/hotdeals")
    Call<HotDealsResponse> getHotDealsList(@Query("api_token") String api_token, @Query("page") String page, @Body ListParameters listParameters);
    /**
     * Hot-deal paths nest under hotdeals/ instead of taking the hyphenated -details suffix that
     * other categories use.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/hotdeals/details")
    Call<HotDealDetailsResponse> getHotDealDetails(@Query("api_token") String api_token, @Body DetailsParameters detailsParameters);
    /**
     * Normal hot-deal booking with a HotDealBookingForm body.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/hotdeals/book")
    Call<HotDealBookingResponse> bookHotDeal(@Query("api_token") String api_token,@Body HotDealBookingForm bookingForm);

    /**
     * Instant booking returns the same HotDealBookingResponse as a normal booking, so both replies
     * can be handled the same way.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/hotdeals/instant-booking")
    Call<HotDealBookingResponse> bookInstantHotDeal(@Query("api_token") String api_token,@Body HotDealInstantBookingForm instantBookingForm);

    /**
     * Redeeming returns only a MessageResponse, not a booking model.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/hotdeals/redeem")
    Call<MessageResponse> redeemHotDeal(@Query("api_token") String api_token,@Body HotDealRedeemForm redeemForm);

    //Banner && Certificates
    @Headers("Content-Type:application/json")
    @POST("v3/certificates")
    Call<CertificatesResponse> getCertificates(@Query("api_token") String api_token, @Body CertificatesListParameters listParameters);


    /**
     * Three methods post to certificates/booking-request, each with a different form class. Their
     * names differ, so the caller picks by method, and the JSON body follows the chosen form.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/booking-request")
    Call<BookCertificateResponse> bookCertificateHotelForm(@Query("api_token") String api_token, @Body HotelCertificateBookingForm form);

    /**
     * Outlet variant of the shared booking-request path.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/booking-request")
    Call<BookCertificateResponse> bookCertificateOutletForm(@Query("api_token") String api_token, @Body OutletCertificateBookingForm form);

    /**
     * Night variant of the shared booking-request path. Same reply type as the hotel and outlet
     * variants.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/booking-request")
    Call<BookCertificateResponse> bookCertificateNightForm(@Query("api_token") String api_token, @Body NightCertificateBookingForm form);

    /**
     * Instant certificate booking has its own path and its own BookInstantCertificateResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/instant-booking")
    Call<BookInstantCertificateResponse> bookInstantCertificate(@Query("api_token") String api_token, @Body InstantCertificateBookingForm form);

    /**
     * Both certificate detail calls use certificates/details. The parameter class the caller sends
     * decides the JSON the server receives, and both parse into CertificateDetailsResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/details")
    Call<CertificateDetailsResponse> getBookingCertificateDetails(@Query("api_token") String api_token, @Body BookingCertificateDetailsParameters detailsParameters);

    /**
     * Instant-certificate variant of the shared details path.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/details")
    Call<CertificateDetailsResponse> getInstantCertificateDetails(@Query("api_token") String api_token, @Body InstantCertificateDetailsParameters detailsParameters);

    /**
     * Redeeming posts a RedeemRequestedCertificateForm and reads only a MessageResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/redeem")
    Call<MessageResponse> redeemCertificate(@Query("api_token") String api_token, @Body RedeemRequestedCertificateForm form);

    /**
     * Confirm and cancel take the same EditRequestedCertificateForm, so only the path picks the
     * action.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/confirm")
    Call<MessageResponse> confirmCertificateRequest(@Query("api_token") String api_token, @Body EditRequestedCertificateForm form);

    /**
     * Same body and reply type as the confirm call, sent to the cancel path.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/certificates/cancel")
    Call<MessageResponse> cancelCertificateRequest(@Query("api_token") String api_token, @Body EditRequestedCertificateForm form);


    //Discount
    @POST("v3/member-validate")
    @FormUrlEncoded
    Call<MemberValidateResponse> memberValidate(@Query("api_token") String api_token, @Field("membership_code") String membership_code);

    /**
     * JSON BaseParameters body with the token in the query. The reply is read as
     * CheckContactsResponseData.
     */
    @Headers("Content-Type:application/json")
    @POST("v3/check-contacts")
    Call<CheckContactsResponseData> checkContacts(@Query("api_token") String api_token, @Body BaseParameters baseParameters);

    /**
     * No Content-Type header here, so the converter's own media type applies to
     * SharedContactsParameters.
     */
    @POST("v3/share-contacts")
    Call<ShareResponse> shareContacts(@Query("api_token") String api_token, @Body SharedContactsParameters sharedContactsParameters);


    //noon payment
    @Headers("Content-Type:application/json")
    @POST("order")
    Call<InitiateResponse> initiateNoon(@Header("Authorization") String authorization, @Body InitiateParameters initiateParameters);

    //Store
    @Headers("Content-Type:application/json")
    @POST("v3/store")
    Call<StoreResponse> getStore(@Query("api_token") String api_token, @Body BaseParameters baseParameters);

    //Membership usage and store items
    @Headers("Content-Type:application/json")
    @POST("v3/member/usage")
    Call<MembershipUsageResponse> getMembershipUsage(@Query("api_token") String api_token, @Body BaseParameters baseParameters);

    /**
     * Three methods hit stores/{id}/items and differ only in the model the JSON is parsed into, so
     * the caller must choose the one that matches the store. Map entries become query parameters,
     * and Retrofit rejects a null key or value with an IllegalArgumentException. An id of "5"
     * yields v3/stores/5/items.
     */
    @GET("v3/stores/{id}/items")
    Call<CoinStoreItemsResponse> coinsStoreListItems(@Path("id") String id, @QueryMap Map<String,String> fields);

    /**
     * Elite-store parse of the shared items path.
     */
    @GET("v3/stores/{id}/items")
    Call<EliteStoreItemsResponse> eliteStoreListItems(@Path("id") String id, @QueryMap Map<String,String> fields);

    /**
     * Gift-store parse of the shared items path.
     */
    @GET("v3/stores/{id}/items")
    Call<GiftStoreItemResponse> giftsStoreListItems(@Path("id") String id, @QueryMap Map<String,String> fields);

    //store
    @FormUrlEncoded
    @POST("v3/stores/check-transaction-status")
    Call<TransactionStatus> checkTransactionStatus(@Query("api_token") String api_token,
                                                   @Field("transaction_id") String transaction_id,
                                                   @Field("type") String type);

    /**
     * Buy calls send usePoints as a string field, so the caller chooses its textual form. The
     * coin-store call sends the fewest fields, while the gift and voucher calls add price.
     */
    @FormUrlEncoded
    @POST("v3/stores/buy-coinsstore-item")
    Call<BuyStoreItemResponse> buyCoinStoreItem(@Query("api_token") String api_token,
                                        @Field("itemId") String itemId,
                                        @Field("device_id") String device_id,
                                        @Field("usePoints") String usePoints);

    /**
     * Adds price to the coin-store field set.
     */
    @FormUrlEncoded
    @POST("v3/stores/buy-giftcard-item")
    Call<BuyStoreItemResponse> buyGiftStoreItem(@Query("api_token") String api_token,
                                               @Field("itemId") String itemId,
                                               @Field("device_id") String device_id,
                                               @Field("usePoints") String usePoints,
                                               @Field("price") String price);

    /**
     * Also adds membership to the gift-card field set. It returns the same BuyStoreItemResponse as
     * the other buy calls.
     */
    @FormUrlEncoded
    @POST("v3/stores/buy-voucher-giftcard-item")
    Call<BuyStoreItemResponse> buyHotelVoucherItem(@Query("api_token") String api_token,
                                                @Field("itemId") String itemId,
                                                @Field("device_id") String device_id,
                                                @Field("usePoints") String usePoints,
                                                @Field("price") String price,
                                                @Field("membership") String membership);

    /**
     * Elite purchases add durationPackageId in place of price.
     */
    @FormUrlEncoded
    @POST("v3/stores/buy-elitestore-item")
    Call<BuyStoreItemResponse> buyEliteStoreItem(@Query("api_token") String api_token,
                                                 @Field("itemId") String itemId,
                                                 @Field("device_id") String device_id,
                                                 @Field("usePoints") String usePoints,
                                                 @Field("durationPackageId") String durationPackageId);

    /**
     * Each confirm call posts only a transaction_id beside the token, on a path named after the
     * matching buy call. All four return ConfirmResponse.
     */
    @FormUrlEncoded
    @POST("v3/stores/confirm-buy-coinsstore-item")
    Call<ConfirmResponse> confirmByCoinsStore(@Query("api_token") String api_token,
                                                   @Field("transaction_id") String transaction_id);

    /**
     * Elite-store confirmation, with the same single field.
     */
    @FormUrlEncoded
    @POST("v3/stores/confirm-buy-elitestore-item")
    Call<ConfirmResponse> confirmByEliteStore(@Query("api_token") String api_token,
                                              @Field("transaction_id") String transaction_id);

    /**
     * Gift-card confirmation, with the same single field.
     */
    @FormUrlEncoded
    @POST("v3/stores/confirm-buy-giftcard-item")
    Call<ConfirmResponse> confirmByGiftStore(@Query("api_token") String api_token,
                                              @Field("transaction_id") String transaction_id);

    /**
     * Voucher confirmation on its own path, with the same single field.
     */
    @FormUrlEncoded
    @POST("v3/stores/confirm-buy-voucher-giftcard-item")
    Call<ConfirmResponse> confirmByVoucherStore(@Query("api_token") String api_token,
                                             @Field("transaction_id") String transaction_id);


    //ticketingSystem
    @Headers("Content-Type: application/json")
    @POST("v3/register-device")
    Call<BaseResponse> registerDevice(@Query("api_token") String api_token, @Body RegisterDeviceParameters registerDeviceParameters);

    /**
     * Form post carrying only ticket_id, with the member identified by the token.
     */
    @FormUrlEncoded
    @POST("v3/change-manual-to-normal")
    Call<BaseResponse> changeManualTicketToNormal(@Query("api_token") String api_token,
                                      @Field("ticket_id") String ticket_id);

    /**
     * code fills the path segment before member-tickets, and Retrofit URL-encodes it. For example,
     * code "abc" requests v3/abc/member-tickets.
     */
    @GET("v3/{code}/member-tickets")
    Call<MemberTicketsResponse> getMemberTickets(@Path("code") String code, @Query("api_token") String api_token);


    /**
     * The token is sent as a query parameter named token, not api_token as elsewhere. Both code
     * and ticket_id are path segments.
     */
    @GET("v3/{code}/manual-ticket-details/{ticket_id}")
    Call<ManualTicketDetailsResponse> getManualTicket(@Path("code") String code, @Path("ticket_id") String ticket_id, @Query("token") String token);

    /**
     * Needs no token, only the path code.
     */
    @GET("v3/{code}/ticket-types")
    Call<TicketTypesResponse> getTicketTypes(@Path("code") String code);

    /**
     * Creates a ticket without any token, unlike createMemberTicket, which adds api_token. Both
     * return CreateTicketResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/{code}/create-manual-ticket")
    Call<CreateTicketResponse> createManualTicket(@Path("code") String code, @Body CreateManualTicketParameters createManualTicketParameters);


    /**
     * Member variant: the same code path segment plus api_token in the query.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/{code}/create-ticket")
    Call<CreateTicketResponse> createMemberTicket(@Path("code") String code, @Query("api_token") String api_token, @Body CreateMemberTicketParameters createMemberTicketParameters);

    /**
     * Four sendMessage overloads exist. The two without a token post to send-manual-message and
     * the two with one post to send-message, each as a JSON object form and a raw RequestBody
     * form. A bare null body argument makes the call ambiguous at compile time.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/send-manual-message")
    Call<SendMessageResponse> sendMessage(@Body SendMessageParameters sendMessageParameters);

    /**
     * The raw-body variant declares no Content-Type header, so the media type of the supplied
     * RequestBody, for example multipart, is what the server receives.
     */
    @POST("v3/send-manual-message")
    Call<SendMessageResponse> sendMessage(@Body RequestBody requestBody);

    /**
     * Token-bearing JSON variant on the send-message path.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/send-message")
    Call<SendMessageResponse> sendMessage(@Query("api_token") String api_token, @Body SendMessageParameters sendMessageParameters);

    /**
     * Token-bearing raw-body variant. Its content type again comes from the supplied RequestBody.
     */
    @POST("v3/send-message")
    Call<SendMessageResponse> sendMessage(@Query("api_token") String api_token, @Body RequestBody requestBody);

    //EC Platform
    @FormUrlEncoded
    @POST("v3/certificates/today")
    Call<ECPlatformCertificatesResponse> getECPlatformCertificates(@Field("lang") String lang,
                                                                   @Field("code") String code);
    /**
     * The report variant adds a date field to the lang and code pair used by the today call.
     * Neither call sends a token.
     */
    @FormUrlEncoded
    @POST("v3/certificates/daily")
    Call<ECPlatformCertificatesResponse> getECPlatformCertificateReports(@Field("lang") String lang,
                                                                         @Field("date") String date,
                                                                         @Field("code") String code);

    //Notification
    @FormUrlEncoded
    @POST("v3/markNotificationAsRead")
    Call<MarkNotificationResponse> markNotificationAsRead(@Query("api_token") String api_token,
                                                          @Field("relation_id") String relation_id);

    //Additional services
    @GET("v3/tours")
    Call<ToursResponse> tours(@Query("lang") String lang);

    //Additional services
    @GET("v3/languages")
    Call<LanguagesResponse> languages();

    /**
     * The language code becomes the last path segment: code "en" requests v3/languages/en, and the
     * reply is read as SentencesResponse.
     */
    @GET("v3/languages/{code}")
    Call<SentencesResponse> sentences(@Path("code") String code);

    /**
     * Takes no arguments and sends no token.
     */
    @GET("v3/currency")
    Call<CurrencyResponse> currency();

    @Multipart
    @POST("v3/create-project")
    Call<MessageResponse> createProject(
            @Query("api_token") String api_token,
            @Part CreateProjectForm createProjectForm,
            @Part MultipartBody.Part file
    );

    /**
     * JSON createProject on the same path as the multipart overload above, but it returns
     * CreateProjectResponse instead of MessageResponse. Java tells the two apart by parameter
     * count.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/create-project")
    Call<CreateProjectResponse> createProject(@Query("api_token") String api_token, @Body CreateProjectForm createProjectForm);


    /**
     * Form post with only lang beside the token.
     */
    @FormUrlEncoded
    @POST("v3/request-types")
    Call<RequestTypesResponse> getRequestTypes(@Query("api_token") String api_token,
                                               @Field("lang") String lang);


    /**
     * id selects the project through the path, while the file goes as a multipart part whose name
     * and filename the caller sets when building it.
     */
    @Multipart
    @POST("v3/project-add-file/{id}")
    Call<MessageResponse> addFileToProject(
            @Path("id") String id,
            @Query("api_token") String api_token,
            @Part MultipartBody.Part file
    );

    /**
     * Sends the promo code as a JSON PromoCodeForm and reads a MessageResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/promocode")
    Call<MessageResponse> submitPromoCode(@Query("api_token") String api_token, @Body PromoCodeForm promoCodeForm);

    /**
     * The only endpoint here under the v1 prefix. It posts membership_id and reads a
     * MembershipCodeResponse.
     */
    @FormUrlEncoded
    @POST("v1/member/get-code")
    Call<MembershipCodeResponse> getMembershipCode(@Query("api_token") String api_token,
                                                    @Field("membership_id") String membership_id);

    /**
     * Differs from changePassword: this uses the member/update-password path and an
     * UpdateUserPasswordForm body.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/member/update-password")
    Call<MessageResponse> updateUserPassword(@Query("api_token") String api_token, @Body UpdateUserPasswordForm userPasswordForm);

    /**
     * JSON profile update under member/, separate from the updateProfile calls on
     * v3/profile-update.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/member/update-profile")
    Call<MessageResponse> updateUserInfo(@Query("api_token") String api_token, @Body UpdateUserInfoForm userInfoForm);

    /**
     * Posts the LocationHeartbeatForm as JSON and expects only a MessageResponse back.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/geo-location")
    Call<MessageResponse> locationHeartbeat(@Query("api_token") String api_token, @Body LocationHeartbeatForm locationHeartbeatForm);
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
