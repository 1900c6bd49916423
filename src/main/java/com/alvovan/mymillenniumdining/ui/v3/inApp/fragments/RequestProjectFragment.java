/*
 * Shows a form for requesting a project for one hotel. It loads request types from the API, lets
 * the user fill rows of request types, pick start and end dates and attach one image, then submits
 * a CreateProjectForm and, when an image is attached, uploads it to the new project. newInstance
 * puts the booker-benefit text and hotel id into the arguments, onCreate reads them back and seeds
 * createProjectForm, and onCreateView binds the views and starts the request-types call whose
 * success builds the list adapter. Clicks go through onViewClicked, the pickers write into view
 * text, createProjectForm and attachedDocumentPath, and requestProject reads them all back. The
 * loading view and hint layout serve as the shared progress and error indicators for every network
 * callback.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.RequestTypesAdapter;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.bookerProgram.CreateProjectForm;
import com.alvovan.mymillenniumdining.models.bookerProgram.CreateProjectResponse;
import com.alvovan.mymillenniumdining.models.bookerProgram.RequestInfo;
import com.alvovan.mymillenniumdining.models.bookerProgram.RequestTypesResponse;
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestProjectFragment extends Fragment {

    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.navigationBtn)
    ImageButton navigationBtn;
    @BindView(R.id.booker_benefits_text_view)
    NexaLightTextView bookerBenefitsTextView;
    @BindView(R.id.requests_information_text_view)
    NexaBoldTextView requestsInformationTextView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.request_types_recycler_view)
    RecyclerView requestTypesRecyclerView;
    @BindView(R.id.add_request_type_button)
    NexaBoldTextView addRequestTypeButton;
    @BindView(R.id.project_start_date_image)
    ImageView projectStartDateImage;
    @BindView(R.id.project_start_date_value)
    NexaLightTextView projectStartDateValue;
    @BindView(R.id.project_start_date_arrow)
    ImageView projectStartDateArrow;
    @BindView(R.id.project_start_date_layout)
    LinearLayout projectStartDateLayout;
    @BindView(R.id.project_end_date_image)
    ImageView projectEndDateImage;
    @BindView(R.id.project_end_date_value)
    NexaLightTextView projectEndDateValue;
    @BindView(R.id.project_end_date_arrow)
    ImageView projectEndDateArrow;
    @BindView(R.id.project_end_date_layout)
    LinearLayout projectEndDateLayout;
    @BindView(R.id.project_information_text_view)
    NexaBoldTextView projectInformationTextView;
    @BindView(R.id.project_description_image)
    ImageView projectDescriptionImage;
    @BindView(R.id.project_description_value)
    NexaLightEditText projectDescriptionValue;
    @BindView(R.id.project_description_view)
    LinearLayout projectDescriptionView;
    @BindView(R.id.attach_documents_image)
    ImageView attachDocumentsImage;
    @BindView(R.id.attach_documents_text_view)
    NexaBoldTextView attachDocumentsTextView;
    @BindView(R.id.attach_documents_button)
    FrameLayout attachDocumentsButton;
    @BindView(R.id.form_layout)
    LinearLayout formLayout;
    @BindView(R.id.submit_button)
    NexaBoldTextView submitButton;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;


    /**
     * PERMISSIONS_REQUEST_CODE is passed to requestPermissions and matched again in
     * onRequestPermissionsResult, so the two must stay equal.
     */
    public static final int FILE_PICKER_REQUEST_CODE = 1, PERMISSIONS_REQUEST_CODE = 0;
    /**
     * HTML text rendered into the benefits view in onCreateView.
     */
    private String bookerBenefits;
    /**
     * Copied into createProjectForm once in onCreate.
     */
    private int hotelId;
    /**
     * Set in the constructor and shared by the request-types, create-project and file-upload
     * calls.
     */
    private ApiService client;

    /**
     * Both values are kept in fields and in the fragment arguments, from which onCreate reads them
     * back when the system rebuilds the fragment.
     */
    public static RequestProjectFragment newInstance(String bookerBenefits , int hotelId) {
        RequestProjectFragment requestProjectFragment = new RequestProjectFragment();
        requestProjectFragment.setBookerBenefits(bookerBenefits);
        requestProjectFragment.setHotelId(hotelId);
        // These keys must match the ones onCreate reads, or a rebuilt fragment comes back with
        // null benefits and hotel id 0.
        Bundle args = new Bundle();
        args.putString("bookerBenefits", bookerBenefits);
        args.putInt("hotelId", hotelId);
        requestProjectFragment.setArguments(args);
        return requestProjectFragment;
    }

    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The full list of types from the server, handed to the adapter as choices; it stays null
     * unless the first load returns a non-empty list.
     */
    private ArrayList<RequestInfo> serverRequestTypes;
    /**
     * Stays null until request types load, so addNewRequestType returns early before then, and in
     * requestProject the getData call throws and the outer catch swallows it.
     */
    private RequestTypesAdapter requestTypesAdapter;
    /**
     * Null means no image is attached; onActivityResult sets it, and the create-project callback
     * uses it to decide whether an upload follows.
     */
    private String attachedDocumentPath = null;
    /**
     * Filled in two places: the date pickers set its dates, and requestProject sets every field
     * again just before sending.
     */
    private CreateProjectForm createProjectForm;


    /**
     * The client is taken here rather than in onCreate, so it also exists when the system rebuilds
     * the fragment through this no-argument constructor.
     */
    public RequestProjectFragment() {
        client = NetworkService.getInstance().getAPI();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment is built with the plain constructor; the
        // fields then keep their defaults, null and 0.
        if (getArguments() != null) {
            setBookerBenefits(getArguments().getString("bookerBenefits"));
            setHotelId(getArguments().getInt("hotelId"));
        }

// Create the project form from this fragment
        createProjectForm = new CreateProjectForm();
        // The hotel id is copied once here, so calling setHotelId later does not change the form
        // being sent.
        createProjectForm.setHotelId(getHotelId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_project, container, false);
        // Binding has to happen before any bound field is touched below; until then every view
        // field is null.
        unbinder = ButterKnife.bind(this, view);

        // set screen data
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("request_project"));
        bookerBenefitsTextView.setText(Html.fromHtml(getBookerBenefits()));
        requestsInformationTextView.setText(LanguageDictionary.getInstance().getText("request_information"));
        projectInformationTextView.setText(LanguageDictionary.getInstance().getText("project_description"));
        projectStartDateValue.setHint(LanguageDictionary.getInstance().getText("project_start_date"));
        projectEndDateValue.setHint(LanguageDictionary.getInstance().getText("project_end_date"));
        projectDescriptionValue.setHint(LanguageDictionary.getInstance().getText("project_description"));
        attachDocumentsTextView.setText(LanguageDictionary.getInstance().getText("attach_project_documents"));
        hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));

        // get the request types
        client.getRequestTypes(AppRecord.get("token", ""), AppRecord.get("language.code", "en")).enqueue(new Callback<RequestTypesResponse>() {
            @Override
            public void onResponse(Call<RequestTypesResponse> call, Response<RequestTypesResponse> response) {
                // The reply can arrive after onDestroyView has unbound the views, which clears the
                // bound fields; a null loadingView marks that case, and the callback stops before
                // touching the screen.
                if (loadingView == null) return;
                if (response.isSuccessful()) {
                    ArrayList<RequestInfo> serverRequestTypes = null;
                    // A null body makes getData throw; the empty catch leaves the local list null,
                    // so the request falls through to the error branch below.
                    try {
                        serverRequestTypes = response.body().getData();
                    } catch (Exception e) {

                    }
                    // A null list and an empty list are handled alike: the loader is hidden and
                    // the hint asking the user to check the internet is shown.
                    if (serverRequestTypes != null && serverRequestTypes.size() > 0) {
                        // The local variable shadows the field, so the field has to be qualified
                        // to store the list.
                        RequestProjectFragment.this.serverRequestTypes = serverRequestTypes;
                        loadingView.setVisibility(View.GONE);
                        configureRequestTypesRecyclerView();
                    } else {
                        loadingView.setVisibility(View.GONE);
                        hintLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    loadingView.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<RequestTypesResponse> call, Throwable t) {
                if (loadingView == null) return;
                loadingView.setVisibility(View.GONE);
                hintLayout.setVisibility(View.VISIBLE);
            }
        });
        return view;
    }

    private void configureRequestTypesRecyclerView() {
        // add first request item to the data set in order to show the item in the UI list
        ArrayList<RequestInfo> data = new ArrayList<>();
        data.add(new RequestInfo());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        requestTypesRecyclerView.setLayoutManager(layoutManager);

        // The adapter takes both the rows the user fills and the server types to choose from for
        // each row.
        requestTypesAdapter = new RequestTypesAdapter(data, serverRequestTypes);
        requestTypesRecyclerView.setAdapter(requestTypesAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, which is what the null checks in the request-types
        // callback rely on.
        unbinder.unbind();
    }

    @OnClick({R.id.add_request_type_button, R.id.attach_documents_button, R.id.backBtn, R.id.project_end_date_layout, R.id.project_start_date_layout, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_request_type_button:
                addNewRequestType();
                break;
            case R.id.attach_documents_button:
                checkPermissionsAndOpenFilePicker();
                break;
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.project_end_date_layout:
                openProjectEndDatePicker();
                break;
            case R.id.project_start_date_layout:
                openProjectStartDatePicker();
                break;
            case R.id.submit_button:
                requestProject();
                break;
        }
    }

    private void requestProject() {
        // 1 -> validate the project data
        // 2 -> request project
        // 3 -> make progress bar visible + disable button
        // 4 -> check for request project create result
        // 5 -> if there is a file to upload make a request to upload the file , if not echo the result that the project has been created successfully
        // 6 -> check for project upload create result and echo the result
        try {
            // check empty fields
            if (projectDescriptionValue.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                return;
            }

            if (projectStartDateValue.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                return;
            }

            if (projectEndDateValue.getText().toString().equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                return;
            }

            if (requestTypesAdapter.getData().size() == 0) {
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
                return;
            }

            // check that every request type has a type and both dates
            boolean dataInvalid = false;
            for (RequestInfo requestInfo : requestTypesAdapter.getData()) {
                if (requestInfo.getId() == -1 || requestInfo.getRequestStartDate().equalsIgnoreCase("") || requestInfo.getRequestEndDate().equalsIgnoreCase("")) {
                    dataInvalid = true;
                    break;
                }
            }
            if (dataInvalid) {
                return;
            }


            try {


                // set the request types
                createProjectForm.setRequestTypes(requestTypesAdapter.getData());
                createProjectForm.setDescription(projectDescriptionValue.getText().toString());
                createProjectForm.setFromDate(projectStartDateValue.getText().toString());
                createProjectForm.setToDate(projectEndDateValue.getText().toString());
                // The loader is shown before the call is queued, and each branch of the callbacks
                // below hides it again.
                loadingView.setVisibility(View.VISIBLE);
                client.createProject(AppRecord.get("token", ""), createProjectForm).enqueue(new Callback<CreateProjectResponse>() {
                    @Override
                    public void onResponse(Call<CreateProjectResponse> call, Response<CreateProjectResponse> response) {
                        if (response.isSuccessful()) {
                            // A project id is needed to go on. If there is no attachment and no
                            // message, the loader is hidden and submit is disabled without a toast.
                            if (response.body().getId() != null) {
                                // Going on needs an attachment or at least one server message;
                                // otherwise the else branch below only hides the loader and
                                // disables submit.
                                if (attachedDocumentPath != null || (response.body().getMessages() != null && response.body().getMessages().size() > 0)) {
                                    // With no attachment the first server message is shown and
                                    // submit is disabled, so another tap cannot create a second
                                    // project; the user stays on this screen.
                                    if (attachedDocumentPath == null) {
                                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();
                                        loadingView.setVisibility(View.GONE);
                                        submitButton.setEnabled(false);
                                    }else{
                                        // add the image to the requested project
                                        File file = new File(attachedDocumentPath);
                                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                                        // 'photo' is the form field key for the image
                                        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
                                        // The numeric id is turned into a string by concatenation,
                                        // so id 42 is sent as "42".
                                        client.addFileToProject(response.body().getId() + "", AppRecord.get("token", ""), body)
                                                .enqueue(new Callback<MessageResponse>() {
                                                    @Override
                                                    public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                                                        // A successful upload with a message shows it,
                                                        // disables submit and goes back; a successful upload
                                                        // without a message only hides the loader and
                                                        // disables submit.
                                                        if (response.isSuccessful() && response.body() != null) {
                                                            if (response.body().getMessages() != null && response.body().getMessages().size() > 0) {
                                                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_LONG).show();
                                                                loadingView.setVisibility(View.GONE);
                                                                submitButton.setEnabled(false);
                                                                getActivity().onBackPressed();
                                                            } else {
                                                                loadingView.setVisibility(View.GONE);
                                                                submitButton.setEnabled(false);
                                                            }

                                                        } else {
                                                            // The project already exists at this point; only the
                                                            // file upload failed, and the error hint is shown.
                                                            loadingView.setVisibility(View.GONE);
                                                            hintLayout.setVisibility(View.VISIBLE);
                                                        }

                                                    }

                                                    @Override
                                                    public void onFailure(Call<MessageResponse> call, Throwable t) {
                                                        loadingView.setVisibility(View.GONE);
                                                        hintLayout.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                    }
                                } else {
                                    loadingView.setVisibility(View.GONE);
                                    submitButton.setEnabled(false);
                                }
                            } else {
                                // A successful reply without a project id counts as an error, as
                                // does an unsuccessful status below.
                                loadingView.setVisibility(View.GONE);
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            loadingView.setVisibility(View.GONE);
                            hintLayout.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<CreateProjectResponse> call, Throwable t) {
                        // Logs the failure reason and then shows the same error hint as the other
                        // failure paths.
                        Log.d("reqprofra ", "onFailure: " + t.getMessage());
                        loadingView.setVisibility(View.GONE);
                        hintLayout.setVisibility(View.VISIBLE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Appends a blank row to the adapter's list and refreshes the whole list.
     */
    private void addNewRequestType() {
        if (requestTypesAdapter == null) return;
        requestTypesAdapter.getData().add(new RequestInfo());
        requestTypesAdapter.notifyDataSetChanged();
    }

    private void openProjectStartDatePicker() {
        try {
            // The picker opens on today plus one day and uses that as its minimum date, so the
            // start date is always at least tomorrow.
            Calendar now = Calendar.getInstance();
            now.add(Calendar.DAY_OF_YEAR, 1);
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                            // monthOfYear is zero-based, so dayOfMonth 5 and monthOfYear 2 give
                            // "5-3-" followed by the year; day and month are not zero-padded.
                            String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                            projectStartDateValue.setText(date);
                            createProjectForm.setFromDate(date);
                        }
                    },
                    now.get(Calendar.YEAR), // Initial year selection
                    now.get(Calendar.MONTH), // Initial month selection
                    now.get(Calendar.DAY_OF_MONTH) // Inital day selection
            );
            dpd.setMinDate(now);
            // Shown through the activity's framework FragmentManager, which this picker dialog
            // requires.
            dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openProjectEndDatePicker() {

        // check for start date
        if (projectStartDateValue.getText().length() > 0) {
            try {
                // The start text is parsed back with dd-MM-yyyy; SimpleDateFormat also accepts the
                // unpadded "5-3-" form when parsing, because the fields are separated by dashes.
                Date date = new SimpleDateFormat("dd-MM-yyyy").parse(projectStartDateValue.getText().toString());
                Calendar now = Calendar.getInstance();
                now.setTime(date);
                // The minimum end date is the start date plus one day, so the end always falls at
                // least a day after the start.
                now.add(Calendar.DAY_OF_YEAR, 1);
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                                String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                projectEndDateValue.setText(date);
                                createProjectForm.setToDate(date);

                            }
                        },
                        now.get(Calendar.YEAR), // Initial year selection
                        now.get(Calendar.MONTH), // Initial month selection
                        now.get(Calendar.DAY_OF_MONTH) // Inital day selection
                );
                dpd.setMinDate(now);
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), "Please choose project start date first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The permission is requested through the fragment, so the answer comes back to this
     * fragment's onRequestPermissionsResult.
     */
    private void checkPermissionsAndOpenFilePicker() {
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        } else {
            openFilePicker();
        }
    }

    private void showError() {
        Toast.makeText(getActivity(), "Allow external storage reading", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {

            case PERMISSIONS_REQUEST_CODE:

                // An empty grantResults array, which comes back when the request is interrupted,
                // is treated the same as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker();
                } else {
                    showError();
                }
                break;

        }
    }

    /**
     * Set up for a single image from the camera or gallery, saved as PNG with medium compression
     * and scaled to 600 by 600.
     */
    private void openFilePicker() {
        new ImagePicker.Builder(getActivity())
                .mode(ImagePicker.Mode.CAMERA_AND_GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.MEDIUM)
                .directory(ImagePicker.Directory.DEFAULT)
                .extension(ImagePicker.Extension.PNG)
                .scale(600, 600)
                .allowMultipleImages(false)
                .enableDebuggingMode(true)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        switch (requestCode) {
            case ImagePicker.IMAGE_PICKER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen paths come in the "EXTRA_IMAGE_PATH" list, and only the first is
                    // used; a null intent or empty list throws inside the try and leaves nothing
                    // attached.
                    List<String> mPaths = result.getStringArrayListExtra("EXTRA_IMAGE_PATH");
                    try {
                        String path = mPaths.get(0);
                        if (path != null) {
                            Log.d("Path: ", path);
                            // The file name is the last segment after '/', so a path ending in
                            // "pics/a.png" shows "a.png" as the label.
                            String[] segments = path.split("/");
                            String fileName = segments[segments.length - 1];
                            attachDocumentsTextView.setText(fileName);
                            // Previews the picked file in imageView, cropped to fill it.
                            Glide.with(getActivity())
                                    .load(Uri.fromFile(new File(path)))
                                    .asBitmap().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .into(imageView);
                            // The path is stored last, so it is only set when the label and
                            // preview steps above did not throw.
                            attachedDocumentPath = path;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Read in onCreateView to fill the benefits text.
     */
    public String getBookerBenefits() {
        return bookerBenefits;
    }

    public void setBookerBenefits(String bookerBenefits) {
        this.bookerBenefits = bookerBenefits;
    }

    public int getHotelId() {
        return hotelId;
    }

    /**
     * Affects only the field; the form keeps the id copied in onCreate.
     */
    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }
}
