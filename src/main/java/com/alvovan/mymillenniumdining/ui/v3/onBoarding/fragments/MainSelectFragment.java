/*
 * Runs the onboarding screen for choosing language and country, shown inside OnBoardingActivity.
 * On creation it shows the stored choices from AppRecord. If no language is stored yet, it seeds
 * one from the first Languages row in Realm, and it shows Next only when both a language and a
 * country are stored. Next opens the intro when tour data is cached in Realm, otherwise the main
 * login. While resumed, the fragment is the host's InterfaceListener, so the host's back handling
 * reaches onBackClick. The EventBus subscription lasts from onResume until onDestroy and refreshes
 * the country name after a language change.
 */
package com.alvovan.mymillenniumdining.ui.v3.onBoarding.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.UpdateLanguageEvent;
import com.alvovan.mymillenniumdining.models.countries.Countries;
import com.alvovan.mymillenniumdining.models.languages.Languages;
import com.alvovan.mymillenniumdining.models.tours.ToursResponseData;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSelectFragment extends Fragment implements OnBoardingActivity.InterfaceListener {
    /**
     * Kept so onDestroyView can release the view bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.selectLanguageBtn)
    NexaBoldTextView selectLanguageBtn;
    @BindView(R.id.nextBtn)
    NexaBoldTextView nextBtn;
    @BindView(R.id.selectCountryBtn)
    NexaBoldTextView selectCountryBtn;
    @BindView(R.id.languageNameTextView)
    NexaLightTextView languageNameTextView;
    @BindView(R.id.flagIcon)
    ImageView flagIcon;
    @BindView(R.id.countryTextView)
    NexaLightTextView countryTextView;
    @BindView(R.id.countryPanel)
    RelativeLayout countryPanel;
    /**
     * Assigned and read only in onCreateView, before that method closes its Realm instance.
     */
    private RealmResults<Languages> languages;

    public MainSelectFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.select_options_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);


        languageNameTextView.setText(AppRecord.get("lang.name", ""));
        selectLanguageBtn.setText(LanguageDictionary.getInstance().getText("select_your_language"));
        selectCountryBtn.setText(LanguageDictionary.getInstance().getText("select_your_country"));
        nextBtn.setText(LanguageDictionary.getInstance().getText("next"));

        // Grab all the languages
        Realm realm = Realm.getDefaultInstance();
        languages = realm.where(Languages.class).findAll();

        // Seeds only when no language name is stored and at least one language row exists, taking
        // the first row in query order. Setting "language.update.flag" to "1" arms
        // onLanguageUpdated to refresh the country name.
        if (languages != null && languages.size() > 0 && AppRecord.get("lang.name", "").equals("")) {

            AppRecord.put("lang.name", languages.get(0).getName());
            AppRecord.put("language.code", languages.get(0).getCode());
            AppRecord.put("language.version", languages.get(0).getVersion());
            AppRecord.put("language.update.flag", "1");
        }
        realm.close();

        // Set again because the seeding above may have just stored a name that the earlier setText
        // did not see.
        languageNameTextView.setText(AppRecord.get("lang.name", ""));
        // Glide loads the flag from whatever is stored under "country.flag", and an empty value
        // still goes to the loader.
        Glide.with(getActivity()).load(AppRecord.get("country.flag", "")).into(flagIcon);

        // Example: country "Spain" stored but no language name stored, so Next stays hidden until
        // both are non-empty.
        if (!AppRecord.get("country.name", "").equals("") &&
                !AppRecord.get("lang.name", "").equals("")) {

            nextBtn.setVisibility(View.VISIBLE);
        } else {
            nextBtn.setVisibility(View.GONE);
        }

        if (!AppRecord.get("country.name", "").equals("")) {

            countryTextView.setText(AppRecord.get("country.name", ""));

        } else {
            // With no country stored, the whole country panel is hidden rather than showing empty
            // text.
            countryPanel.setVisibility(View.GONE);
        }

        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        ((OnBoardingActivity)getActivity()).setListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OnBoardingActivity)getActivity()).setListener(this);
        // EventBus throws if a subscriber registers twice. onResume runs on every return, but
        // unregistering happens only in onDestroy, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Any exception from unregistering is ignored so that super.onDestroy() still runs.
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and listeners. The Unbinder throws if it is called a second
        // time.
        unbinder.unbind();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageUpdated(UpdateLanguageEvent event) {
        // Acts only when the flag is "1" and a country id is stored. It finds countries whose id
        // contains the stored id, ignoring case, and stores the first match's name. Resetting the
        // flag to "0" makes later events skip this until the flag is set to "1" again.
        if (AppRecord.get("language.update.flag", "0").equals("1")) {
            if (!AppRecord.get("country.id", "").equalsIgnoreCase("")) {

                Realm realm = Realm.getDefaultInstance();
                RealmResults results = realm.where(Countries.class).contains("id", AppRecord.get("country.id", ""), Case.INSENSITIVE).findAll();

                countryTextView.setText(((Countries) results.first()).getName());
                AppRecord.put("country.name", ((Countries) results.first()).getName());
                realm.close();

                AppRecord.put("language.update.flag", "0");

            }

        }
    }

    @Override
    public void onBackClick() {
        // Back on this screen closes the whole host activity instead of returning to an earlier
        // step.
        getActivity().finish();
    }

    @OnClick({R.id.selectLanguageBtn, R.id.nextBtn, R.id.selectCountryBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectLanguageBtn:
                ((OnBoardingActivity) getActivity()).openSelectLanguageFragment();
                break;
            case R.id.nextBtn:
                // Only the count of cached tour rows is needed, and it is read before the Realm
                // instance is closed.
                Realm realm = Realm.getDefaultInstance();
                RealmResults<ToursResponseData> toursData = realm.where(ToursResponseData.class).findAll();
                boolean hasTours = toursData.size() > 0;
                realm.close();

                if (hasTours) {
                    ((OnBoardingActivity) getActivity()).openIntroFragment();
                } else {
                    ((OnBoardingActivity) getActivity()).openMainLoginFragment();
                }
                break;
            case R.id.selectCountryBtn:
                ((OnBoardingActivity) getActivity()).openSelectCountryFragment();
                break;
        }
    }

}
